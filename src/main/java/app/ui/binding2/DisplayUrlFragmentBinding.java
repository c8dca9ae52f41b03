/*
 * Holds direct references to the toolbar and WebView of the fragment_display_url layout, so a
 * fragment can reach them without repeated lookups. inflate builds the view tree and passes its
 * root to bind. bind resolves both children once and throws if either is absent. getRoot returns
 * the ConstraintLayout that the fragment should display.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.bf1.R;

public final class DisplayUrlFragmentBinding {

    private final ConstraintLayout rootView;

    public final Toolbar toolbar;

    public final WebView webView;

    private DisplayUrlFragmentBinding(ConstraintLayout rootView, Toolbar toolbar, WebView webView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DisplayUrlFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes the call return the layout's own root rather
        // than parent, while parent still supplies layout params. When attachToParent is true,
        // parent must be non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_display_url, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DisplayUrlFragmentBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the id of the first missing one is reported.
        int id;
        // A failed lookup breaks to the throw below with id still holding the id that failed. For
        // example, if the toolbar is found but the webview is not, id is left as R.id.webview.
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.webview;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new DisplayUrlFragmentBinding((ConstraintLayout) rootView, toolbar, webView);
        }
        // getResourceName gives the package:type/entry form, so the message names the absent view
        // rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
