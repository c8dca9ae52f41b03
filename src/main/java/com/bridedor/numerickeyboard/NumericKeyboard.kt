/*
 * Builds a four-row keypad in code and types into an EditText found by id from the view's root.
 * Each key's tag names what it types, a digit or NumberClickListener.DELETE. Every tap hands the
 * key view to a new NumberClickListener together with the field and the maximum length. A long
 * press on delete posts a shared repeating runnable, and the touch listener removes it when the
 * finger lifts or the gesture is cancelled.
 */
package com.bridedor.numerickeyboard

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.bf1.R
import listener.NumberClickListener

/**
 * Keypad of digits 0-9 and a delete key, typing into the EditText named by `app:field`, up to
 * `app:fieldMaxLength` characters. Holding the delete key repeats it.
 */
class NumericKeyboard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val fieldId: Int
    private val fieldMaxLength: Int
    private val keyRepeat = KeyRepeatRunnable(this)

    init {
        orientation = VERTICAL
        val a = context.obtainStyledAttributes(attrs, R.styleable.NumericKeyboard)
        fieldId = a.getResourceId(R.styleable.NumericKeyboard_field, View.NO_ID)
        // Without app:field the id is NO_ID, for which findViewById returns null, so getField
        // gives null.
        fieldMaxLength = a.getInt(R.styleable.NumericKeyboard_fieldMaxLength, Int.MAX_VALUE)
        // The TypedArray must be recycled once read and not used afterwards.
        a.recycle()
        for (row in listOf("123", "456", "789", " 0<")) {
            val line = LinearLayout(context)
            row.forEach { addKey(line, it) }
            addView(line, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
    }

    /** The field takes its input from this keypad only: no system keyboard pops up. */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        getField()?.showSoftInputOnFocus = false
    }

    /**
     * Looked up again on every call, through the root view, so the field may sit anywhere in the
     * keypad's hierarchy.
     */
    fun getField(): EditText? = rootView.findViewById(fieldId)

    fun getFieldMaxLength(): Int = fieldMaxLength

    @SuppressLint("ClickableViewAccessibility")
    private fun addKey(row: LinearLayout, c: Char) {
        val key = TextView(context)
        key.gravity = Gravity.CENTER
        // 48 dp in pixels: at density 2.0 this is 96, and at 2.625 it is 126.
        key.minHeight = (48 * resources.displayMetrics.density).toInt()
        row.addView(key, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        // The blank in " 0<" stays as an empty weighted cell, so 0 lines up under 8.
        if (c == ' ') return
        if (c == '<') {
            key.text = "⌫"
            key.tag = NumberClickListener.DELETE
            key.setOnLongClickListener {
                keyRepeat.targetView = it
                post(keyRepeat)
                // Returning true consumes the long press, so the release does not also fire a
                // click.
                true
            }
            key.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                    removeCallbacks(keyRepeat)
                }
                false
            }
        } else {
            key.text = c.toString()
            key.tag = c.toString()
        }
        key.setOnClickListener { NumberClickListener(getField(), fieldMaxLength).onClick(it) }
    }
}
