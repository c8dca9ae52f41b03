/*
 * Displays forecast entries in a list, with each row bound through its own ForecastItemState
 * holder. createBinding gives every inflated row a fresh state object and a click listener. bind
 * pushes the entry for a position into that state. A click reads the entry back and passes it,
 * with five of the row's views, to the constructor callback.
 */
package forecast

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ui.base.BaseBindingAdapter
import app.ui.binding2.ForecastItemBinding
import com.bf1.weather.domain.model.ListItem

class ForecastAdapter(
    private val callBack: (ListItem, View, View, View, View, View) -> Unit
) :
    BaseBindingAdapter<ListItem>(diffCallback = diffCallback) {

    override fun bind(binding: ViewDataBinding, position: Int) {
        val listBinding = binding as ForecastItemBinding
        // The safe calls skip the update when no state is attached, but createBinding always
        // attaches one before any bind.
        listBinding.viewModel?.items?.set(getItem(position))

        listBinding.executePendingBindings()
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        val binding = ForecastItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.viewModel = ForecastItemState()
        binding.rootLayout.setOnClickListener { view ->
            onItemClick(binding, this, view)
        }
        return binding
    }


    private fun onItemClick(
        binding: ForecastItemBinding,
        adapter: ForecastAdapter,
        view: View
    ) {
        val listItem = binding.viewModel?.items?.get()
        if (listItem != null) {
            adapter.callBack(
                listItem,
                binding.cardView,
                binding.iconView,
                binding.dayOfWeekText,
                binding.tempText,
                binding.forecastLayout
            )
        }
    }

}
