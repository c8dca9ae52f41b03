package com.bf1.ui.aboutus

import aboutus.AboutUsTracker
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.bf1.R
import javax.inject.Inject
import mehdi.sakout.aboutpage.Element
import app.ui.BaseFragment
import java.util.Calendar

class AboutUsFragment : BaseFragment() {

  @Inject lateinit var tracker: AboutUsTracker

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Layout is forced left-to-right, and the version item shows a fixed string written here.
    return mehdi.sakout.aboutpage.AboutPage(context, false)
        .isRTL(false)
        .setImage(R.drawable.logo_red_logo_120)
        .setDescription(getString(R.string.bf1_description))
        .addItem(
            Element().setTitle("3.0.0")
        )
        .addGroup(getString(R.string.connect_with_us))
        .addEmail("contact@channel.example")
        .addWebsite("https://www.channel.example/")
        .addFacebook("ExampleChannel")
        .addTwitter("examplechannel")
        .addPlayStore("com.example.channel")
        .addInstagram("example_channel")
        .addItem(buildCopyrightItem())
        .create()
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    tracker.trackScreenView()
  }

  /**
   * The copy_right format string receives the current calendar year when the view is built.
   * Tapping the item toasts that same text, captured in the click listener.
   */
  private fun buildCopyrightItem(): Element {
    return Element().apply {
      val copyrights =
        String.format(getString(R.string.copy_right), Calendar.getInstance().get(Calendar.YEAR))
      setTitle(copyrights)
      setIconDrawable(R.drawable.about_icon_copy_right)
      setAutoApplyIconTint(true)
      setIconTint(R.color.about_item_icon_color)
      setIconNightTint(android.R.color.white)
      setGravity(Gravity.CENTER)
      setOnClickListener { Toast.makeText(requireContext(), copyrights, Toast.LENGTH_SHORT).show() }
    }
  }

  override fun isBottomNavVisible(): Boolean = false
}
