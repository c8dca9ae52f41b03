/*
 * Retrofit service for the place search: create builds a client whose query posts a map as a JSON
 * body, and Gson turns the reply into a SearchResponse.
 */
package citysearch

import com.bf1.weather.domain.model.SearchResponse
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST

/** The place search (Algolia Places shape): cities whose name matches the query. */
interface PlacesApi {
    @POST("1/places/query")
    suspend fun query(@Body body: Map<String, String>): SearchResponse

    /**
     * Each call builds a new Retrofit; baseUrl must end in "/" or Retrofit's builder throws.
     */
    companion object {
        /** The service at [baseUrl] (the resource places_api_base_url). */
        @JvmStatic
        fun create(baseUrl: String): PlacesApi = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(PlacesApi::class.java)
    }
}
