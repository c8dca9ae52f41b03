package app.response;

/**
 * A value handed to a ValueListener.
 */
public interface ValueResponse {
}
