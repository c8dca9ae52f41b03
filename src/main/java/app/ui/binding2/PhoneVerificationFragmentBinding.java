/*
 * Binds the phone verification layout: bind looks up eight views by id under a ConstraintLayout
 * root and keeps the country picker, confirm button, phone number field and toolbar as fields.
 * inflate creates the tree from phone_verification_fragment without attaching it, adds it to the
 * parent when asked, and delegates to bind. Lookup stops at the first absent id and throws with
 * that id's resource name, so every id in the list has to exist for a binding to be returned.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.bf1.R;
import com.google.android.material.button.MaterialButton;
import com.hbb20.CountryCodePicker;
import com.bridedor.numerickeyboard.NumericKeyboard;

public final class PhoneVerificationFragmentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Receives all eight verified views but stores only four of them and the root.
   */
  private PhoneVerificationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CountryCodePicker ccp, @NonNull MaterialButton confirmButton,
      @NonNull ImageView imageView4, @NonNull NumericKeyboard keypad,
      @NonNull EditText phoneNumber, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ccp = ccp;
    this.confirmButton = confirmButton;
    this.phoneNumber = phoneNumber;
    this.toolbar = toolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneVerificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation; attaching is done separately and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.phone_verification_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneVerificationFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order; if both imageView4 and keypad were absent, only imageView4
    // would be reported, because id stays at the first failure.
    missingId: {
      id = R.id.ccp;
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      // The view under keypad must be a NumericKeyboard; a different class under this id fails
      // with ClassCastException at the assignment.
      id = R.id.keypad;
      NumericKeyboard keypad = ViewBindings.findChildViewById(rootView, id);
      if (keypad == null) {
        break missingId;
      }

      // phoneNumber is typed as EditText, so any EditText subclass in the layout passes.
      id = R.id.phoneNumber;
      EditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout.
      return new PhoneVerificationFragmentBinding((ConstraintLayout) rootView, ccp, confirmButton,
          imageView4, keypad, phoneNumber, textView2, textView3, toolbar);
    }
    // Resolves the failing id to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
