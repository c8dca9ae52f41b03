/*
 * Turns the reminder sheet's navigation Bundle into typed values: two required strings checked on
 * read and an optional flag, all kept in one map behind getters.
 */
package trial;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of the free-trial reminder sheet, under the keys HomeFragmentDirections writes:
 * "title", "message" (required) and "isDismissible" (false when absent). Only fromBundle creates
 * instances.
 */
public class FreeTrialReminderArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private FreeTrialReminderArgs() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static FreeTrialReminderArgs fromBundle(@NonNull Bundle bundle) {
        FreeTrialReminderArgs __result = new FreeTrialReminderArgs();
        // Set before any read so the Bundle unparcels with the app's class loader.
        bundle.setClassLoader(FreeTrialReminderArgs.class.getClassLoader());
        // Keys are checked in order, so a bundle missing both reports title first.
        for (String key : new String[] {"title", "message"}) {
            String value = bundle.getString(key);
            if (value == null) {
                throw new IllegalArgumentException("Argument \"" + key + "\" is missing or null.");
            }
            __result.arguments.put(key, value);
        }
        // Always stored as a Boolean, so the unboxing cast in getCancelable never meets null.
        __result.arguments.put("isDismissible", bundle.getBoolean("isDismissible", false));
        return __result;
    }

    @NonNull
    public String getTitle() {
        return (String) arguments.get("title");
    }

    @NonNull
    public String getMessage() {
        return (String) arguments.get("message");
    }

    /** Whether the sheet may be dismissed: the "isDismissible" argument. */
    public boolean getCancelable() {
        return (boolean) arguments.get("isDismissible");
    }
}
