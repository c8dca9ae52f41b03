/*
 * Subclasses turn one configuration value into both a data source and its params; only building
 * the source needs a Context.
 */
package app.core

import android.content.Context
import app.datasource.DataSource
import app.params.DataSourceParams

/** Builds a data source of [T] and its params from one configuration [C]. */
abstract class DataSourceFactory<T, C> {
    abstract fun createDataSource(context: Context, configuration: C): DataSource<T>
    abstract fun createParams(configuration: C): DataSourceParams
}
