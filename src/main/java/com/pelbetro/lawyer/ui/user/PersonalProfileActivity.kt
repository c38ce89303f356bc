/*
 * Lets the user edit a profile text handed in by the caller and sends the edited text back as an
 * activity result. The caller starts it through intentForResult, and init pre-fills the field from
 * the "simpleInfo" extra. A text watcher keeps a length counter up to date. submit either rejects
 * blank input or returns the text under the "profile" key and closes the screen.
 */
package com.pelbetro.lawyer.ui.user

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alnonor.frame.extend.content
import com.alnonor.frame.extend.showToast
import com.pelbetro.lawyer.base.BaseStatusActivity
import com.pelbetro.lawyer.databinding.ActivityPersonalProfileBinding

class PersonalProfileActivity : BaseStatusActivity() {

    private lateinit var mBinding: ActivityPersonalProfileBinding

    /**
     * Read lazily from the launching intent; it is null when the caller passed null or no extra,
     * and the field then starts empty.
     */
    private val simpleInfo: String? by lazy { intent.getStringExtra("simpleInfo") }

    override fun getContentView(): View? {
        return ActivityPersonalProfileBinding.inflate(
            layoutInflater
        ).apply {
            // mBinding is lateinit and is assigned only here, so initListener, init and submit
            // rely on getContentView having run first.
            mBinding = this
        }.root
    }

    override fun initListener() {
        mBinding.mProfile.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Shows the current length against 300, e.g. 12 characters give "12/300字"; the
                // counter only reports the length and does not cut the text.
                mBinding.mTextCount.text = "${s?.length ?: 0}/300字"
            }

        })
    }

    override fun init() {
        mBinding.mTitleBar.mTitle.text = "个人简介"

        mBinding.mProfile.setText(simpleInfo)
    }

    fun submit(v: View) {
        // isBlank also rejects input made only of spaces or line breaks.
        if (mBinding.mProfile.content.isBlank()) {
            showToast("请填写您的自我介绍")
            return
        }

        ((Intent()).apply {
            // The result key "profile" differs from the input key "simpleInfo", so the caller must
            // read "profile" in its result handler.
            putExtra("profile", mBinding.mProfile.content)
        }).also {
            setResult(RESULT_OK, it)
        }
        finish()
    }

    companion object {

        fun intentForResult(
            activity: AppCompatActivity,
            simpleInfo: String?,
            requestCode: Int
        ) {
            (Intent(activity, PersonalProfileActivity::class.java)).apply {
                putExtra("simpleInfo", simpleInfo)
            }.also {
                activity.startActivityForResult(it, requestCode)
            }
        }
    }
}
