/*
 * Binds a screen made of a TabLayout and a ViewPager2 to one holder, after checking that both
 * exist under the root. inflate creates the layout and calls bind. bind looks up the tab layout,
 * then the pager, so both fields are non-null whenever a holder is built.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.bf1.R;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

public final class EmissionFragmentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout categoryTabLayout;

  @NonNull
  public final ViewPager2 categoryViewPager;

  private EmissionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout categoryTabLayout, @NonNull ViewPager2 categoryViewPager) {
    this.rootView = rootView;
    this.categoryTabLayout = categoryTabLayout;
    this.categoryViewPager = categoryViewPager;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmissionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout root itself; attaching is done separately,
    // so bind always receives that root.
    View root = inflater.inflate(R.layout.emission_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmissionFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump past the constructor straight to the error path, with
    // id still set to the view that was just searched for.
    missingId: {
      id = R.id.categoryTabLayout;
      TabLayout categoryTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryTabLayout == null) {
        break missingId;
      }
      id = R.id.categoryViewPager;
      ViewPager2 categoryViewPager = ViewBindings.findChildViewById(rootView, id);
      if (categoryViewPager == null) {
        break missingId;
      }
      return new EmissionFragmentBinding((ConstraintLayout) rootView, categoryTabLayout,
                categoryViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
