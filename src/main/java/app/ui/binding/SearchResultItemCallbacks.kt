/*
 * Tells the list differ how to compare search results.
 */
package app.ui.binding

import androidx.recyclerview.widget.DiffUtil
import app.model.SearchResultItem

/**
 * Diff rules for the adapter: one check uses full equality, the other compares only id.
 */
object SearchResultItemCallbacks {
    val itemCallback = object : DiffUtil.ItemCallback<SearchResultItem>() {
        override fun areContentsTheSame(
            oldItem: SearchResultItem,
            newItem: SearchResultItem
        ) = oldItem == newItem

        // For example, a result with the same id but new text counts as the same row with changed
        // contents, so the row rebinds in place.
        override fun areItemsTheSame(
            oldItem: SearchResultItem,
            newItem: SearchResultItem
        ) = oldItem.id == newItem.id
    }
}
