/*
 * Builds NavDirections objects for four navigation actions that start from the home screen. Each
 * static factory calls the private constructor of a nested class, which checks that its String
 * arguments are non-null and stores every argument, boxed, in its own HashMap keyed by argument
 * name. getArguments copies those entries into a fresh Bundle under the same keys, and getActionId
 * returns a fixed R.id action resource; together they are what NavController.navigate reads from a
 * NavDirections. equals and hashCode cover every argument plus the action id, so two directions
 * built from equal values compare and hash alike. Instances share no state, and nothing can change
 * after construction.
 */
package com.bf1.ui.home;

import android.os.Bundle;

import com.bf1.R;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public class HomeFragmentDirections {
    /**
     * postId is not range-checked; any int, including 0 or a negative value, is boxed and stored
     * as given.
     */
    public static ActionHomeToPostDetails actionNavigationHomeToNavigationPostDetails(int postId) {
        return new ActionHomeToPostDetails(postId);
    }

    /**
     * A null mediaSource or type makes the constructor throw IllegalArgumentException, so no
     * direction is returned; seekTo passes through unchecked, including negative values and NaN.
     */
    public static ActionHomeToFullScreen actionNavigationHomeToNavigationFullScreenPlayer(String mediaSource,
            String type, float seekTo) {
        return new ActionHomeToFullScreen(mediaSource, type, seekTo);
    }

    /**
     * categoryId and hashTagId are accepted as any int, but a null title or type throws
     * IllegalArgumentException before an instance is returned.
     */
    public static ActionHomePageToAllSelection actionNavigationHomePageToAllSelection(int categoryId,
            String title, int hashTagId, String type) {
        return new ActionHomePageToAllSelection(categoryId, title, hashTagId, type);
    }

    /**
     * title and message must be non-null or the constructor throws; isDismissible is stored as
     * given.
     */
    public static ActionToDialogFreeTrialReminder actionNavigationToDialogFreeTrialReminder(
            String title, String message, boolean isDismissible) {
        return new ActionToDialogFreeTrialReminder(title, message, isDismissible);
    }

    /**
     * Carries a single int argument; the private constructor means instances come only from
     * actionNavigationHomeToNavigationPostDetails.
     */
    public static class ActionHomeToPostDetails implements NavDirections {
        /**
         * Raw map from argument name to boxed value, written only in the constructor and never
         * changed later, so every key the getters read is present.
         */
        private final HashMap arguments = new HashMap();

        private ActionHomeToPostDetails(int postId) {
            // The int is autoboxed to Integer; getArguments casts it back with (Integer) and
            // getPostId with (int), and both casts depend on this boxed type.
            this.arguments.put("postId", postId);
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            // A new Bundle is built on every call, so a caller that edits it cannot change the
            // arguments this object holds.
            Bundle __result = new Bundle();
            // The constructor always sets postId, so this guard always passes; it only keeps
            // absent keys out of the Bundle.
            if (arguments.containsKey("postId")) {
                int postId = (Integer) arguments.get("postId");
                __result.putInt("postId", postId);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // Fixed resource id of the navigation action; NavController uses it to choose the
            // destination that receives the Bundle.
            return R.id.action_navigation_home_to_navigation_post_details;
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
            // Comparing getClass rather than using instanceof means an instance of any subclass
            // never equals this one.
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionHomeToPostDetails that = (ActionHomeToPostDetails) object;
            // Key presence is compared before the values, so an absent argument on one side cannot
            // match a stored value on the other.
            if (arguments.containsKey("postId") != that.arguments.containsKey("postId")) {
                return false;
            }
            if (getPostId() != that.getPostId()) {
                return false;
            }
            // getActionId returns a constant for each class, so after the class check above this
            // comparison always succeeds.
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int __result = 1;
            // 31-multiplier hash: postId 7 gives 31*(31*1+7)+getActionId() = 1178+getActionId(). Overflow wraps
            // silently, which hashing tolerates.
            __result = 31 * __result + getPostId();
            __result = 31 * __result + getActionId();
            return __result;
        }

        @Override
        public String toString() {
            // For postId 7 this prints the class label, then (actionId=<id>) and then {postId=7}.
            return "ActionNavigationHomeToNavigationPostDetails"
                    + "(actionId=" + getActionId() + ")"
                    + "{"
                    + "postId=" + getPostId()
                    + "}";
        }
    }

    /**
     * Carries two required strings and a float seek position for the full-screen player action.
     */
    public static class ActionHomeToFullScreen implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionHomeToFullScreen(String mediaSource, String type,
                float seekTo) {
            // Each null check runs before its put, so a null argument throws and the partly filled
            // map is thrown away with the unfinished instance.
            if (mediaSource == null) {
                throw new IllegalArgumentException(
                        "Argument \"mediaSource\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("mediaSource", mediaSource);
            if (type == null) {
                throw new IllegalArgumentException(
                        "Argument \"type\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("type", type);
            // Stored boxed as Float. getArguments() and getSeekTo cast it back, so any other numeric type
            // here would throw ClassCastException.
            this.arguments.put("seekTo", seekTo);
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            // Copies mediaSource, type and seekTo into the Bundle under the same key names the
            // getters use.
            Bundle __result = new Bundle();
            if (arguments.containsKey("mediaSource")) {
                String mediaSource = (String) arguments.get("mediaSource");
                __result.putString("mediaSource", mediaSource);
            }
            if (arguments.containsKey("type")) {
                String type = (String) arguments.get("type");
                __result.putString("type", type);
            }
            if (arguments.containsKey("seekTo")) {
                // Cast to Float and then unboxed; this works because the constructor stored an
                // autoboxed float.
                float seekTo = (Float) arguments.get("seekTo");
                __result.putFloat("seekTo", seekTo);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_navigation_home_to_navigation_full_screen;
        }

        @SuppressWarnings("unchecked")
        public String getMediaSource() {
            return (String) arguments.get("mediaSource");
        }

        @SuppressWarnings("unchecked")
        public float getSeekTo() {
            // Unboxes the stored Float; the key is always set, so there is no null to unbox.
            return (float) arguments.get("seekTo");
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
            ActionHomeToFullScreen that = (ActionHomeToFullScreen) object;
            if (arguments.containsKey("mediaSource") != that.arguments.containsKey("mediaSource")) {
                return false;
            }
            // The ternary handles null on either side, although the constructor lets only non-null
            // strings in.
            if (getMediaSource() != null ? !getMediaSource()
                    .equals(that.getMediaSource()) : that.getMediaSource() != null) {
                return false;
            }
            if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
                return false;
            }
            if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
                return false;
            }
            if (arguments.containsKey("seekTo") != that.arguments.containsKey("seekTo")) {
                return false;
            }
            // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f;
            // this matches Float.floatToIntBits in hashCode.
            if (Float.compare(that.getSeekTo(), getSeekTo()) != 0) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int __result = 1;
            // A null string would hash as 0; for mediaSource "a" and type "b" the first two steps
            // give 31*(31+97)+98 = 4066.
            __result = 31 * __result + (getMediaSource() != null ? getMediaSource().hashCode() : 0);
            __result = 31 * __result + (getType() != null ? getType().hashCode() : 0);
            // The float's IEEE bit pattern is used, so 1.0f adds 0x3F800000 = 1065353216, and
            // values that Float.compare calls equal hash alike.
            __result = 31 * __result + Float.floatToIntBits(getSeekTo());
            __result = 31 * __result + getActionId();
            return __result;
        }

        @Override
        public String toString() {
            // Prints the action id and all three arguments, e.g. {mediaSource=a, type=b,
            // seekTo=1.0}.
            return "ActionNavigationHomeToNavigationFullScreen"
                    + "(actionId=" + getActionId() + ")"
                    + "{"
                    + "mediaSource=" + getMediaSource()
                    + ", type=" + getType()
                    + ", seekTo=" + getSeekTo()
                    + "}";
        }
    }

    /**
     * Carries a category id, title, hashtag id and type for the all-selection screen.
     */
    public static class ActionHomePageToAllSelection implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionHomePageToAllSelection(int categoryId, String title, int hashTagId,
                String type) {
            // categoryId is stored before title is checked; if title is null the constructor
            // throws, and the partly filled map is never seen.
            this.arguments.put("categoryId", categoryId);
            if (title == null) {
                throw new IllegalArgumentException(
                        "Argument \"title\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("title", title);
            this.arguments.put("hashTagId", hashTagId);
            if (type == null) {
                throw new IllegalArgumentException(
                        "Argument \"type\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("type", type);
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("categoryId")) {
                // The (Integer) cast relies on the constructor having autoboxed an int under this
                // key; any other boxed type would throw ClassCastException.
                int categoryId = (Integer) arguments.get("categoryId");
                __result.putInt("categoryId", categoryId);
            }
            if (arguments.containsKey("title")) {
                String title = (String) arguments.get("title");
                __result.putString("title", title);
            }
            if (arguments.containsKey("hashTagId")) {
                int hashTagId = (Integer) arguments.get("hashTagId");
                __result.putInt("hashTagId", hashTagId);
            }
            if (arguments.containsKey("type")) {
                String type = (String) arguments.get("type");
                __result.putString("type", type);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // Action resource id shared by every instance of this class, whatever its arguments.
            return R.id.action_navigation_home_page_to_navigation_all_selection;
        }

        @SuppressWarnings("unchecked")
        public int getCategoryId() {
            return (int) arguments.get("categoryId");
        }

        @SuppressWarnings("unchecked")
        public String getTitle() {
            return (String) arguments.get("title");
        }

        @SuppressWarnings("unchecked")
        public int getHashTagId() {
            return (int) arguments.get("hashTagId");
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
            ActionHomePageToAllSelection that = (ActionHomePageToAllSelection) object;
            if (arguments.containsKey("categoryId") != that.arguments.containsKey("categoryId")) {
                return false;
            }
            // The int arguments are compared with != after unboxing, and the strings below with
            // equals.
            if (getCategoryId() != that.getCategoryId()) {
                return false;
            }
            if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
                return false;
            }
            if (getTitle() != null ? !getTitle()
                    .equals(that.getTitle()) : that.getTitle() != null) {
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
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int __result = 1;
            // Arguments are folded in constructor order; categoryId 2, title "a", hashTagId 0 and
            // type "b" give 33, 1120, 34720 and 1076418 before the action id step.
            __result = 31 * __result + getCategoryId();
            __result = 31 * __result + (getTitle() != null ? getTitle().hashCode() : 0);
            __result = 31 * __result + getHashTagId();
            __result = 31 * __result + (getType() != null ? getType().hashCode() : 0);
            __result = 31 * __result + getActionId();
            return __result;
        }

        @Override
        public String toString() {
            return "ActionNavigationHomePageToNavigationAllSelection"
                    + "(actionId=" + getActionId() + ")"
                    + "{"
                    + "categoryId=" + getCategoryId()
                    + ", title=" + getTitle()
                    + ", hashTagId=" + getHashTagId()
                    + ", type=" + getType()
                    + "}";
        }
    }

    /**
     * Carries a title, a message and a dismissible flag for the free-trial reminder dialog.
     */
    public static class ActionToDialogFreeTrialReminder implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionToDialogFreeTrialReminder(String title, String message,
                boolean isDismissible) {
            if (title == null) {
                throw new IllegalArgumentException(
                        "Argument \"title\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("title", title);
            if (message == null) {
                throw new IllegalArgumentException(
                        "Argument \"message\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("message", message);
            // The boolean is autoboxed to Boolean; getArguments and isDismissible cast it back, so
            // any other type under this key would throw ClassCastException.
            this.arguments.put("isDismissible", isDismissible);
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("title")) {
                String title = (String) arguments.get("title");
                __result.putString("title", title);
            }
            if (arguments.containsKey("message")) {
                String message = (String) arguments.get("message");
                __result.putString("message", message);
            }
            if (arguments.containsKey("isDismissible")) {
                // Cast to Boolean and then unboxed; the key is always present, so it is never
                // null.
                boolean isDismissible = (Boolean) arguments.get("isDismissible");
                __result.putBoolean("isDismissible", isDismissible);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_navigation_to_dialog_free_trial_reminder;
        }

        @SuppressWarnings("unchecked")
        public String getTitle() {
            return (String) arguments.get("title");
        }

        @SuppressWarnings("unchecked")
        public String getMessage() {
            return (String) arguments.get("message");
        }

        @SuppressWarnings("unchecked")
        public boolean isDismissible() {
            // Unboxes the stored Boolean, which the constructor always sets.
            return (boolean) arguments.get("isDismissible");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionToDialogFreeTrialReminder that = (ActionToDialogFreeTrialReminder) object;
            if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
                return false;
            }
            if (getTitle() != null ? !getTitle()
                    .equals(that.getTitle()) : that.getTitle() != null) {
                return false;
            }
            if (arguments.containsKey("message") != that.arguments.containsKey("message")) {
                return false;
            }
            if (getMessage() != null ? !getMessage()
                    .equals(that.getMessage()) : that.getMessage() != null) {
                return false;
            }
            if (arguments.containsKey("isDismissible") != that.arguments.containsKey(
                    "isDismissible")) {
                return false;
            }
            // The primitive flag is compared directly once both sides are known to hold the key.
            if (isDismissible() != that.isDismissible()) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int __result = 1;
            __result = 31 * __result + (getTitle() != null ? getTitle().hashCode() : 0);
            __result = 31 * __result + (getMessage() != null ? getMessage().hashCode() : 0);
            // true adds 1 and false adds 0; title "a", message "b" and true give 31*4066+1 =
            // 126047 before the action id is mixed in.
            __result = 31 * __result + (isDismissible() ? 1 : 0);
            __result = 31 * __result + getActionId();
            return __result;
        }

        @Override
        public String toString() {
            // Prints the action id, then title, message and isDismissible in braces.
            return "ActionNavigationToDialogFreeTrialReminder"
                    + "(actionId=" + getActionId() + ")"
                    + "{"
                    + "title=" + getTitle()
                    + ", message=" + getMessage()
                    + ", isDismissible=" + isDismissible()
                    + "}";
        }
    }
}
