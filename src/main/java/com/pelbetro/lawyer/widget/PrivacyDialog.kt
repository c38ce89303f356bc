/*
 * Shows a centered consent dialog that cannot be cancelled, with two tappable titled passages in
 * its text and two buttons that report the user's choice. onCreate inflates the binding, sizes the
 * window and builds a spannable message. Each title range carries a colour span and a click span
 * that opens a titled web page in X5WebActivity. Cancel and confirm each pass a Type to the
 * caller's OnClickListener and then dismiss the dialog.
 */
package com.pelbetro.lawyer.widget

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alnonor.frame.extend.dip2px
import com.alnonor.frame.extend.getScreenWidth
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.databinding.DialogPrivacyBinding
import com.pelbetro.lawyer.ui.X5WebActivity

class PrivacyDialog(val activity: AppCompatActivity, private val mListener: OnClickListener) :
    Dialog(activity, R.style.dialog) {

    private lateinit var mBinding: DialogPrivacyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DialogPrivacyBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        window?.setGravity(Gravity.CENTER)
        window?.setWindowAnimations(R.style.dialog)

        val attr = window!!.attributes
        // Width is the screen width minus the pixel value of dip2px(80f); if that is 240 px, a
        // 1080 px screen gives an 840 px wide dialog.
        attr.width = activity.getScreenWidth() - activity.dip2px(80f)
        window?.attributes = attr

        // Back presses and outside taps do not close it, so the two buttons are the way out.
        setCancelable(false)

        // End offsets are exclusive, so 4 to 10 covers 《用户协议》 with its brackets and 11 to 17
        // covers 《隐私政策》; editing the text means recomputing these offsets.
        val style = SpannableStringBuilder("你可阅读《用户协议》和《隐私政策》了解详细信息。如你同意，请点击“同意”开始接受我们的服务。")
        style.setSpan(
            ForegroundColorSpan(Color.parseColor("#D8AA81")),
            4,
            10,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // PrivacyClick opens the 用户协议 page, on the same range as the first colour span.
        style.setSpan(
            PrivacyClick(activity), 4, 10,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        style.setSpan(
            ForegroundColorSpan(Color.parseColor("#D8AA81")),
            11,
            17,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        style.setSpan(
            UerServiceClick(activity), 11, 17,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        mBinding.mContent.text = style
        // Without LinkMovementMethod the ClickableSpans get no taps.
        mBinding.mContent.movementMethod = LinkMovementMethod.getInstance()

        // The listener runs before dismiss(), so the dialog is still showing during the callback.
        mBinding.mCancel.setOnClickListener { mListener.onClick(this, Type.CANCEL);dismiss() }
        mBinding.mConfirm.setOnClickListener { mListener.onClick(this, Type.CONFIRM);dismiss() }
    }

    interface OnClickListener {
        fun onClick(dialog: PrivacyDialog, type: Type)
    }

    /**
     * updateDrawState does not call super, so the span gets no link colour or underline; the
     * ForegroundColorSpan on the same range supplies the colour.
     */
    private class PrivacyClick(var activity: AppCompatActivity) : ClickableSpan() {

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }

        override fun onClick(widget: View) {
            X5WebActivity.intentTo(activity, "用户协议", "https://www.legal-service.example/xieyi/zcxy.html")
        }
    }

    /**
     * Same drawing rule as PrivacyClick; this span opens the 隐私政策 page.
     */
    private class UerServiceClick(var activity: AppCompatActivity) : ClickableSpan() {

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }

        override fun onClick(widget: View) {
            X5WebActivity.intentTo(activity, "隐私政策", "https://www.legal-service.example/xieyi/ysxy.html")
        }
    }

    enum class Type {
        CANCEL, CONFIRM
    }
}
