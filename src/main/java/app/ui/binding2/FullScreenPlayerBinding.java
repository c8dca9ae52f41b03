/*
 * Looks up the two player views of the full_screen_player_fragment layout and holds them together
 * with its ConstraintLayout root. inflate builds the view tree and hands it to bind. bind checks
 * each required child in turn and fails with the resource name of the first one that is absent.
 * getRoot returns the root.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bf1.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class FullScreenPlayerBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PlayerView exoPlayerView;

    @NonNull
    public final YouTubePlayerView youtubeVideoPlayer;

    private FullScreenPlayerBinding(@NonNull ConstraintLayout rootView,
            @NonNull PlayerView exoPlayerView, @NonNull YouTubePlayerView youtubeVideoPlayer) {
        this.rootView = rootView;
        this.exoPlayerView = exoPlayerView;
        this.youtubeVideoPlayer = youtubeVideoPlayer;
    }

    @NonNull
    public static FullScreenPlayerBinding bind(@NonNull View rootView) {
        // id of the view being looked up, reported if it is missing
        int id = R.id.exoPlayerView;
        // Each lookup happens only after the previous one succeeded, so when the throw is reached,
        // id names the first missing view.
        PlayerView exoPlayerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.exoPlayerView);
        if (exoPlayerView != null) {
            id = R.id.youtubeVideoPlayer;
            YouTubePlayerView youtubeVideoPlayer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.youtubeVideoPlayer);
            if (youtubeVideoPlayer != null) {
                // The cast requires the passed view to be a ConstraintLayout; any other root type
                // throws ClassCastException.
                return new FullScreenPlayerBinding((ConstraintLayout) rootView, exoPlayerView, youtubeVideoPlayer);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FullScreenPlayerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false, so parent only supplies layout parameters; the view is
        // added by hand below. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.full_screen_player_fragment, parent, false);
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
