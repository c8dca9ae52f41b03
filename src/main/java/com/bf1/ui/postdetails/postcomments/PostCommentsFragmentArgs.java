/*
 * Reads the comments screen's navigation argument out of a Bundle and exposes it as an int;
 * equality and hashing depend on postId alone.
 */
package com.bf1.ui.postdetails.postcomments;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Holds the single required postId of the comments screen. Only fromBundle creates instances.
 */
public class PostCommentsFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private PostCommentsFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static PostCommentsFragmentArgs fromBundle(Bundle bundle) {
        PostCommentsFragmentArgs __result = new PostCommentsFragmentArgs();
        bundle.setClassLoader(PostCommentsFragmentArgs.class.getClassLoader());
        // A missing postId throws IllegalArgumentException, so every built instance holds a value
        // and getPostId's unboxing always finds an entry.
        if (!bundle.containsKey("postId")) {
            throw new IllegalArgumentException("Required argument \"postId\" is missing and does not have an android:defaultValue");
        }
        __result.arguments.put("postId", bundle.getInt("postId"));
        return __result;
    }

    public int getPostId() {
        return (int) arguments.get("postId");
    }

    @Override
    public boolean equals(Object object) {
        // Any other type, or null, compares unequal.
        return object instanceof PostCommentsFragmentArgs
                && getPostId() == ((PostCommentsFragmentArgs) object).getPostId();
    }

    @Override
    public int hashCode() {
        // For a postId of 5 this gives 36; a large postId wraps around like any int sum.
        return 31 + getPostId();
    }

    @Override
    public String toString() {
        return "PostCommentsFragmentArgs{postId=" + getPostId() + "}";
    }
}
