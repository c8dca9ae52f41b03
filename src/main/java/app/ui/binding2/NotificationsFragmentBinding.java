/*
 * Checks that the fragment_notifications layout contains an image view and a message view, then
 * keeps only the ConstraintLayout root. Callers reach the children through getRoot. inflate
 * creates the tree and calls bind, and bind throws if either child is absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.bf1.R;

public final class NotificationsFragmentBinding {

    private final ConstraintLayout rootView;

    private NotificationsFragmentBinding(ConstraintLayout rootView, ImageView imageView,
            TextView message) {
        // rootView is the only state the object holds, so getRoot is the sole access point into
        // the tree.
        this.rootView = rootView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the inflated layout root, not parent, because attach is false. When
        // attachToParent is true, the root is added afterwards and parent must not be null.
        View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationsFragmentBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the id of the first missing one is reported.
        int id;
        // imageView is checked before message. If both are absent, the exception names
        // R.id.imageView.
        missingId: {
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new NotificationsFragmentBinding((ConstraintLayout) rootView, imageView, message);
        }
        // Resolves the numeric id held from the failed step into its resource name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
