/*
 * Its single abstract method lets callers pass a lambda.
 */
package callback;

/**
 * Receives the result of a task.
 */
public interface ResultCallback<T> {
  void onResult(T result);
}
