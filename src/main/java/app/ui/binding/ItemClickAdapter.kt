/*
 * Shows SearchResultItem rows through data binding and calls back with an item when its row is
 * tapped. Each created row gets its own view model. Binding stores the current item there, and the
 * click listener reads it back, so a recycled row reports the item it was last bound to.
 */
package app.ui.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.model.SearchResultItem
import app.ui.base.BaseBindingAdapter
import app.ui.binding2.SearchResultItemBinding

class ItemClickAdapter(
    private val callBack: (SearchResultItem) -> Unit
) : BaseBindingAdapter<SearchResultItem>(SearchResultItemCallbacks.itemCallback) {

    override fun bind(binding: ViewDataBinding, position: Int) {
        val b = binding as SearchResultItemBinding
        b.viewModel?.item?.set(getItem(position))
        // Applies the new item to the views at once, not on the next frame.
        b.executePendingBindings()
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        val binding = SearchResultItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        binding.viewModel = SearchResultItemViewModel()

        binding.rootLayout.setOnClickListener {
            binding.viewModel
                ?.item
                ?.get()
                ?.let { callBack(it) }
        }

        return binding
    }
}
