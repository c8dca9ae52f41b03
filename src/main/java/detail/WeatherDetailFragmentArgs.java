/*
 * Reads the day detail's arguments out of a Bundle and checks them. fromBundle either returns
 * arguments holding a non-null item or throws IllegalArgumentException, so getItem later never
 * meets a missing key. equals and hashCode compare the item, so args for equal items are equal.
 */
package detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.bf1.weather.domain.model.ListItem;

import java.io.Serializable;
import java.util.HashMap;

/**
 * The arguments of the weather detail (WeatherDetailFragment's navArgs): the required day "item".
 */
public class WeatherDetailFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; its only entry is "item".
     */
    private final HashMap arguments = new HashMap();

    private WeatherDetailFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static WeatherDetailFragmentArgs fromBundle(Bundle bundle) {
        WeatherDetailFragmentArgs __result = new WeatherDetailFragmentArgs();
        // Unparceling the ListItem needs a class loader that knows the app's classes; without it
        // the read can fail to find the class.
        bundle.setClassLoader(WeatherDetailFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("item")) {
            ListItem item;
            // The dashboard's action stores the item with putParcelable, so this test passes. The
            // else branch throws only for a type that is neither Parcelable nor Serializable.
            if (Parcelable.class.isAssignableFrom(ListItem.class) || Serializable.class.isAssignableFrom(ListItem.class)) {
                item = (ListItem) bundle.get("item");
            } else {
                throw new UnsupportedOperationException(ListItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            if (item == null) {
                throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("item", item);
        } else {
            throw new IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public ListItem getItem() {
        return (ListItem) arguments.get("item");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        WeatherDetailFragmentArgs that = (WeatherDetailFragmentArgs) object;
        return getItem() == null ? that.getItem() == null : getItem().equals(that.getItem());
    }

    @Override
    public int hashCode() {
        // For an item whose hashCode is 5, this gives 36.
        return 31 + (getItem() != null ? getItem().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "WeatherDetailFragmentArgs{item=" + getItem() + "}";
    }
}
