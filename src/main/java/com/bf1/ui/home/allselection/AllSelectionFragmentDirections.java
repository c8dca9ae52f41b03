/*
 * Builds the two navigation actions that leave the all-selection screen, one to full-screen media
 * and one to post details. Each static factory wraps its values in an action object that keeps
 * them in a private map. A navigation caller reads getActionId for the graph action resource and
 * getArguments for a fresh Bundle with the same keys. Equality and hashing cover the stored
 * arguments plus the action id.
 */
package com.bf1.ui.home.allselection;

import android.os.Bundle;

import com.bf1.R;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public class AllSelectionFragmentDirections {
  /**
   * Argument order is mediaSource, type, seekTo. A null string fails inside the constructor with
   * IllegalArgumentException.
   */
  public static AllSelectionToFullScreenAction actionNavigationAllSelectionToNavigationFullScreen(
      String mediaSource, String type, float seekTo) {
    return new AllSelectionToFullScreenAction(mediaSource, type, seekTo);
  }

  /**
   * Any int postId is accepted, including zero and negatives, because nothing here validates it.
   */
  public static AllSelectionToPostDetailsAction actionNavigationAllSelectionToNavigationPostDetails(int postId) {
    return new AllSelectionToPostDetailsAction(postId);
  }

  /**
   * A null mediaSource or type fails at construction, so getArguments() always writes all three keys.
   */
  public static class AllSelectionToFullScreenAction implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from the static factory above.
     */
    private AllSelectionToFullScreenAction(String mediaSource, String type,
        float seekTo) {
      if(mediaSource == null) throw new IllegalArgumentException("Argument \"mediaSource\" is marked as non-null but was passed a null value.");
      this.arguments.put("mediaSource", mediaSource);
      if(type == null) throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      this.arguments.put("type", type);
      // Stored boxed as Float. Both getArguments() and getSeekTo unbox it.
      this.arguments.put("seekTo", seekTo);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built from the map on every call, so edits to a returned Bundle leave the
      // action unchanged.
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
        float seekTo = (Float) arguments.get("seekTo");
        __result.putFloat("seekTo", seekTo);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public String getMediaSource() {
      return (String) arguments.get("mediaSource");
    }

    @SuppressWarnings("unchecked")
    public float getSeekTo() {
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
      AllSelectionToFullScreenAction that = (AllSelectionToFullScreenAction) object;
      if (arguments.containsKey("mediaSource") != that.arguments.containsKey("mediaSource")) {
        return false;
      }
      if (getMediaSource() != null ? !getMediaSource().equals(that.getMediaSource()) : that.getMediaSource() != null) {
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
      // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f. This matches
      // floatToIntBits in hashCode, so equal actions share a hash.
      if (Float.compare(that.getSeekTo(), getSeekTo()) != 0) {
        return false;
      }
      // getActionId() is constant for this class, so it never differs once getClass() has matched.
      if (getActionId() != that.getActionId()) {
          return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int __result = 1;
      __result = 31 * __result + (getMediaSource() != null ? getMediaSource().hashCode() : 0);
      __result = 31 * __result + (getType() != null ? getType().hashCode() : 0);
      // floatToIntBits gives the raw IEEE bits. For example, 1.0f becomes 1065353216.
      __result = 31 * __result + Float.floatToIntBits(getSeekTo());
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      return "ActionNavigationAllSelectionToNavigationFullScreen(actionId=" + getActionId() + "){"
          + "mediaSource=" + getMediaSource()
          + ", type=" + getType()
          + ", seekTo=" + getSeekTo()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of the graph action, which the navigation library uses to look up the route.
      return R.id.action_navigation_all_selection_to_navigation_full_screen;
    }
  }

  /**
   * Carries one postId int under the same key that PostDetailsFragmentArgs.fromBundle requires.
   */
  public static class AllSelectionToPostDetailsAction implements NavDirections {
    private final HashMap arguments = new HashMap();

    private AllSelectionToPostDetailsAction(int postId) {
      this.arguments.put("postId", postId);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("postId")) {
        // The constructor stored an autoboxed Integer, so this cast and unboxing find a value for
        // any constructed action.
        int postId = (Integer) arguments.get("postId");
        __result.putInt("postId", postId);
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
      // getClass is used rather than instanceof, so a subclass instance never equals this one.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      AllSelectionToPostDetailsAction that = (AllSelectionToPostDetailsAction) object;
      if (arguments.containsKey("postId") != that.arguments.containsKey("postId")) {
        return false;
      }
      if (getPostId() != that.getPostId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
          return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int __result = 1;
      // Example: postId 7 gives 31 * 38 + getActionId().
      __result = 31 * __result + getPostId();
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      // Prefixes the action id so log output tells actions with the same postId apart.
      return "ActionNavigationAllSelectionToNavigationPostDetails(actionId=" + getActionId() + "){"
          + "postId=" + getPostId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_navigation_all_selection_to_navigation_post_details;
    }
  }
}
