/*
 * Declares the AndroidInjector for WeatherDetailFragment; its Builder creates one from a given
 * fragment instance.
 */
package app.di;

import com.bf1.weather.ui.weather_detail.WeatherDetailFragment;

import dagger.android.AndroidInjector;

public interface WeatherDetailFragmentSubcomponent extends AndroidInjector<WeatherDetailFragment> {
    interface Builder extends AndroidInjector.Factory<WeatherDetailFragment> {
    }
}
