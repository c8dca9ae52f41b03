/*
 * Binds the fragment_on_boarding layout, whose root is itself the ImageView. bind therefore does
 * no child lookup, and rootView and imageView refer to the same object.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bf1.R;

public final class OnBoardingFragmentBinding {

    private final ImageView rootView;

    public final ImageView imageView;

    private OnBoardingFragmentBinding(ImageView rootView, ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static OnBoardingFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // As in the other bindings, attach is false so that the ImageView itself comes back;
        // addView attaches it only on request.
        View root = inflater.inflate(R.layout.fragment_on_boarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnBoardingFragmentBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at runtime, so a null root is rejected here with the parameter
        // name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout's root is anything other than an ImageView. The
        // same reference is stored as both root and imageView.
        ImageView imageView = (ImageView) rootView;

        return new OnBoardingFragmentBinding((ImageView) rootView, imageView);
    }
}
