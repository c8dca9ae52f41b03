package app.emission

import repository.BaseRepository
import com.bf1.data.datamodel.category.Category
import retrofit2.Callback as a_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Response

/**
 * Provides emission related data.
 */
class EmissionRepository : BaseRepository() {
    /**
     * Until setViewModel is called, callback results are dropped.
     */
    private var homeViewModel: EmissionViewModel? = null

    /**
     * Asynchronously retrieve the categories.
     */
    suspend fun getCategories() {
        withContext(Dispatchers.IO) {
            api.getCategories().enqueue(CategoriesCallback(this@EmissionRepository))
        }
    }

    /**
     * Sets the view model that receives the categories.
     */
    fun setViewModel(homeViewModel1: EmissionViewModel) {
        this.homeViewModel = homeViewModel1
    }

    /**
     * A nested class that acts as the callback for the Categories request.
     */
    internal class CategoriesCallback(private val repository: EmissionRepository) : a_2<List<Category>> {
        /**
         * A failure posts null, which the view model shows as the no-category message.
         */
        override fun onFailure(call: Call<List<Category>>, t: Throwable) {
            repository.homeViewModel?.postCategories(null)
        }

        override fun onResponse(call: Call<List<Category>>, response: Response<List<Category>>) {
            // body() is null for unsuccessful responses, which then take the same path as a
            // failure.
            repository.homeViewModel?.postCategories(response.body())
        }
    }
}
