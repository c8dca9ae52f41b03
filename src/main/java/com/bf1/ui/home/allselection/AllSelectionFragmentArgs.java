/*
 * Reads the four required arguments of the all-selection screen out of a Bundle and exposes them
 * through typed getters. The constructor is private, so fromBundle is the only factory in the
 * class. It copies title, hashTagId, type and categoryId into a private map, and throws
 * IllegalArgumentException when a key is absent or a string value reads as null. The getters,
 * equals, hashCode and toString all read from that map, so any parsed instance holds all four
 * keys.
 */
package com.bf1.ui.home.allselection;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class AllSelectionFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name. Only fromBundle writes it, so its values are boxed Integer
     * or String.
     */
    private final HashMap arguments = new HashMap();

    private AllSelectionFragmentArgs() {
    }

    public static AllSelectionFragmentArgs fromBundle(Bundle bundle) {
        AllSelectionFragmentArgs __result = new AllSelectionFragmentArgs();
        // Sets the loader the Bundle uses to unmarshal its contents, before any key is read.
        bundle.setClassLoader(AllSelectionFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("title")) {
            String title;
            // getString returns null both for a stored null and for a key holding a non-String
            // value, so either case fails the check below.
            title = bundle.getString("title");
            if(title == null) throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            __result.arguments.put("title", title);
        } else {
            throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("hashTagId")) {
            int hashTagId;
            // containsKey has already passed, so a 0 here means a stored 0 or a non-int value,
            // which getInt maps to its default of 0.
            hashTagId = bundle.getInt("hashTagId");
            __result.arguments.put("hashTagId", hashTagId);
        } else {
            throw new IllegalArgumentException("Required argument \"hashTagId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("type")) {
            String type;
            type = bundle.getString("type");
            if(type == null) throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
            __result.arguments.put("type", type);
        } else {
            throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("categoryId")) {
            int categoryId;
            categoryId = bundle.getInt("categoryId");
            __result.arguments.put("categoryId", categoryId);
        } else {
            throw new IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * Unboxes the Integer stored by fromBundle, which throws unless this key is present.
     */
    @SuppressWarnings("unchecked")
    public int getCategoryId() {
        return (int) arguments.get("categoryId");
    }

    @SuppressWarnings("unchecked")
    public int getHashTagId() {
        return (int) arguments.get("hashTagId");
    }

    @SuppressWarnings("unchecked")
    public String getTitle() {
        return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    public String getType() {
        return (String) arguments.get("type");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        AllSelectionFragmentArgs that = (AllSelectionFragmentArgs) object;
        // Each key is compared first by presence and then by value, in the order hashCode folds
        // them, so equal instances hash alike.
        if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
            return false;
        }
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
            return false;
        }
        if (arguments.containsKey("hashTagId") != that.arguments.containsKey("hashTagId")) {
            return false;
        }
        if (getHashTagId() != that.getHashTagId()) {
            return false;
        }
        if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
            return false;
        }
        if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
            return false;
        }
        if (arguments.containsKey("categoryId") != that.arguments.containsKey("categoryId")) {
            return false;
        }
        if (getCategoryId() != that.getCategoryId()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int __result = 1;
        // Fields fold as title, hashTagId, type, categoryId, and int overflow wraps. Example:
        // title "a" (97), hashTagId 3, type "b" (98) and categoryId 2 give 128, 3971, 123199 and
        // then 3819171.
        __result = 31 * __result + (getTitle() != null ? getTitle().hashCode() : 0);
        __result = 31 * __result + getHashTagId();
        __result = 31 * __result + (getType() != null ? getType().hashCode() : 0);
        __result = 31 * __result + getCategoryId();
        return __result;
    }

    @Override
    public String toString() {
        return "AllSelectionFragmentArgs{"
                + "title=" + getTitle()
                + ", hashTagId=" + getHashTagId()
                + ", type=" + getType()
                + ", categoryId=" + getCategoryId()
                + "}";
    }
}
