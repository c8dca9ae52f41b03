/*
 * Builds the four navigation actions that leave the post details screen. They go to post details
 * again for another post, to the all-selection list, to full-screen media and to post comments.
 * Each static factory returns an action that keeps its values in a private map and rejects null
 * strings at construction. getArguments rebuilds a fresh Bundle from that map on every call.
 * getActionId names the graph action, and equals, hashCode and toString combine the stored
 * arguments with that id.
 */
package com.bf1.ui.postdetails;

import android.os.Bundle;

import com.bf1.R;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public class PostDetailsFragmentDirections {
  /**
   * The Bundle carries only the postId key that PostDetailsFragmentArgs.fromBundle reads.
   */
  public static PostDetailsSelfAction actionNavigationPostDetailsSelf(int postId) {
    return new PostDetailsSelfAction(postId);
  }

  /**
   * Parameter order is hashTagId, title, type, categoryId, which differs from the title-first
   * order of AllSelectionFragmentArgs. Swapping the two ints still compiles but stores them under
   * the wrong keys.
   */
  public static PostDetailsToAllSelectionAction actionNavigationPostDetailsToAllSelection(int hashTagId,
      String title, String type, int categoryId) {
    return new PostDetailsToAllSelectionAction(hashTagId,title,type,categoryId);
  }

  /**
   * Takes the same three values as the all-selection screen's full-screen action but resolves to a
   * different action id.
   */
  public static PostDetailsToFullScreenAction actionNavigationPostDetailsToNavigationFullScreen(
      String mediaSource, String type,  float seekTo) {
    return new PostDetailsToFullScreenAction(mediaSource, type, seekTo);
  }

  /**
   * postId is stored as given, and zero or negative values are not rejected.
   */
  public static PostDetailsToPostCommentsAction actionNavigationPostDetailsToPostComments(int postId) {
    return new PostDetailsToPostCommentsAction(postId);
  }

  /**
   * Holds a single boxed Integer under postId, set once in the private constructor.
   */
  public static class PostDetailsSelfAction implements NavDirections {
    private final HashMap arguments = new HashMap();

    private PostDetailsSelfAction(int postId) {
      this.arguments.put("postId", postId);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built per call from the map, so later edits to a returned Bundle leave
      // this action unchanged.
      Bundle __result = new Bundle();
      if (arguments.containsKey("postId")) {
        // The Integer cast matches the autoboxed int that the constructor put under this key.
        int postId = (Integer) arguments.get("postId");
        __result.putInt("postId", postId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public int getPostId() {
      // The private constructor always sets this key, so the unboxing finds a value.
      return (int) arguments.get("postId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // getClass keeps this action from equalling the comments action, even though both hold just
      // a postId.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      PostDetailsSelfAction that = (PostDetailsSelfAction) object;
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
      __result = 31 * __result + getPostId();
      // Example: postId 5 gives 36, then 31 * 36 plus the action id.
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      // Includes the action id so logs tell this action apart from a comments action with the same
      // postId.
      return "ActionNavigationPostDetailsSelf(actionId=" + getActionId() + "){"
          + "postId=" + getPostId()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of the graph action, also mixed into equals, hashCode and toString.
      return R.id.action_navigation_post_details_self;
    }
  }

  /**
   * getArguments() writes exactly the four keys AllSelectionFragmentArgs.fromBundle requires, so parsing on
   * that screen finds all of them.
   */
  public static class PostDetailsToAllSelectionAction implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * hashTagId is stored before the title check, but a null title or type throws before the
     * instance escapes, so no half-filled action is returned.
     */
    private PostDetailsToAllSelectionAction(int hashTagId, String title, String type,
        int categoryId) {
      this.arguments.put("hashTagId", hashTagId);
      // Rejects only null, so an empty title still passes.
      if(title == null) throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      this.arguments.put("title", title);
      if(type == null) throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      this.arguments.put("type", type);
      // categoryId is stored last and unchecked, so any int, including 0, is accepted.
      this.arguments.put("categoryId", categoryId);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("hashTagId")) {
        // The Integer cast matches the autoboxed int that the constructor stored.
        int hashTagId = (Integer) arguments.get("hashTagId");
        __result.putInt("hashTagId", hashTagId);
      }
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      if (arguments.containsKey("type")) {
        String type = (String) arguments.get("type");
        __result.putString("type", type);
      }
      if (arguments.containsKey("categoryId")) {
        int categoryId = (Integer) arguments.get("categoryId");
        __result.putInt("categoryId", categoryId);
      }
      return __result;
    }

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
      PostDetailsToAllSelectionAction that = (PostDetailsToAllSelectionAction) object;
      // Fields are compared in constructor order, each first by key presence and then by value.
      if (arguments.containsKey("hashTagId") != that.arguments.containsKey("hashTagId")) {
        return false;
      }
      if (getHashTagId() != that.getHashTagId()) {
        return false;
      }
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      // Two null titles count as equal. Otherwise String.equals compares contents, not identity.
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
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
      if (getActionId() != that.getActionId()) {
          return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Fields fold in constructor order. Example: hashTagId 1, title "a" (97), type "b" (98),
      // categoryId 2 gives 32, 1089, 33857, 1049569. That value is then multiplied by 31 and getActionId()
      // is added.
      int __result = 1;
      __result = 31 * __result + getHashTagId();
      __result = 31 * __result + (getTitle() != null ? getTitle().hashCode() : 0);
      __result = 31 * __result + (getType() != null ? getType().hashCode() : 0);
      __result = 31 * __result + getCategoryId();
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      // Lists fields in constructor order after the action id.
      return "ActionNavigationPostDetailsToNavigationAllSelection(actionId=" + getActionId() + "){"
          + "hashTagId=" + getHashTagId()
          + ", title=" + getTitle()
          + ", type=" + getType()
          + ", categoryId=" + getCategoryId()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id the navigation library uses to find this action in the graph.
      return R.id.action_navigation_post_details_to_navigation_all_selection;
    }
  }

  /**
   * Same single-postId shape as the self action. The two differ only in class and action id.
   */
  public static class PostDetailsToPostCommentsAction implements NavDirections {
    private final HashMap arguments = new HashMap();

    private PostDetailsToPostCommentsAction(int postId) {
      this.arguments.put("postId", postId);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("postId")) {
        int postId = (Integer) arguments.get("postId");
        // putInt writes the primitive, so the receiver can read it back with getInt.
        __result.putInt("postId", postId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public int getPostId() {
      // Unboxes the Integer stored at construction.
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
      PostDetailsToPostCommentsAction that = (PostDetailsToPostCommentsAction) object;
      // Key presence is checked first, so a key missing on only one side makes the actions
      // unequal.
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
      // Example: postId 0 gives 31, then 31 * 31 = 961 plus the action id.
      __result = 31 * __result + getPostId();
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      return "ActionNavigationPostDetailsToPostComments(actionId=" + getActionId() + "){"
          + "postId=" + getPostId()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of the graph action, folded into equals, hashCode and toString.
      return R.id.action_navigation_post_details_to_postComments;
    }
  }

  /**
   * Same arguments and checks as the all-selection full-screen action. The two differ only in
   * getActionId.
   */
  public static class PostDetailsToFullScreenAction implements NavDirections {
    private final HashMap arguments = new HashMap();

    private PostDetailsToFullScreenAction(String mediaSource, String type,
        float seekTo) {
      // mediaSource is checked first, so when both strings are null the message names mediaSource.
      if(mediaSource == null) throw new IllegalArgumentException("Argument \"mediaSource\" is marked as non-null but was passed a null value.");
      this.arguments.put("mediaSource", mediaSource);
      // type gets the same null-only check, so an empty string passes but null throws.
      if(type == null) throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      this.arguments.put("type", type);
      // Boxed to Float here and unboxed again in getArguments() and getSeekTo.
      this.arguments.put("seekTo", seekTo);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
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
      PostDetailsToFullScreenAction that = (PostDetailsToFullScreenAction) object;
      if (arguments.containsKey("mediaSource") != that.arguments.containsKey("mediaSource")) {
        return false;
      }
      // Compares mediaSource by content with String.equals, and two nulls count as equal.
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
      // Float.compare counts NaN as equal to itself and separates 0.0f from -0.0f, which agrees
      // with floatToIntBits below.
      if (Float.compare(that.getSeekTo(), getSeekTo()) != 0) {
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
      __result = 31 * __result + (getMediaSource() != null ? getMediaSource().hashCode() : 0);
      __result = 31 * __result + (getType() != null ? getType().hashCode() : 0);
      // Example: seekTo 0.5f contributes its raw bits, 1056964608.
      __result = 31 * __result + Float.floatToIntBits(getSeekTo());
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      // The label starts with the action id, so two actions with equal arguments but different
      // routes print differently.
      return "ActionNavigationPostDetailsToNavigationFullScreen(actionId=" + getActionId() + "){"
          + "mediaSource=" + getMediaSource()
          + ", type=" + getType()
          + ", seekTo=" + getSeekTo()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of this graph action. Apart from the class itself, it is the only value that
      // sets this action apart from AllSelectionToFullScreenAction in output and hashing.
      return R.id.action_navigation_post_details_to_navigation_full_screen;
    }
  }
}
