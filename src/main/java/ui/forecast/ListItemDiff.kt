/*
 * Supplies one shared DiffUtil callback the forecast adapter uses to match old and new items.
 */
package ui.forecast

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.bf1.weather.domain.model.ListItem

object ListItemDiff {
    private val DIFF_CALLBACK: DiffUtil.ItemCallback<ListItem> = object : DiffUtil.ItemCallback<ListItem>() {
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(
            oldItem: ListItem,
            newItem: ListItem
        ): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(
            oldItem: ListItem,
            newItem: ListItem
        ): Boolean {
            // Items with the same dtTxt count as the same row, so a changed reading at that time
            // updates in place.
            return oldItem.dtTxt == newItem.dtTxt
        }
    }

    fun getDiffCallback(): DiffUtil.ItemCallback<ListItem> {
        return DIFF_CALLBACK
    }
}
