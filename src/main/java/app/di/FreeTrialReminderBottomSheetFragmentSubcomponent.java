/*
 * Declares the AndroidInjector for FreeTrialReminderBottomSheetFragment; its Builder creates one
 * from a given bottom sheet fragment instance.
 */
package app.di;

import com.bf1.ui.freetrial.FreeTrialReminderBottomSheetFragment;

import dagger.android.AndroidInjector;

public interface FreeTrialReminderBottomSheetFragmentSubcomponent extends AndroidInjector<FreeTrialReminderBottomSheetFragment> {
  interface Builder extends AndroidInjector.Factory<FreeTrialReminderBottomSheetFragment> {
  }
}
