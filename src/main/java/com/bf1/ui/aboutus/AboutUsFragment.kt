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
import km.c_2
import app.ui.BaseFragment
import java.util.Calendar

class AboutUsFragment : BaseFragment() {

  @Inject lateinit var tracker: AboutUsTracker

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return km.a_2(context, false)
        .t(false)
        .v(R.drawable.logo_red_logo_120)
        .u(getString(R.string.bf1_description))
        .j(
            c_2().q("3.0.0")
        )
        .g(getString(R.string.connect_with_us))
        .c("contact@channel.example")
        .o("https://www.channel.example/")
        .e("ExampleChannel")
        .m("examplechannel")
        .k("com.example.channel")
        .h("example_channel")
        .j(buildCopyrightItem())
        .q()
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    tracker.trackScreenView()
  }

  private fun buildCopyrightItem(): c_2 {
    return c_2().apply {
      val copyrights =
        String.format(getString(R.string.copy_right), Calendar.getInstance().get(Calendar.YEAR))
      q(copyrights)
      l(R.drawable.about_icon_copy_right)
      j(true)
      n(R.color.about_item_icon_color)
      m(android.R.color.white)
      k(Gravity.CENTER)
      p { Toast.makeText(B1(), copyrights, Toast.LENGTH_SHORT).show() }
    }
  }

  override fun isBottomNavVisible(): Boolean = false
}
