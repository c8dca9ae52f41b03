/*
 * Reads the web page screen's two required string arguments from a navigation Bundle into a map
 * and exposes them through typed getters with value-based equality.
 */
package navargs;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of the web page screen: the toolbar title and the URL to show.
 */
public class DisplayUrlFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from fromBundle, which guarantees both keys hold non-null
     * strings and the getter casts always succeed.
     */
    private DisplayUrlFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static DisplayUrlFragmentArgs fromBundle(Bundle bundle) {
        DisplayUrlFragmentArgs __result = new DisplayUrlFragmentArgs();
        // Setting the class loader before any read lets the Bundle unparcel its contents with the
        // app's classes.
        bundle.setClassLoader(DisplayUrlFragmentArgs.class.getClassLoader());
        // Keys are checked in this order, so a bundle lacking both reports title; an absent key
        // and a null value fail alike since getString returns null for both.
        for (String key : new String[] {"title", "url"}) {
            String value = bundle.getString(key);
            if (value == null) {
                throw new IllegalArgumentException("Argument \"" + key + "\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put(key, value);
        }
        return __result;
    }

    public String getTitle() {
        return (String) arguments.get("title");
    }

    public String getUrl() {
        return (String) arguments.get("url");
    }

    @Override
    public boolean equals(Object object) {
        return object instanceof DisplayUrlFragmentArgs
                && arguments.equals(((DisplayUrlFragmentArgs) object).arguments);
    }

    @Override
    public int hashCode() {
        return arguments.hashCode();
    }

    @Override
    public String toString() {
        return "DisplayUrlFragmentArgs" + arguments;
    }
}
