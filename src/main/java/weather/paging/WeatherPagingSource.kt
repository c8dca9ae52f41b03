package weather.paging

import app.params.DataSourceParams
import app.timeout.Timeout
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient
import timber.log.Timber
import java.util.concurrent.ScheduledExecutorService

/** The paging params of the weather data source. */
class WeatherPagingSource(
    val timeout: Timeout,
    val scope: CoroutineScope,
    val scheduler: ScheduledExecutorService,
    val logger: Timber.Tree,
    val preferences: MutableMap<String, String>,
    val client: OkHttpClient
) : DataSourceParams
