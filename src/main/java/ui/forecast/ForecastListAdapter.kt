/*
 * Shows forecast items as hour-of-day cards, each bound through its own ListItemViewModel, and
 * passes a tapped card's item to the constructor callback.
 */
package ui.forecast

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ui.binding2.HourOfDayItemBinding
import com.bf1.weather.domain.model.ListItem
import app.ui.base.BaseBindingAdapter

class ForecastListAdapter(private val callBack : (ListItem) -> Unit) : BaseBindingAdapter<ListItem>(ListItemDiff.getDiffCallback()) {
    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        val binding = HourOfDayItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Each binding gets its view model once; bind only swaps the item inside.
        binding.viewModel = ListItemViewModel()
        // The click reads the item current at tap time from the view model, so a recycled card
        // reports its newest item.
        binding.cardView.setOnClickListener{handleClick(binding, this,it)}
        return binding
    }

    override fun bind(binding: ViewDataBinding, position: Int) {
        (binding as HourOfDayItemBinding).viewModel?.item?.set(getItem(position))
        binding.executePendingBindings()
    }

    companion object {
        private fun handleClick(binding: HourOfDayItemBinding, adapter: ForecastListAdapter, view: View) {
            binding.viewModel?.item?.get()?.let { adapter.callBack(it) }
        }
    }
}
