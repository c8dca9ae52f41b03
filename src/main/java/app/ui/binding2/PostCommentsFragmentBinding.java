/*
 * Binds the post comments layout: bind looks up seven views by id under a ConstraintLayout root
 * and keeps six of them as fields, leaving out the writeComment container. inflate creates the
 * tree from post_comments_fragment without attaching it, adds it to the parent only when
 * attachToParent is true, and then calls bind. Lookups stop at the first absent id and throw a
 * NullPointerException carrying that id's resource name, so every listed id is required.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class PostCommentsFragmentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView epoxyRecyclerView;

  @NonNull
  public final ImageView imageViewComment;

  @NonNull
  public final TextView noComments;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EditText textComment;

  @NonNull
  public final Toolbar toolbar;

  /**
   * writeComment is checked by bind and passed in, but only the other six views become fields.
   */
  private PostCommentsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView epoxyRecyclerView, @NonNull ImageView imageViewComment,
      @NonNull TextView noComments, @NonNull ProgressBar progressBar,
      @NonNull EditText textComment, @NonNull Toolbar toolbar,
      @NonNull RelativeLayout writeComment) {
    this.rootView = rootView;
    this.epoxyRecyclerView = epoxyRecyclerView;
    this.imageViewComment = imageViewComment;
    this.noComments = noComments;
    this.progressBar = progressBar;
    this.textComment = textComment;
    this.toolbar = toolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostCommentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done next and needs a non-null
    // parent when requested.
    View root = inflater.inflate(R.layout.post_comments_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostCommentsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress: if textComment is missing, epoxy_recycler_view
    // through progressBar succeed and the message names textComment.
    missingId: {
      id = R.id.epoxy_recycler_view;
      EpoxyRecyclerView epoxyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (epoxyRecyclerView == null) {
        break missingId;
      }

      id = R.id.imageViewComment;
      ImageView imageViewComment = ViewBindings.findChildViewById(rootView, id);
      if (imageViewComment == null) {
        break missingId;
      }

      id = R.id.noComments;
      TextView noComments = ViewBindings.findChildViewById(rootView, id);
      if (noComments == null) {
        break missingId;
      }

      // This layout's progress bar id is progressBar, while the post details layout uses
      // progress_bar, so the two bindings do not share that id.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // textComment must be an EditText here; another view class under this id fails with
      // ClassCastException instead of the missing-id exception.
      id = R.id.textComment;
      EditText textComment = ViewBindings.findChildViewById(rootView, id);
      if (textComment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // writeComment is looked up last, so a layout missing both it and any earlier id reports the
      // earlier one.
      id = R.id.writeComment;
      RelativeLayout writeComment = ViewBindings.findChildViewById(rootView, id);
      if (writeComment == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout.
      return new PostCommentsFragmentBinding((ConstraintLayout) rootView, epoxyRecyclerView,
          imageViewComment, noComments, progressBar, textComment, toolbar, writeComment);
    }
    // The failing id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
