/*
 * A bottom-anchored dialog that spans the screen width, with a title, one edit field and two
 * buttons. `init` only stores the settings and returns the dialog so calls can be chained.
 * `onCreate` later applies those settings to the inflated views, so `init` has to run before the
 * dialog is first created. The buttons only forward clicks to the caller's listeners and never
 * dismiss the dialog themselves. Pressing the keyboard's Done action goes through the right
 * button, so it runs the same listener as a tap on that button.
 */
package com.pelbetro.lawyer.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.InputFilter
import android.text.InputType
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import com.alnonor.frame.extend.color
import com.alnonor.frame.extend.dip2px
import com.alnonor.frame.extend.getContent
import com.alnonor.frame.extend.getScreenWidth
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.databinding.DialogEdittextBinding

class EditTextDialog(context: Context) : Dialog(context, R.style.dialog) {
    /**
     * Assigned only in `onCreate`, so calling `getContent` before the dialog is created throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var mBinding: DialogEdittextBinding
    private var mTitle: String? = null
    private var mContent: String? = null
    private var mHint: String? = null
    private var mInputType: Int = InputType.TYPE_CLASS_TEXT
    /**
     * A value of 0 or below means no length filter is installed.
     */
    private var mMaxLength: Int = 0
    private var mMinHeight: Int? = null
    private var mLeft: String? = null
    private var mRight: String? = null
    private var mLeftColor: Int? = null
    private var mRightColor: Int? = null
    private var mLeftClickListener: View.OnClickListener? = null
    private var mRightClickListener: View.OnClickListener? = null

    /**
     * @param title   弹窗标题
     * @param content 编辑框内容
     * @param hint    编辑框提示语
     */
    fun init(
        title: String? = null,
        content: String? = null,
        hint: String? = null,
        inputType: Int = InputType.TYPE_CLASS_TEXT,
        maxLength: Int = 0,
        minHeight: Int? = null,
        left: String = "取消",
        right: String = "确定",
        leftColor: Int? = null,
        rightColor: Int? = null,
        leftClick: View.OnClickListener? = null,
        rightClick: View.OnClickListener? = null
    ): EditTextDialog {
        // Views are not touched here, so calling this after `onCreate` has run does not change
        // what is already shown.
        mTitle = title
        mContent = content
        mHint = hint
        mInputType = inputType
        mMaxLength = maxLength
        mMinHeight = minHeight
        mLeft = left
        mRight = right
        mLeftColor = leftColor
        mRightColor = rightColor
        mLeftClickListener = leftClick
        mRightClickListener = rightClick
        return this
    }

    //region Normal

    fun getContent(): String = mBinding.mEtContent.getContent()

    //endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DialogEdittextBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        window?.setGravity(
            Gravity.BOTTOM
        )
        window?.setWindowAnimations(R.style.Dialog_Animation_Push_Down)
        // The width is forced to the full screen width because the dialog style alone does not
        // stretch the window across the screen.
        val window = window
        val lp = window!!.attributes
        lp.width = getScreenWidth(context)
        window.attributes = lp
        mBinding.mTvTitle.text = mTitle
        mBinding.mEtContent.inputType = mInputType
        if (mMaxLength > 0) {
            mBinding.mEtContent.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(mMaxLength))
        }
        mBinding.mEtContent.hint = mHint
        // With no minimum height the field behaves as a single line: 48dp high with the text
        // centred vertically. A given value is taken as pixels, and the text is anchored top-left
        // so it reads like a multi-line box.
        val gravity = if (mMinHeight == null) Gravity.CENTER_VERTICAL else Gravity.TOP or Gravity.LEFT
        val height = mMinHeight ?: dip2px(context, 48f)
        mBinding.mEtContent.minHeight = height
        mBinding.mEtContent.gravity = gravity
        mBinding.mEtContent.setText(mContent)
        // Moves the cursor to the end of any prefilled text. A null or empty value skips this,
        // since there is nothing to move past.
        mContent?.let {
            if (it.isNotEmpty()) {
                mBinding.mEtContent.setSelection(it.length)
            }
        }
        mBinding.mBtnLeft.text = mLeft
        mBinding.mBtnRight.text = mRight
        mLeftColor?.let {
            mBinding.mBtnLeft.setTextColor(color(context, it))
        }
        mRightColor?.let {
            mBinding.mBtnRight.setTextColor(color(context, it))
        }
        // Returning false still lets the editor run its default handling for the action after the
        // right button's click has been fired.
        mBinding.mEtContent.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    mBinding.mBtnRight.performClick()
                }
            }
            false
        }
        mBinding.mBtnLeft.setOnClickListener {
            mLeftClickListener?.onClick(it)
        }
        mBinding.mBtnRight.setOnClickListener {
            mRightClickListener?.onClick(it)
        }
        // The field takes focus first because the soft keyboard attaches to the focused view.
        mBinding.mEtContent.isFocusable = true
        mBinding.mEtContent.isFocusableInTouchMode = true
        mBinding.mEtContent.requestFocus()
        // The 300 ms delay gives the window time to appear. Asking for the keyboard before the
        // field is showing in a visible window can have no effect.
        Handler().postDelayed({
            val inputManager =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.showSoftInput(mBinding.mEtContent, 0)
        }, 300)
    }

}
