package app.module;

/**
 * The application-wide module that SharedInstance hands out.
 */
public interface ApplicationModule {
}
