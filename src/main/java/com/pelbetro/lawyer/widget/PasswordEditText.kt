/*
 * A password input that inflates its own layout of an EditText, a clear icon and an eye icon, then
 * takes its starting hint and text from XML attributes. A text watcher shows the clear icon only
 * while the field has text, and clearing the field fires that watcher again. The eye icon switches
 * the field between masked and plain display. Callers read the entered value through getText.
 */
package com.pelbetro.lawyer.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alnonor.frame.extend.getContent
import com.pelbetro.lawyer.R

class PasswordEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val text: String?
    private val hint: String?
    private val mEditText: EditText
    private val mDelete: ImageView
    private val mEye: ImageView

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_password_edittext, this)
        mEditText = view.findViewById(R.id.mEditText)
        mDelete = view.findViewById(R.id.mPassDel)
        mEye = view.findViewById(R.id.mEye)
        // The attributes are read by index within the PasswordEditText styleable: index 0 gives
        // the hint and index 1 gives the text.
        val array = context.obtainStyledAttributes(attrs, R.styleable.PasswordEditText)
        text = array.getString(1)
        hint = array.getString(0)
        // The typed array must not be used after recycle, so both values are copied out first.
        array.recycle()

        mEditText.hint = hint
        mEditText.setText(text)
        mEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                mDelete.visibility = if (s!!.isNotEmpty()) View.VISIBLE else View.GONE
            }
        })
        mEye.setOnClickListener {
            val method = mEditText.transformationMethod
            // The comparison is by identity against the shared singletons. If the layout's
            // transformation is neither of them, neither branch runs and only the cursor moves.
            if (method === HideReturnsTransformationMethod.getInstance()) {//显示密码
                mEditText.transformationMethod = PasswordTransformationMethod.getInstance()
                mEye.setImageResource(R.mipmap.ic_login_password_eye_closed)
            } else if (method === PasswordTransformationMethod.getInstance()) {//隐藏密码
                mEditText.transformationMethod = HideReturnsTransformationMethod.getInstance()
                mEye.setImageResource(R.mipmap.ic_login_password_eye_open)
            }
            // This puts the cursor back at the end of the text after the display mode changes.
            mEditText.setSelection(mEditText.text.length)
        }

        // The empty text triggers afterTextChanged, which then hides this icon.
        mDelete.setOnClickListener { mEditText.setText("") }
    }

    fun getText(): String {
        return mEditText.getContent()
    }
}
