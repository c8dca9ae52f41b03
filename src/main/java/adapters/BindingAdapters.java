/*
 * Fills weather images, tints, progress bars, the dashboard views and the city-search views from
 * their state objects. An icon code goes through iconResource to a drawable id. The dashboard card
 * and title read DashboardViewState. The search card and status text both use statusText, so they
 * show and hide together. Several adapters only forward to another one.
 */
package adapters;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.ImageViewCompat;

import com.bf1.R;
import com.google.android.material.card.MaterialCardView;

import citysearch.SearchViewModel;
import app.location.LocationState;
import app.state.BaseState;
import dashboard.DashboardViewState;

/** The binding adapters of the weather layouts. */
public class BindingAdapters {

    /** The drawable of an OpenWeatherMap icon code ("01d" clear ... "50n" mist); none for an unknown code. */
    public static void loadImage(ImageView view, String iconCode) {
        // Passing 0 to setImageResource leaves the view with no drawable; iconResource returns 0
        // for a null or too-short code.
        view.setImageResource(iconResource(iconCode));
    }

    public static void loadIcon(ImageView view, String iconCode) {
        loadImage(view, iconCode);
    }

    public static void setTint(ImageView view, int color) {
        ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(color));
    }

    /**
     * Only the first two characters decide, so day and night forms share a drawable: "10n" gives
     * prefix "10" and the rain drawable, and "03d" gives the clouds one. A null or one-character
     * code gives 0. Any other unlisted prefix, such as "13" or "50", falls to the mist drawable.
     */
    static int iconResource(String iconCode) {
        if (iconCode == null || iconCode.length() < 2) {
            return 0;
        }
        switch (iconCode.substring(0, 2)) {
            case "01": return R.drawable.ic_weather_clear;
            case "02":
            case "03":
            case "04": return R.drawable.ic_weather_clouds;
            case "09":
            case "10":
            case "11": return R.drawable.ic_weather_rain;
            default: return R.drawable.ic_weather_mist;
        }
    }

    /** The dashboard's forecast card: shown once there are days. */
    public static void setCardData(MaterialCardView view, DashboardViewState state) {
        // A null state counts as having no days, so the card stays GONE until a state with at
        // least one day arrives.
        boolean hasDays = state != null && !state.getDays().isEmpty();
        view.setVisibility(hasDays ? View.VISIBLE : View.GONE);
    }

    /** The dashboard's title: the place's name, or the failure text. */
    public static void setTitle(TextView view, DashboardViewState state) {
        // A null state clears the text. A failed state shows the failure string even if it still
        // holds a title.
        if (state == null) {
            view.setText(null);
        } else if (state.getFailed()) {
            view.setText(R.string.weather_load_failed);
        } else {
            view.setText(state.getTitle());
        }
    }

    public static void setProgressVisible(ProgressBar view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setProgressVisibility(ProgressBar view, boolean visible) {
        setProgressVisible(view, visible);
    }

    /** The search's status card: shown when the last search found nothing or failed. */
    public static void bindCard(MaterialCardView view, SearchViewModel viewModel) {
        // The card is visible exactly when statusText picks a message, so it always agrees with
        // the text that bindStatus shows.
        view.setVisibility(statusText(viewModel) == 0 ? View.GONE : View.VISIBLE);
    }

    public static void bindStatus(TextView view, SearchViewModel viewModel) {
        int text = statusText(viewModel);
        if (text == 0) {
            view.setText(null);
        } else {
            view.setText(text);
        }
    }

    /**
     * Returns 0, meaning no message, when there is no view model, while a search is loading, or
     * before the location LiveData has a value. After that, EMPTY maps to the no-result text,
     * ERROR to the failure text, and any other status to 0.
     */
    private static int statusText(SearchViewModel viewModel) {
        if (viewModel == null || viewModel.isLoading()) {
            return 0;
        }
        LocationState state = viewModel.getLocation().getValue();
        if (state == null) {
            return 0;
        }
        if (state.getStatus() == BaseState.Status.EMPTY) {
            return R.string.search_no_result;
        }
        return state.getStatus() == BaseState.Status.ERROR ? R.string.search_failed : 0;
    }
}
