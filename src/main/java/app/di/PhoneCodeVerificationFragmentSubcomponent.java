/*
 * Declares the AndroidInjector for PhoneCodeVerificationFragment; its Builder creates one from a
 * given fragment instance to inject.
 */
package app.di;

import com.bf1.ui.authentication.phoneverification.code.PhoneCodeVerificationFragment;

import dagger.android.AndroidInjector;

public interface PhoneCodeVerificationFragmentSubcomponent extends AndroidInjector<PhoneCodeVerificationFragment> {
  interface Builder extends AndroidInjector.Factory<PhoneCodeVerificationFragment> {
  }
}
