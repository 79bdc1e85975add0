/*
 * Shows a check drawable at the end of the field whenever it holds text, if the hasMark attribute
 * is set. The attribute is read once in init, which only the two attribute-taking constructors
 * call; with it off, nothing more is set up and the field acts as a plain AppCompatEditText.
 */
package zalvovio.mobile.ui.views

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

import zalvovio.mobile.R

/**
 * An edit text that, with hasMark set, shows a check mark at its end while it holds text.
 */
class IsraelEditText : AppCompatEditText {

    private var hasMark = false

    /**
     * Without attributes init never runs, so hasMark stays false and no mark appears.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.IsraelEditText)
        hasMark = a.getBoolean(R.styleable.IsraelEditText_hasMark, false)
        a.recycle()
        if (!hasMark) return
        // Set once here for text already given in XML, since the watcher sees only later edits.
        updateMark()
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateMark()
            }
        })
    }

    private fun updateMark() {
        val mark = if (text.isNullOrEmpty()) 0 else R.drawable.check
        setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, mark, 0)
    }
}
