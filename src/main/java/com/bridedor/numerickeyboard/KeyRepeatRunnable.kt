package com.bridedor.numerickeyboard

import listener.NumberClickListener
import runnable.ViewRunnable

/**
 * Triggers the click action of the key view and reschedules itself every 50 ms.
 */
internal class KeyRepeatRunnable(private val keyboard: NumericKeyboard) : ViewRunnable() {

    /**
     * Each tick reads the keyboard's current field and max length, then reposts itself, repeating
     * until removed from the handler.
     */
    override fun run() {
        val listener = NumberClickListener(keyboard.getField(), keyboard.getFieldMaxLength())
        listener.onClick(targetView)
        keyboard.handler.postDelayed(this, 50)
    }
}
