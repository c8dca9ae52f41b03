/*
 * Binds the intro screen layout by looking up three views by id under a ConstraintLayout root and
 * keeping the free-trial button and the pager as fields. inflate builds the view tree without
 * attaching it, adds it to the parent only when asked, and hands it to bind. bind checks each
 * required id in a fixed order and throws, naming the first id it cannot find, so the binding only
 * exists when all three views are present.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;
import com.bf1.R;
import com.google.android.material.button.MaterialButton;

public final class AppIntroFragmentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton freeTrialButton;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Receives every view that bind verified, the slider frame included, but stores only the root,
   * the button and the pager.
   */
  private AppIntroFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flSlider, @NonNull MaterialButton freeTrialButton,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.freeTrialButton = freeTrialButton;
    this.viewPager = viewPager;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppIntroFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params without
    // attaching; attaching is done next, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_app_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppIntroFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so after a break it names the missing view: with
    // fl_slider present but no freeTrialButton, the message names freeTrialButton.
    missingId: {
      id = R.id.fl_slider;
      FrameLayout flSlider = ViewBindings.findChildViewById(rootView, id);
      if (flSlider == null) {
        break missingId;
      }

      id = R.id.freeTrialButton;
      MaterialButton freeTrialButton = ViewBindings.findChildViewById(rootView, id);
      if (freeTrialButton == null) {
        break missingId;
      }

      id = R.id.vp2_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new AppIntroFragmentBinding((ConstraintLayout) rootView, flSlider, freeTrialButton,
          viewPager);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
