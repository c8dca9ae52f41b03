/*
 * Tells the list differ that two entries are the same row when their dtTxt values match, and
 * unchanged only when the whole objects are equal.
 */
package forecast

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.bf1.weather.domain.model.ListItem

val diffCallback = object : DiffUtil.ItemCallback<ListItem>() {
    override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
        return oldItem.dtTxt == newItem.dtTxt
    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
        return oldItem == newItem
    }

}
