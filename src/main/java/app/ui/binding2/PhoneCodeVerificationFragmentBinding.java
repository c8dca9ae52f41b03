/*
 * Binds the fragment_phone_code_verification layout. bind requires eight named children, including
 * a NumericKeyboard keypad and a textView2. The constructor stores the root and six of the
 * children as fields, so keypad and textView2 are checked for presence but are not exposed.
 * inflate creates the tree and hands it to bind, and getRoot returns the ConstraintLayout to
 * display.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.bf1.R;
import com.google.android.material.button.MaterialButton;
import com.bridedor.numerickeyboard.NumericKeyboard;

public final class PhoneCodeVerificationFragmentBinding {

    private final ConstraintLayout rootView;

    public final TextView codeVerificationInstruction;

    public final MaterialButton confirmButton;

    public final TextView countDownTextView;

    public final MaterialButton resendButton;

    public final Toolbar toolbar;

    public final EditText verificationCodeTextView;

    /**
     * Arguments are matched to fields by position. Three TextView and two MaterialButton
     * parameters sit among them, so reordering same-type arguments compiles and silently binds the
     * wrong view.
     */
    private PhoneCodeVerificationFragmentBinding(ConstraintLayout rootView,
            TextView codeVerificationInstruction, MaterialButton confirmButton,
            TextView countDownTextView, NumericKeyboard keypad, MaterialButton resendButton,
            TextView textView2, Toolbar toolbar, EditText verificationCodeTextView) {
        this.rootView = rootView;
        this.codeVerificationInstruction = codeVerificationInstruction;
        this.confirmButton = confirmButton;
        this.countDownTextView = countDownTextView;
        this.resendButton = resendButton;
        this.toolbar = toolbar;
        this.verificationCodeTextView = verificationCodeTextView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PhoneCodeVerificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params unless attachToParent is true. In that case it must
        // be non-null for addView.
        View root = inflater.inflate(R.layout.fragment_phone_code_verification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhoneCodeVerificationFragmentBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the id of the first missing one is reported.
        int id;
        // Eight lookups run in the fixed order below. The first null result breaks out with id set
        // to that view's id. For example, if keypad is absent, id is R.id.keypad, and
        // resendButton, textView2, toolbar and the code field are never searched.
        missingId: {
            id = R.id.codeVerificationInstruction;
            TextView codeVerificationInstruction = ViewBindings.findChildViewById(rootView, id);
            if (codeVerificationInstruction == null) {
                break missingId;
            }

            id = R.id.confirmButton;
            MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.countDownTextView;
            TextView countDownTextView = ViewBindings.findChildViewById(rootView, id);
            if (countDownTextView == null) {
                break missingId;
            }

            id = R.id.keypad;
            // The keypad comes from an external keyboard library. It must exist in the layout even
            // though no field keeps it, or bind throws.
            NumericKeyboard keypad = ViewBindings.findChildViewById(rootView, id);
            if (keypad == null) {
                break missingId;
            }

            id = R.id.resendButton;
            MaterialButton resendButton = ViewBindings.findChildViewById(rootView, id);
            if (resendButton == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.verificationCodeTextView;
            // Typed as EditText, so a plain TextView with this id would fail the cast at this
            // assignment.
            EditText verificationCodeTextView = ViewBindings.findChildViewById(rootView, id);
            if (verificationCodeTextView == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout. The argument order
            // matches the lookup order and the constructor's parameter list.
            return new PhoneCodeVerificationFragmentBinding((ConstraintLayout) rootView,
                    codeVerificationInstruction, confirmButton, countDownTextView, keypad,
                    resendButton, textView2, toolbar, verificationCodeTextView);
        }
        // The message carries the resource name of the first absent view, for example one ending
        // in id/keypad.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
