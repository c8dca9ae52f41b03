/*
 * Pairs two Timeout values, one for the source and one for the params, behind read-only getters.
 */
package app.timeout

/** Timeout settings of a data source and of its paging params. */
class TimeoutConfig {
    class Settings {
        class Configuration(private val source: Timeout, private val params: Timeout) {
            fun sourceSettings(): Timeout = source
            fun paramsSettings(): Timeout = params
        }
    }
}
