package app.emission

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.UserPreferences
import com.bf1.R
import com.bf1.data.datamodel.category.Category
import kotlinx.coroutines.launch

/**
 * Exposes the categories loaded by the [EmissionRepository].
 *
 * @param resources resources used for the messages
 * @param emissionRepository instance of the emission repository
 */
class EmissionViewModel(
    private val resources: Resources,
    private val emissionRepository: EmissionRepository,
    userHelper: UserPreferences
) : ViewModel()   {

    val categories = MutableLiveData<List<Category>>()
    val categoryMessage = MutableLiveData<String>()

    init {
        // The repository holds this instance and delivers results through postCategories.
        emissionRepository.setViewModel(this)
    }

    /**
     * Launches the categories retreival through the repository
     */
    fun loadCategories() {
      // The coroutine is tied to viewModelScope, so it is cancelled when the view model is
      // cleared.
      viewModelScope.launch {
                emissionRepository.getCategories()
            }
    }

    /**
     * Posts categories to be used by the emission fragment
     *
     * @param list the categories given by the server
     */
    fun postCategories(list: List<Category>?) {
        // Only null triggers the message; an empty list is still published as categories.
        if (list != null) {
            categories.setValue(list)
        }
        else {
            categoryMessage.setValue(resources.getString(R.string.aucune_categorie))
        }
    }
}
