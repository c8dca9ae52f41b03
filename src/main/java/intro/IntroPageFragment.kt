/*
 * Shows one fixed intro image picked by a position kept in the fragment arguments; newInstance
 * writes that position and onCreateView reads it back to index PAGES.
 */
package intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding2.OnBoardingFragmentBinding
import com.bf1.R

/**
 * One page of the app intro: the picture of its position (0 to 5).
 */
class IntroPageFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = OnBoardingFragmentBinding.inflate(inflater, container, false)
        // The position indexes PAGES directly, so a value outside 0 to 5 throws
        // ArrayIndexOutOfBoundsException, and requireArguments throws when no arguments were set.
        binding.imageView.setImageResource(PAGES[requireArguments().getInt(POSITION)])
        return binding.root
    }

    companion object {
        private const val POSITION = "position"
        private val PAGES = intArrayOf(
            R.drawable.intro_page_0, R.drawable.intro_page_1, R.drawable.intro_page_2,
            R.drawable.intro_page_3, R.drawable.intro_page_4, R.drawable.intro_page_5
        )

        /**
         * Keeping the position in the arguments Bundle lets the framework restore it when it
         * recreates the fragment.
         */
        fun newInstance(position: Int): Fragment = IntroPageFragment().apply {
            arguments = Bundle().apply { putInt(POSITION, position) }
        }
    }
}
