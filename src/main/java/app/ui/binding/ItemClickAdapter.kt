package app.ui.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.model.SearchResultItem
import app.ui.base.BaseBindingAdapter
import app.ui.binding2.SearchResultItemBinding

class ItemClickAdapter(
    private val callBack: (SearchResultItem) -> Unit
) : BaseBindingAdapter<SearchResultItem>(ReminderItemCallbacks.itemCallback) {

    override fun bind(binding: ViewDataBinding, position: Int) {
        val b = binding as SearchResultItemBinding
        // createBinding always sets the view model, so this only swaps in the item for the reused
        // row.
        b.viewModel?.reminder?.set(getItem(position))
        b.executePendingBindings()
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        val binding = SearchResultItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        binding.viewModel = ReminderItemViewModel()

        // Set once per binding, but it reads the item at click time, so recycled rows report their
        // current item. Rows with no item do nothing.
        binding.rootLayout.setOnClickListener {
            binding.viewModel
                ?.reminder
                ?.get()
                ?.let { callBack(it) }
        }

        return binding
    }
}
