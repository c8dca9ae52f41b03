/*
 * Binds the fragment_home layout and exposes the breaking-news text, the Epoxy RecyclerView and
 * the progress bar as final fields. inflate creates the tree and delegates to bind. bind looks up
 * the three children in a fixed order and stops at the first that is absent. The fragment shows
 * the root from getRoot, and the fields point into that same tree.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.bf1.R;

public final class HomeFragmentBinding {

    private final ConstraintLayout rootView;

    public final TextView breakingNews;

    public final EpoxyRecyclerView epoxyRecyclerView;

    public final ProgressBar progressBar;

    private HomeFragmentBinding(ConstraintLayout rootView, TextView breakingNews,
            EpoxyRecyclerView epoxyRecyclerView, ProgressBar progressBar) {
        this.rootView = rootView;
        this.breakingNews = breakingNews;
        this.epoxyRecyclerView = epoxyRecyclerView;
        this.progressBar = progressBar;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach stays false here so that inflate returns the new root for bind; the optional
        // attach happens afterwards through addView. That path needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeFragmentBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the id of the first missing one is reported.
        int id;
        // Lookups run in the order breaking_news, epoxy_recycler_view, progress_bar. If both the
        // recycler and the progress bar are absent, id ends as R.id.epoxy_recycler_view, because
        // the third lookup is never reached.
        missingId: {
            id = R.id.breaking_news;
            // findChildViewById is generic, so the assignment casts the result to TextView. A view
            // of another type under this id throws ClassCastException here rather than returning
            // null.
            TextView breakingNews = ViewBindings.findChildViewById(rootView, id);
            if (breakingNews == null) {
                break missingId;
            }

            id = R.id.epoxy_recycler_view;
            EpoxyRecyclerView epoxyRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (epoxyRecyclerView == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The three children are passed in the order of the constructor's parameters. Because
            // the parameter types differ, a reordering fails to compile instead of swapping views.
            return new HomeFragmentBinding((ConstraintLayout) rootView, breakingNews,
                    epoxyRecyclerView, progressBar);
        }
        // Reached only through a break, so id is always the id of the first lookup that returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
