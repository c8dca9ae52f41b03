/*
 * Each call builds a new Handler on the main looper; the private constructor prevents instances.
 */
package app.concurrent;

import android.os.Handler;
import android.os.Looper;

/**
 * Hands out a handler on the main thread.
 */
final class HandlerProvider {
  private HandlerProvider() {
  }

  static Handler mainHandler() {
    return new Handler(Looper.getMainLooper());
  }
}
