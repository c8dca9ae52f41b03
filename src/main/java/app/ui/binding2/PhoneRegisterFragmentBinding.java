/*
 * Binds a scrollable form to one holder after checking that seven views exist: wrappers for first
 * name, last name and email input, a register button, a toolbar and two more views. inflate
 * creates the layout and calls bind. bind searches the IDs in a fixed order and throws on the
 * first missing one; otherwise it builds the holder, which keeps five of the views as fields.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.bf1.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

public final class PhoneRegisterFragmentBinding {
  /**
   * Root is a ScrollView here, not a ConstraintLayout, so getRoot and the cast in bind both use
   * that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton registerButton;

  /**
   * Holds the TextInputLayout wrapper, not the text field; the typed text is read through its
   * inner EditText.
   */
  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputLayout firstNameLayout;

  @NonNull
  public final TextInputLayout lastNameLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * landing and stripBelowToolbar must exist for bind to succeed but are not stored.
   */
  private PhoneRegisterFragmentBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton registerButton, @NonNull TextInputLayout emailLayout,
      @NonNull TextInputLayout firstNameLayout, @NonNull ImageView landing,
      @NonNull TextInputLayout lastNameLayout, @NonNull View stripBelowToolbar,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.registerButton = registerButton;
    this.emailLayout = emailLayout;
    this.firstNameLayout = firstNameLayout;
    this.lastNameLayout = lastNameLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneRegisterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the ScrollView root; attaching, when requested,
    // is done by the addView below.
    View root = inflater.inflate(R.layout.phone_register_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneRegisterFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Field names differ from the IDs in this file: buttonRegister feeds registerButton, and
      // email, firstName and lastName feed the matching Layout fields.
      id = R.id.buttonRegister;
      MaterialButton registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }
      id = R.id.email;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }
      id = R.id.firstName;
      TextInputLayout firstNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameLayout == null) {
        break missingId;
      }
      id = R.id.landing;
      ImageView landing = ViewBindings.findChildViewById(rootView, id);
      if (landing == null) {
        break missingId;
      }
      id = R.id.lastName;
      TextInputLayout lastNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameLayout == null) {
        break missingId;
      }
      id = R.id.stripBelowToolbar;
      // A plain View type accepts a widget of any class with this ID.
      View stripBelowToolbar = ViewBindings.findChildViewById(rootView, id);
      if (stripBelowToolbar == null) {
        break missingId;
      }
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      return new PhoneRegisterFragmentBinding((ScrollView) rootView, registerButton, emailLayout,
                firstNameLayout, landing, lastNameLayout, stripBelowToolbar, toolbar);
    }
    // Example: if every view but the toolbar is found, id is R.id.toolbar at the break, the
    // exception names it and no holder is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
