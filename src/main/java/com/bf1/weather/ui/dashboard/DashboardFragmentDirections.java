/*
 * Builds the navigation actions the dashboard hands to its NavController. The detail action
 * carries one Parcelable under the key "item", the same key WeatherDetailFragmentArgs.fromBundle
 * reads. The search action carries no arguments.
 */
package com.bf1.weather.ui.dashboard;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.bf1.R;
import com.bf1.weather.domain.model.ListItem;

/** The actions leaving the weather dashboard: a day's detail, and the city search. */
public class DashboardFragmentDirections {
    public static ActionDashboardToWeatherDetail actionDashboardToWeatherDetail(ListItem item) {
        return new ActionDashboardToWeatherDetail(item);
    }

    public static NavDirections actionDashboardToSearch() {
        return new ActionOnlyNavDirections(R.id.action_navigation_dashboard_to_navigation_search);
    }

    /** To the detail of one day; "item" is required and not null. */
    public static class ActionDashboardToWeatherDetail implements NavDirections {
        private final ListItem item;

        /**
         * Private, so instances come only from actionDashboardToWeatherDetail. The null check here
         * is what lets equals and hashCode use item without a guard.
         */
        private ActionDashboardToWeatherDetail(ListItem item) {
            if (item == null) {
                throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
            }
            this.item = item;
        }

        @Override
        public Bundle getArguments() {
            // A new Bundle is made on each call, so a caller that changes it leaves this action
            // untouched.
            Bundle __result = new Bundle();
            __result.putParcelable("item", item);
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_navigation_dashboard_to_navigation_weather_detail;
        }

        public ListItem getItem() {
            return item;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            return item.equals(((ActionDashboardToWeatherDetail) object).item);
        }

        @Override
        public int hashCode() {
            // For an item whose hashCode is 1, this gives 31 * 32 = 992 plus the action id. The id
            // is the same for every instance.
            return 31 * (31 + item.hashCode()) + getActionId();
        }
    }
}
