/*
 * Reads the player's three arguments from a Bundle and refuses incomplete ones. fromBundle returns
 * only when both strings are present and seekTo exists; otherwise it throws
 * IllegalArgumentException. The values live in one map, which equals, hashCode and toString all
 * use.
 */
package fullscreen;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of the full-screen player: the stream (URL or YouTube id), its StreamType name and the
 * second to start at, written as "seekTo" by the Directions and read here as the start time.
 */
public class FullScreenPlayerFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private FullScreenPlayerFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static FullScreenPlayerFragmentArgs fromBundle(Bundle bundle) {
        FullScreenPlayerFragmentArgs __result = new FullScreenPlayerFragmentArgs();
        bundle.setClassLoader(FullScreenPlayerFragmentArgs.class.getClassLoader());
        for (String key : new String[] {"mediaSource", "type"}) {
            // getString gives null both for a missing key and for a value of another type, so
            // either case throws below.
            String value = bundle.getString(key);
            if (value == null) {
                throw new IllegalArgumentException("Argument \"" + key + "\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put(key, value);
        }
        if (!bundle.containsKey("seekTo")) {
            throw new IllegalArgumentException("Required argument \"seekTo\" is missing and does not have an android:defaultValue");
        }
        // A seekTo stored as something other than a float reads as 0.
        __result.arguments.put("seekTo", bundle.getFloat("seekTo"));
        return __result;
    }

    public String getMediaSource() {
        return (String) arguments.get("mediaSource");
    }

    public String getType() {
        return (String) arguments.get("type");
    }

    public float getStartTime() {
        // The map holds a Float, so this cast unboxes it; fromBundle always stores one.
        return (float) arguments.get("seekTo");
    }

    @Override
    public boolean equals(Object object) {
        return object instanceof FullScreenPlayerFragmentArgs
                && arguments.equals(((FullScreenPlayerFragmentArgs) object).arguments);
    }

    @Override
    public int hashCode() {
        return arguments.hashCode();
    }

    @Override
    public String toString() {
        // Prints the map's entries in HashMap iteration order, not in the order the keys were
        // stored.
        return "FullScreenPlayerFragmentArgs" + arguments;
    }
}
