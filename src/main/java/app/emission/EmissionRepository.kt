package app.emission

import repository.BaseRepository
import com.bf1.data.datamodel.category.Category
import retrofit2.Callback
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
    private var viewModel: EmissionViewModel? = null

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
    fun setViewModel(viewModel: EmissionViewModel) {
        this.viewModel = viewModel
    }

    /**
     * A nested class that acts as the callback for the Categories request.
     */
    internal class CategoriesCallback(private val repository: EmissionRepository) : Callback<List<Category>> {
        /**
         * A failure posts null, which the view model shows as the no-category message.
         */
        override fun onFailure(call: Call<List<Category>>, t: Throwable) {
            repository.viewModel?.postCategories(null)
        }

        override fun onResponse(call: Call<List<Category>>, response: Response<List<Category>>) {
            // body() is null for unsuccessful responses, which then take the same path as a
            // failure.
            repository.viewModel?.postCategories(response.body())
        }
    }
}
