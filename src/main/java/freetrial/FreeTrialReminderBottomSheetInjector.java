/*
 * Sets the bottom sheet's child-fragment injector, view-model factory and subscription tracker by
 * direct field assignment. Each field keeps its default until its method runs. None of the methods
 * check their argument, and a second call replaces the field.
 */
package freetrial;

import androidx.lifecycle.ViewModelProvider;

import app.trial.SubscriptionTracker;
import com.bf1.ui.freetrial.FreeTrialReminderBottomSheetFragment;

import dagger.android.DispatchingAndroidInjector;

/** Members injector of FreeTrialReminderBottomSheetFragment. */
public final class FreeTrialReminderBottomSheetInjector {
  public static void injectChildFragmentInjector(FreeTrialReminderBottomSheetFragment instance, DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectViewModelFactory(FreeTrialReminderBottomSheetFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSubscriptionTracker(FreeTrialReminderBottomSheetFragment instance, SubscriptionTracker tracker) {
    instance.tracker = tracker;
  }
}
