/*
 * Creates one HTTP client on first use and hands that same instance to every caller.
 */
package app.network

import okhttp3.OkHttpClient

/** One HTTP client shared by the data sources. */
object NetworkProvider {
    private val client = OkHttpClient()
    fun client(): OkHttpClient = client
}
