package com.pelbetro.lawyer.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import com.alnonor.frame.extend.getContent
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.databinding.DialogEdittextMultiLineBinding

/**
 * The multi-line sibling of EditTextDialog: a bottom sheet with a title, a text area with a
 * "typed/max" counter and two buttons. Values passed to init are only read in onCreate, so call
 * init before the first show().
 */
class MultiLineEditTextDialog(context: Context) : Dialog(context, R.style.dialog) {
    private lateinit var mBinding: DialogEdittextMultiLineBinding
    private var mTitle: String? = null
    private var mContent: String? = null
    private var mHint: String? = null
    private var mInputType: Int = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
    private var mMaxLength: Int = 0
    private var mMinHeight: Int? = null
    private var mLeft: String? = null
    private var mRight: String? = null
    private var mLeftColor: Int? = null
    private var mRightColor: Int? = null
    private var mLeftClickListener: View.OnClickListener? = null
    private var mRightClickListener: View.OnClickListener? = null

    /**
     * @param title     弹窗标题
     * @param content   编辑框内容
     * @param hint      编辑框提示语
     * @param inputType 输入类型，0 表示多行文本
     * @param maxLength 最大字数，0 表示不限制
     * @param minHeight 编辑框最小高度（px），null 为 120dp
     * @param leftColor / rightColor 按钮文字颜色资源
     */
    fun init(
        title: String? = null,
        content: String? = null,
        hint: String? = null,
        inputType: Int = 0,
        maxLength: Int = 0,
        minHeight: Int? = null,
        left: String = "取消",
        right: String = "确定",
        leftColor: Int? = null,
        rightColor: Int? = null,
        leftClick: View.OnClickListener? = null,
        rightClick: View.OnClickListener? = null
    ): MultiLineEditTextDialog {
        mTitle = title
        mContent = content
        mHint = hint
        if (inputType != 0) mInputType = inputType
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

    /**
     * The trimmed text in the edit box.
     */
    val content: String
        get() = mBinding.mEtContent.getContent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DialogEdittextMultiLineBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        window?.apply {
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.Dialog_Animation_Push_Down)
            attributes = attributes.apply { width = WindowManager.LayoutParams.MATCH_PARENT }
        }
        mBinding.mTvTitle.text = mTitle
        mBinding.mEtContent.inputType = mInputType
        mBinding.mEtContent.hint = mHint
        mBinding.mEtContent.minHeight = mMinHeight
            ?: TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120f, context.resources.displayMetrics).toInt()
        mBinding.mEtContent.gravity = Gravity.TOP or Gravity.START
        if (mMaxLength > 0) {
            mBinding.mEtContent.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(mMaxLength))
            mBinding.mCount.visibility = View.VISIBLE
            mBinding.mEtContent.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    mBinding.mCount.text = "${s?.length ?: 0}/$mMaxLength"
                }
            })
            mBinding.mCount.text = "0/$mMaxLength"
        } else {
            mBinding.mCount.visibility = View.GONE
        }
        mBinding.mEtContent.setText(mContent)
        // Puts the cursor after any preset text.
        mBinding.mEtContent.setSelection(mBinding.mEtContent.text.length)
        mBinding.mBtnLeft.text = mLeft
        mBinding.mBtnRight.text = mRight
        mLeftColor?.let {
            mBinding.mBtnLeft.setTextColor(ContextCompat.getColor(context, it))
        }
        mRightColor?.let {
            mBinding.mBtnRight.setTextColor(ContextCompat.getColor(context, it))
        }
        // The buttons never dismiss the dialog themselves, so the listeners must call dismiss if
        // needed.
        mBinding.mBtnLeft.setOnClickListener {
            mLeftClickListener?.onClick(it)
        }
        mBinding.mBtnRight.setOnClickListener {
            mRightClickListener?.onClick(it)
        }
        mBinding.mEtContent.isFocusable = true
        mBinding.mEtContent.isFocusableInTouchMode = true
        mBinding.mEtContent.requestFocus()
        // The keyboard is requested once the dialog window is showing.
        Handler(Looper.getMainLooper()).postDelayed({
            val inputManager =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.showSoftInput(mBinding.mEtContent, 0)
        }, 300)
    }
}
