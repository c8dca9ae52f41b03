/*
 * Feeds a ViewPager2 one page per category, building each page with CategoriesFragment.newInstance
 * for the category at that position; the page count follows the list size.
 */
package app.categories

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bf1.data.datamodel.category.Category
import com.bf1.ui.emission.categories.CategoriesFragment

class CategoryPagerAdapter(fragment: Fragment, private val categories: List<Category>):
    FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return categories.size
    }

    override fun createFragment(position: Int): Fragment {
        return CategoriesFragment.newInstance(categories[position])
    }
}
