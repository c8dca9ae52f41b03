/*
 * Builds the typed navigation actions from a category page: a post details action carrying a post
 * id, and a video action carrying a media source, its type and a start position. Each action keeps
 * its arguments in a map, copies them into a new Bundle on getArguments, and compares and hashes
 * by that map together with its fixed action id.
 */
package main;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.bf1.R;

import java.util.HashMap;

/**
 * Actions leaving a category page. The page is a ViewPager2 child of the emission screen, so the
 * actions start from the emission destination.
 */
public class CategoriesFragmentDirections {
  public static ActionPostDetails actionPostDetails(int postId) {
    return new ActionPostDetails(postId);
  }

  public static ActionPlayVideo actionPlayVideo(String mediaSource, String type, float seekTo) {
    return new ActionPlayVideo(mediaSource, type, seekTo);
  }

  public static class ActionPostDetails implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionPostDetails(int postId) {
      // The post id is boxed into an Integer in the map, and getPostId unboxes it by cast.
      this.arguments.put("postId", postId);
    }

    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      __result.putInt("postId", getPostId());
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_post_details;
    }

    public int getPostId() {
      // The key is always present because only the private constructor fills the map, so the
      // unboxing cast never meets null.
      return (int) arguments.get("postId");
    }

    @Override
    public boolean equals(Object object) {
      // Equality looks only at the argument maps, as the action id is fixed per class.
      return object instanceof ActionPostDetails && arguments.equals(((ActionPostDetails) object).arguments);
    }

    @Override
    public int hashCode() {
      // With postId 5 the hash is 31 * (31 + 5) = 1116 plus the action id.
      return 31 * (31 + getPostId()) + getActionId();
    }

    @Override
    public String toString() {
      return "ActionPostDetails(actionId=" + getActionId() + "){postId=" + getPostId() + "}";
    }
  }

  /** Both strings are rejected when null, so the full-screen arguments always hold them. */
  public static class ActionPlayVideo implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionPlayVideo(String mediaSource, String type, float seekTo) {
      if (mediaSource == null) throw new IllegalArgumentException("Argument \"mediaSource\" is marked as non-null but was passed a null value.");
      if (type == null) throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      this.arguments.put("mediaSource", mediaSource);
      this.arguments.put("type", type);
      // seekTo is boxed as a Float with no range check, so any float value passes through to the
      // Bundle unchanged.
      this.arguments.put("seekTo", seekTo);
    }

    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      __result.putString("mediaSource", getMediaSource());
      __result.putString("type", getType());
      // Each call builds a fresh Bundle, so a caller changing it does not alter this action.
      __result.putFloat("seekTo", getSeekTo());
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_play_video;
    }

    public String getMediaSource() {
      return (String) arguments.get("mediaSource");
    }

    public String getType() {
      return (String) arguments.get("type");
    }

    public float getSeekTo() {
      return (float) arguments.get("seekTo");
    }

    @Override
    public boolean equals(Object object) {
      return object instanceof ActionPlayVideo && arguments.equals(((ActionPlayVideo) object).arguments);
    }

    @Override
    public int hashCode() {
      // Mixes the map hash with the action id, so actions equal by their maps also hash alike.
      return 31 * arguments.hashCode() + getActionId();
    }

    @Override
    public String toString() {
      // The arguments print in HashMap iteration order, which need not follow insertion order.
      return "ActionPlayVideo(actionId=" + getActionId() + ")" + arguments;
    }
  }
}
