/*
 * Holds the breaking-news text, the Epoxy recycler and the progress bar of home_page_fragment,
 * together with its ConstraintLayout root. bind looks up the three children in a fixed order and
 * builds the holder only when all of them are found. Otherwise it throws a NullPointerException
 * naming the first id that was not found. inflate creates the view tree, optionally adds it to the
 * parent, and then calls bind.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.bf1.R;

public final class HomePageBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView breakingNewsView;

    @NonNull
    public final EpoxyRecyclerView epoxyRecyclerView;

    @NonNull
    public final ProgressBar progressBar;

    private HomePageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView breakingNewsView,
            @NonNull EpoxyRecyclerView epoxyRecyclerView, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.breakingNewsView = breakingNewsView;
        this.epoxyRecyclerView = epoxyRecyclerView;
        this.progressBar = progressBar;
    }

    @NonNull
    public static HomePageBinding bind(@NonNull View rootView) {
        // id of the view being looked up, reported if it is missing
        int id = R.id.breaking_news;
        // Example: if breaking_news exists but epoxy_recycler_view does not, id has already moved
        // to that second id, so the exception names it; progress_bar is never looked up.
        TextView breakingNewsView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.breaking_news);
        if (breakingNewsView != null) {
            id = R.id.epoxy_recycler_view;
            EpoxyRecyclerView epoxyRecyclerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.epoxy_recycler_view);
            if (epoxyRecyclerView != null) {
                id = R.id.progress_bar;
                ProgressBar progressBar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.progress_bar);
                if (progressBar != null) {
                    // Casting rootView throws ClassCastException if the view passed in is not a
                    // ConstraintLayout.
                    return new HomePageBinding((ConstraintLayout) rootView, breakingNewsView, epoxyRecyclerView, progressBar);
                }
            }
        }
        // id is always one of the three R.id values assigned above, so the message names a real
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static HomePageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent may be null when attachToParent is false; the root then gets no layout parameters
        // from a parent.
        View root = inflater.inflate(R.layout.home_page_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
