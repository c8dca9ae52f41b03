package com.bridedor.numerickeyboard

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.ui.binding2.PhoneCodeVerificationFragmentBinding
import app.ui.binding2.PhoneVerificationFragmentBinding
import com.bf1.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NumericKeyboardTest {

    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(ApplicationProvider.getApplicationContext<Application>(), R.style.Theme_BF1))

    private fun press(root: View, key: String) =
        root.findViewById<NumericKeyboard>(R.id.keypad).findViewWithTag<View>(key).performClick()

    @Test
    fun keypadOfTheNumberScreenTypesTheNumberThatThePickerCompletes() {
        val binding = PhoneVerificationFragmentBinding.inflate(inflater, null, false)
        binding.ccp.registerCarrierNumberEditText(binding.phoneNumber)
        binding.ccp.setCountryForPhoneCode(226)
        "70000001".forEach { press(binding.root, it.toString()) }
        assertEquals("+22670000001", binding.ccp.fullNumberWithPlus)
    }

    @Test
    fun keypadOfTheCodeScreenTypesUpToSixDigitsAndDeletes() {
        val binding = PhoneCodeVerificationFragmentBinding.inflate(inflater, null, false)
        fun press(key: String) = press(binding.root, key)

        "1234567".forEach { press(it.toString()) }
        assertEquals("123456", binding.verificationCodeTextView.text.toString())
        press("delete")
        press("delete")
        press("0")
        assertEquals("12340", binding.verificationCodeTextView.text.toString())
    }
}
