/*
 * Builds the navigation actions that leave the public profile screen, each naming the action id a
 * nav controller follows. Three of them carry no arguments and use ActionOnlyNavDirections. The
 * web view action keeps its title and url in a map and copies them into a Bundle when navigation
 * asks for its arguments.
 */
package app.publicprofile;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.bf1.R;

import java.util.HashMap;

/** Actions leaving the public profile screen. */
public class PublicProfileDirections {
    /**
     * Private, so the class is only used through its static factories.
     */
    private PublicProfileDirections() {
    }

    @NonNull
    public static NavDirections actionNavigationPublicProfileToNavigationSubscriptionDetails() {
        return new ActionOnlyNavDirections(R.id.action_navigation_public_profile_to_navigation_subscription_details);
    }

    @NonNull
    public static ActionNavigationPublicProfileToNavigationWebView actionNavigationPublicProfileToNavigationWebView(
            @NonNull String title, @NonNull String url) {
        // A null title or url throws IllegalArgumentException here, before any navigation starts.
        return new ActionNavigationPublicProfileToNavigationWebView(title, url);
    }

    @NonNull
    public static NavDirections actionNavigationPublicProfileToNavigationPhoneVerification() {
        return new ActionOnlyNavDirections(R.id.action_navigation_public_profile_to_navigation_phone_verification);
    }

    @NonNull
    public static NavDirections actionNavigationPublicProfileToNavigationAboutUs() {
        return new ActionOnlyNavDirections(R.id.action_navigation_public_profile_to_navigation_about_us);
    }

    /** Action to the web page; title and url must be non-null. */
    public static class ActionNavigationPublicProfileToNavigationWebView implements NavDirections {
        /**
         * A raw map keyed by argument name; the constructor either fills both keys or throws, so
         * the getters never see a missing key.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionNavigationPublicProfileToNavigationWebView(String title, String url) {
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("title", title);
            if (url == null) {
                throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("url", url);
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            // Every call builds a new Bundle, copying both strings under the same keys the map
            // uses.
            Bundle __result = new Bundle();
            __result.putString("title", getTitle());
            __result.putString("url", getUrl());
            return __result;
        }

        @Override
        public int getActionId() {
            // Every instance has the same id; only the arguments differ.
            return R.id.action_navigation_public_profile_to_navigation_web_view;
        }

        @NonNull
        public String getTitle() {
            return (String) arguments.get("title");
        }

        @NonNull
        public String getUrl() {
            return (String) arguments.get("url");
        }
    }
}
