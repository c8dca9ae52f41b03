/*
 * Parses the post details screen's single required postId from a Bundle into a typed, comparable
 * object. fromBundle throws IllegalArgumentException when the key is absent. Otherwise it stores
 * the int in a private map that getPostId, equals, hashCode and toString all read.
 */
package com.bf1.ui.postdetails;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class PostDetailsFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private PostDetailsFragmentArgs() {
    }

    public static PostDetailsFragmentArgs fromBundle(Bundle bundle) {
        PostDetailsFragmentArgs __result = new PostDetailsFragmentArgs();
        // Set before any read so the Bundle unmarshals with this class's loader.
        bundle.setClassLoader(PostDetailsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("postId")) {
            int postId;
            // A non-int value under postId reads as 0 here, because getInt returns its default on
            // a type mismatch.
            postId = bundle.getInt("postId");
            __result.arguments.put("postId", postId);
        } else {
            throw new IllegalArgumentException("Required argument \"postId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public int getPostId() {
        return (int) arguments.get("postId");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        PostDetailsFragmentArgs that = (PostDetailsFragmentArgs) object;
        if (arguments.containsKey("postId") != that.arguments.containsKey("postId")) {
            return false;
        }
        if (getPostId() != that.getPostId()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int __result = 1;
        // Example: postId 7 gives 31 * 1 + 7 = 38.
        __result = 31 * __result + getPostId();
        return __result;
    }

    @Override
    public String toString() {
        return "PostDetailsFragmentArgs{"
                + "postId=" + getPostId()
                + "}";
    }
}
