package androidx.databinding;

/** Generated in every app that uses data binding (not shipped in databinding-runtime); the app has no instance adapters. */
public interface DataBindingComponent {
}
