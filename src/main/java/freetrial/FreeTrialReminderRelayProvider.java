/*
 * create() always hands back the single factory instance, but get() builds a new
 * FreeTrialReminderRelayImpl on every call and keeps none.
 */
package freetrial;

import app.trial.FreeTrialReminderRelay;
import app.trial.FreeTrialReminderRelayImpl;

import dagger.internal.Factory;

/** Builds the relay that carries reminders from the scheduler to MainActivity. */
public final class FreeTrialReminderRelayProvider implements Factory<FreeTrialReminderRelay> {
  private static final FreeTrialReminderRelayProvider INSTANCE = new FreeTrialReminderRelayProvider();

  public static FreeTrialReminderRelayProvider create() {
    return INSTANCE;
  }

  @Override
  public FreeTrialReminderRelay get() {
    // Returned as the interface type, so callers depend only on FreeTrialReminderRelay.
    return new FreeTrialReminderRelayImpl();
  }
}
