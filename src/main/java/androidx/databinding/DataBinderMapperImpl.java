/*
 * Registers the com.bf1 module's generated mapper with MergedDataBinderMapper, so that module's
 * layouts resolve to their binding classes.
 */
package androidx.databinding;

/** The mapper DataBindingUtil loads; generated in every app that uses data binding. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.bf1.DataBinderMapperImpl());
    }
}
