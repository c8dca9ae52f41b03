/*
 * Binds the post details layout: bind looks up twelve views by id under a ConstraintLayout root
 * and keeps eight as fields, among them the article image, the two video preview views, the
 * comments list and the toolbar. inflate creates the tree from post_details_fragment without
 * attaching it, adds it to the parent when asked, and delegates to bind. Lookups run in a fixed
 * order and stop at the first absent id, throwing a NullPointerException that names it, so all
 * twelve ids must exist.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.bf1.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class PostDetailsFragmentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView articleImage;

  @NonNull
  public final EpoxyRecyclerView epoxyRecyclerView;

  @NonNull
  public final PlayerView exoPlayerVideoPreview;

  @NonNull
  public final ImageView imageViewComment;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textComment;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final YouTubePlayerView videoPreview;

  /**
   * Receives all twelve verified views; breakingNews, comments, imageViewLike and rlPreview are
   * not kept as fields.
   */
  private PostDetailsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView articleImage, @NonNull TextView breakingNews,
      @NonNull RelativeLayout comments, @NonNull EpoxyRecyclerView epoxyRecyclerView,
      @NonNull PlayerView exoPlayerVideoPreview, @NonNull ImageView imageViewComment,
      @NonNull ImageView imageViewLike, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlPreview, @NonNull TextView textComment, @NonNull Toolbar toolbar,
      @NonNull YouTubePlayerView videoPreview) {
    this.rootView = rootView;
    this.articleImage = articleImage;
    this.epoxyRecyclerView = epoxyRecyclerView;
    this.exoPlayerVideoPreview = exoPlayerVideoPreview;
    this.imageViewComment = imageViewComment;
    this.progressBar = progressBar;
    this.textComment = textComment;
    this.toolbar = toolbar;
    this.videoPreview = videoPreview;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for layout params; attaching follows and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.post_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostDetailsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it naming the view that was not
    // found.
    missingId: {
      // Each lookup is assigned to its declared type; a view with the right id but another class
      // fails with ClassCastException rather than the missing-id exception.
      id = R.id.articleImage;
      SimpleDraweeView articleImage = ViewBindings.findChildViewById(rootView, id);
      if (articleImage == null) {
        break missingId;
      }

      id = R.id.breaking_news;
      TextView breakingNews = ViewBindings.findChildViewById(rootView, id);
      if (breakingNews == null) {
        break missingId;
      }

      id = R.id.comments;
      RelativeLayout comments = ViewBindings.findChildViewById(rootView, id);
      if (comments == null) {
        break missingId;
      }

      id = R.id.epoxy_recycler_view;
      EpoxyRecyclerView epoxyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (epoxyRecyclerView == null) {
        break missingId;
      }

      // Both video preview views are required: the PlayerView here and the YouTubePlayerView under
      // videoPreview, and bind fails if either is absent.
      id = R.id.exoPlayerVideoPreview;
      PlayerView exoPlayerVideoPreview = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerVideoPreview == null) {
        break missingId;
      }

      id = R.id.imageViewComment;
      ImageView imageViewComment = ViewBindings.findChildViewById(rootView, id);
      if (imageViewComment == null) {
        break missingId;
      }

      id = R.id.imageViewLike;
      ImageView imageViewLike = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLike == null) {
        break missingId;
      }

      // The progress bar id here is progress_bar, not the progressBar id used by the comments
      // layout.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlPreview;
      RelativeLayout rlPreview = ViewBindings.findChildViewById(rootView, id);
      if (rlPreview == null) {
        break missingId;
      }

      // textComment is a TextView in this layout, unlike the EditText of the same id in the
      // comments binding.
      id = R.id.textComment;
      TextView textComment = ViewBindings.findChildViewById(rootView, id);
      if (textComment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Checked last, so a layout missing both this and an earlier view reports the earlier one.
      id = R.id.videoPreview;
      YouTubePlayerView videoPreview = ViewBindings.findChildViewById(rootView, id);
      if (videoPreview == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new PostDetailsFragmentBinding((ConstraintLayout) rootView, articleImage,
          breakingNews, comments, epoxyRecyclerView, exoPlayerVideoPreview, imageViewComment,
          imageViewLike, progressBar, rlPreview, textComment, toolbar, videoPreview);
    }
    // The exception message carries the resource name of the first id not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
