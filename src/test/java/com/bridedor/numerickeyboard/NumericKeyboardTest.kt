package com.bridedor.numerickeyboard

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.ui.binding2.PhoneCodeVerificationFragmentBinding
import com.bf1.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NumericKeyboardTest {

    @Test
    fun keypadOfTheCodeScreenTypesUpToSixDigitsAndDeletes() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext<Application>(), R.style.Theme_BF1)
        val binding = PhoneCodeVerificationFragmentBinding.inflate(LayoutInflater.from(context), null, false)
        val keypad = binding.root.findViewById<NumericKeyboard>(R.id.keypad)
        fun press(key: String) = keypad.findViewWithTag<View>(key).performClick()

        "1234567".forEach { press(it.toString()) }
        assertEquals("123456", binding.verificationCodeTextView.text.toString())
        press("delete")
        press("delete")
        press("0")
        assertEquals("12340", binding.verificationCodeTextView.text.toString())
    }
}
