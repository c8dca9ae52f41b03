package weather.source

import android.content.Context
import app.datasource.DataSource
import app.timeout.Timeout
import okhttp3.OkHttpClient
import weather.model.WeatherData
import java.util.concurrent.Executor

/** A weather data source over its store, executor and HTTP client, within its timeout. */
class WeatherDataSource(
    val store: MutableMap<String, Any>,
    val context: Context,
    val executor: Executor,
    val client: OkHttpClient,
    val timeout: Timeout
) : DataSource<WeatherData>
