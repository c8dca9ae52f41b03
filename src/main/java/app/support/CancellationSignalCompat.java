/*
 * Cancellation flag that notifies an optional listener and platform CancellationSignal once, and
 * lets a listener be attached even after cancellation. Both public methods share the object's
 * monitor.
 */
package app.support;

import android.os.Build;
import android.os.CancellationSignal;

public final class CancellationSignalCompat {
  private boolean cancelInProgress;
  private OnCancelListener cancelListener;
  private boolean cancelled;
  private Object cancellationSignal;

  /**
   * The caller must hold this monitor. Interrupts are swallowed, so this keeps waiting until
   * cancel finishes.
   */
  private void waitWhileCancelling() {
    while (cancelInProgress) {
      try {
        wait();
      } catch (InterruptedException e) {
      }
    }
  }

  /**
   * Flags are set under the lock but callbacks run outside it. The finally block clears
   * cancelInProgress and wakes setters waiting in setOnCancelListener, even if a callback throws.
   * A second call returns at once.
   */
  public void cancel() {
    OnCancelListener listener;
    Object signal;
    synchronized (this) {
      if (cancelled) {
        return;
      }
      cancelled = true;
      cancelInProgress = true;
      listener = cancelListener;
      signal = cancellationSignal;
    }
    try {
      if (listener != null) {
        listener.onCancel();
      }
      if (signal != null && Build.VERSION.SDK_INT >= 16) {
        ((CancellationSignal) signal).cancel();
      }
    } finally {
      synchronized (this) {
        cancelInProgress = false;
        notifyAll();
      }
    }
  }

  public void setOnCancelListener(OnCancelListener listener) {
    synchronized (this) {
      waitWhileCancelling();
      if (cancelListener == listener) {
        return;
      }
      cancelListener = listener;
      if (!cancelled || listener == null) {
        return;
      }
    }
    // Runs outside the lock when the listener is set after cancellation, so a late listener is
    // called right away.
    listener.onCancel();
  }

  public interface OnCancelListener {
    void onCancel();
  }
}
