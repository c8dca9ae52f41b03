/*
 * Binds the debug options layout, requiring an env_info text view, a switch_env switch and a
 * toolbar under a ConstraintLayout root. inflate creates the tree from fragment_debug_options
 * without attaching it, adds it to the parent when attachToParent is true, then calls bind. bind
 * resolves the three ids in that order and throws a NullPointerException naming the first id it
 * cannot find.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.bf1.R;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

public final class DebugOptionsFragmentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView envInfo;

  @NonNull
  public final SwitchMaterial switchEnv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * All three looked-up views are kept, unlike bindings whose constructors drop some of their
   * arguments.
   */
  private DebugOptionsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView envInfo, @NonNull SwitchMaterial switchEnv,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.envInfo = envInfo;
    this.switchEnv = switchEnv;
    this.toolbar = toolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; a true attachToParent needs a non-null parent
    // for the addView below.
    View root = inflater.inflate(R.layout.fragment_debug_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugOptionsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that lookup: a missing switch_env reports
    // switch_env even though env_info was found.
    missingId: {
      id = R.id.env_info;
      MaterialTextView envInfo = ViewBindings.findChildViewById(rootView, id);
      if (envInfo == null) {
        break missingId;
      }

      id = R.id.switch_env;
      SwitchMaterial switchEnv = ViewBindings.findChildViewById(rootView, id);
      if (switchEnv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The found view must be a Toolbar; another class under this id fails with
      // ClassCastException, not the missing-id exception.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new DebugOptionsFragmentBinding((ConstraintLayout) rootView, envInfo, switchEnv,
          toolbar);
    }
    // The message carries the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
