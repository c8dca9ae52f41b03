/*
 * Maps this module's layouts to their binding classes. getDataBinder finds the layout's index in
 * layouts(), checks the root view's tag against TAGS at that index and builds the matching
 * binding; getLayoutId goes the other way, from a tag. Layouts it does not own yield null or 0,
 * and collectDependencies names the mapper of the data-binding base adapters.
 */
package com.bf1;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding2.DashboardFragmentBindingImpl;
import app.ui.binding2.WeatherDetailFragmentBindingImpl;
import app.ui.binding2.ForecastItemBindingImpl;
import app.ui.binding2.HourOfDayItemBindingImpl;
import app.ui.binding2.SearchFragmentBindingImpl;
import app.ui.binding2.SearchResultItemBindingImpl;
import app.ui.binding2.LayoutDashboardForecastBindingImpl;

/** The app module's mapper, as the data-binding compiler writes it: layout -> binding class. */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Index i here, index i in layouts() and case i in getDataBinder all name the same layout, so
     * the three lists must change together.
     */
    private static final String[] TAGS = {
        "layout/fragment_dashboard_0", "layout/layout_dashboard_forecast_0",
        "layout/fragment_weather_detail_0", "layout/item_forecast_0",
        "layout/item_weather_hour_of_day_0", "layout/fragment_search_0",
        "layout/item_search_result_0"
    };

    private static int[] layouts() {
        return new int[] {
            R.layout.fragment_dashboard, R.layout.layout_dashboard_forecast,
            R.layout.fragment_weather_detail, R.layout.item_forecast,
            R.layout.item_weather_hour_of_day, R.layout.fragment_search,
            R.layout.item_search_result
        };
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int[] layouts = layouts();
        for (int i = 0; i < layouts.length; i++) {
            if (layouts[i] != layoutId) {
                continue;
            }
            // The tag check catches a view inflated from a different layout than layoutId claims;
            // for R.layout.fragment_search, at index 5, the tag must be
            // "layout/fragment_search_0".
            Object tag = view.getTag();
            if (!TAGS[i].equals(tag)) {
                throw new IllegalArgumentException("The tag for " + TAGS[i] + " is invalid. Received: " + tag);
            }
            switch (i) {
                case 0: return new DashboardFragmentBindingImpl(component, view);
                case 1: return new LayoutDashboardForecastBindingImpl(component, view);
                case 2: return new WeatherDetailFragmentBindingImpl(component, view);
                case 3: return new ForecastItemBindingImpl(component, view);
                case 4: return new HourOfDayItemBindingImpl(component, view);
                case 5: return new SearchFragmentBindingImpl(component, view);
                // Only index 6 reaches default, since the loop never passes the last layout.
                default: return new SearchResultItemBindingImpl(component, view);
            }
        }
        // Null tells the caller that this mapper does not know the layout.
        return null;
    }

    /**
     * Always null: no layout here is bound from several root views.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        int[] layouts = layouts();
        for (int i = 0; i < TAGS.length; i++) {
            if (TAGS[i].equals(tag)) {
                return layouts[i];
            }
        }
        // Returns 0 when the tag matches no layout, including when the tag is null.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        switch (localId) {
            case BR._all: return "_all";
            case BR.uiState: return "uiState";
            case BR.viewModel: return "viewModel";
            case BR.viewState: return "viewState";
            default: return null;
        }
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
