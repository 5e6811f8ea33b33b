/*
 * Numeric edit text for a code of CODE_LENGTH (6) digits. The length filter stops input at six
 * characters. The view is its own TextWatcher, so after every change it passes the whole current
 * text, and whether it has reached six characters, to the listener.
 */
package net.garrovex.yjmeta.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/** Entry field for an SMS code of [CODE_LENGTH] digits; the listener learns when all are entered. */
class CodeInputView(context: Context, attrs: AttributeSet?) :
    AppCompatEditText(context, attrs, android.R.attr.editTextStyle), TextWatcher {

    /**
     * Null until setOnInputListener runs; edits made before that reach no one.
     */
    private var listener: ((String, Boolean) -> Unit)? = null

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(CODE_LENGTH))
        addTextChangedListener(this)
    }

    fun setOnInputListener(listener: (String, Boolean) -> Unit) {
        this.listener = listener
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val code = s?.toString().orEmpty()
        // Runs on deletions too, so the flag drops back to false once a digit is removed. Null
        // text is reported as an empty code with false.
        listener?.invoke(code, code.length == CODE_LENGTH)
    }

    companion object {
        const val CODE_LENGTH = 6
    }
}
