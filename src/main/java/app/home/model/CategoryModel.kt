/*
 * Shows one category label in an Epoxy list. The holder finds its views once, bind writes
 * categoryName into the label, and a tap on the allSelection container sends this model's position
 * and name to the listener. Both lateinit fields must be set before bind.
 */
package app.home.model

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bf1.R
import com.bf1.ui.home.HomeController

@SuppressLint("NonConstantResourceId")
abstract class CategoryModel : EpoxyModelWithHolder<CategoryModel.CategoryHolder>() {
    @set:JvmSynthetic lateinit var categoryName: String

    var position: Int = 0

    lateinit var homeControllerCallBacks: HomeController.CategoryListener

    inner class CategoryHolder : EpoxyHolder() {
        lateinit var allSelection: ConstraintLayout

        lateinit var name: TextView

        override fun bindView(view: View) {
            allSelection = view.findViewById(R.id.allSelection)
            name = view.findViewById(R.id.name)
        }
    }


    override fun bind(holder: CategoryHolder) {
        super.bind(holder)
        holder.name.text = categoryName

        holder.allSelection.setOnClickListener {
            onItemClick(it)
        }
    }

    private fun onItemClick(view: View) {
        // Reads position and categoryName when the tap happens, so the listener gets the values
        // currently set on the model.
        homeControllerCallBacks.onCategoryClick(position, categoryName)
    }
}
