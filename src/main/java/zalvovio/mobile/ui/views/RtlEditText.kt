package zalvovio.mobile.ui.views

import android.content.Context
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.View

import com.google.android.material.textfield.TextInputEditText

import zalvovio.mobile.tools.SettingManager

/**
 * An edit text whose text runs right to left while the app is in Hebrew, left to right otherwise.
 */
class RtlEditText : TextInputEditText {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        if (!isInEditMode) {
            textDirection = if (SettingManager(context).isHeb()) TEXT_DIRECTION_RTL else TEXT_DIRECTION_LTR
        }
    }

    /**
     * Hides a password behind one asterisk per character, where the framework shows dots.
     */
    class AsteriskPasswordTransformationMethod : PasswordTransformationMethod() {
        override fun getTransformation(source: CharSequence, view: View): CharSequence =
            object : CharSequence {
                override val length: Int
                    get() = source.length

                override fun get(index: Int): Char = '*'

                override fun subSequence(startIndex: Int, endIndex: Int): CharSequence =
                    "*".repeat(endIndex - startIndex)

                override fun toString(): String = "*".repeat(length)
            }
    }
}
