/*
 * Supplies the weather feature's data layer from a shared configuration. createDataSource
 * assembles a WeatherDataSource from the app-wide store, executor and network client plus the
 * configuration's source settings. createParams assembles a WeatherPagingSource from the
 * configuration's params settings and app-wide services. Each call returns a new instance, and the
 * object itself holds no state.
 */
package weather.datasource

import android.content.Context
import app.timeout.TimeoutConfig
import app.network.NetworkProvider
import app.core.AppComponent
import app.core.DataSourceFactory
import app.params.DataSourceParams
import app.datasource.DataSource
import weather.source.WeatherDataSource
import weather.paging.WeatherPagingSource
import weather.model.WeatherData

object WeatherDataSourceFactory : DataSourceFactory<WeatherData, TimeoutConfig.Settings.Configuration>() {
    override fun createDataSource(context: Context, configuration: TimeoutConfig.Settings.Configuration): DataSource<WeatherData> {
        return WeatherDataSource(
                AppComponent.store(),
                context,
                AppComponent.executor(),
                NetworkProvider.client(),
                configuration.sourceSettings()
        )
    }

    /**
     * The returned WeatherPagingSource serves as the DataSourceParams.
     */
    override fun createParams(configuration: TimeoutConfig.Settings.Configuration): DataSourceParams {
        return WeatherPagingSource(
                configuration.paramsSettings(),
                AppComponent.scope(),
                AppComponent.scheduler(),
                AppComponent.logger(),
                AppComponent.preferences(),
                NetworkProvider.client()
        )
    }
}
