package app.module;

/**
 * The module used when no instance was cached.
 */
public class DefaultApplicationModule implements ApplicationModule {
}
