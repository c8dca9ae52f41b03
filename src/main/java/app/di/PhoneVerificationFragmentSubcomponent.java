/*
 * Declares the AndroidInjector for PhoneVerificationFragment; its Builder creates one from a given
 * fragment instance.
 */
package app.di;

import com.bf1.ui.authentication.phoneverification.PhoneVerificationFragment;

import dagger.android.AndroidInjector;

public interface PhoneVerificationFragmentSubcomponent extends AndroidInjector<PhoneVerificationFragment> {
  interface Builder extends AndroidInjector.Factory<PhoneVerificationFragment> {
  }
}
