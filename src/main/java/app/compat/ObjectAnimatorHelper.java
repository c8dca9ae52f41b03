/*
 * Forwards the auto-cancel flag straight to the given ObjectAnimator's own setter.
 */
package app.compat;

import android.animation.ObjectAnimator;

public class ObjectAnimatorHelper {
  public static void setAutoCancel(ObjectAnimator animator, boolean cancel) {
    animator.setAutoCancel(cancel);
  }
}
