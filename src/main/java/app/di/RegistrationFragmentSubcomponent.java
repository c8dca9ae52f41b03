/*
 * Declares the AndroidInjector for RegistrationFragment; its Builder creates one from a given
 * fragment instance.
 */
package app.di;

import com.bf1.ui.authentication.register.RegistrationFragment;

import dagger.android.AndroidInjector;

public interface RegistrationFragmentSubcomponent extends AndroidInjector<RegistrationFragment> {
  interface Builder extends AndroidInjector.Factory<RegistrationFragment> {
  }
}
