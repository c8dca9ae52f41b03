/*
 * Writes the given tracker straight into the fragment's public tracker field, replacing any
 * earlier value, with no null check.
 */
package login;

import com.bf1.ui.authentication.phoneverification.PhoneVerificationFragment;

import phoneverification.PhoneVerificationTracker;

/** Members injector of PhoneVerificationFragment. */
public final class PhoneVerificationFragmentInjector {
  public static void injectTracker(PhoneVerificationFragment instance, PhoneVerificationTracker tracker) {
    instance.tracker = tracker;
  }
}
