/*
 * Screen for writing a new clue against a Disposal passed in by intentTo. A text watcher keeps a
 * character counter up to date, and submit sends the text through the view model. On success, the
 * mClueAdd observer builds a Clues locally, returns it to the caller as the activity result and
 * closes the screen. mError only shows a toast.
 */
package com.pelbetro.lawyer.ui.task.clues

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alnonor.frame.extend.color
import com.alnonor.frame.extend.isNullOrEmpty
import com.alnonor.frame.extend.getContent
import com.alnonor.frame.extend.showToast
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.base.BaseStatusActivity
import com.pelbetro.lawyer.bean.Clues
import com.pelbetro.lawyer.bean.Disposal
import com.pelbetro.lawyer.databinding.ActivityCluesAddBinding
import com.pelbetro.lawyer.ui.casesource.viewmodel.LawyerFirmViewModel
import com.pelbetro.lawyer.utils.DateTimeUtil
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CluesAddActivity : BaseStatusActivity() {

    companion object {
        /**
         * Started for a result, so the caller gets the "clues" extra in onActivityResult under the
         * requestCode given here.
         */
        fun intentTo(activity: AppCompatActivity, disposal: Disposal, requestCode: Int) {
            val intent = Intent(activity, CluesAddActivity::class.java)
            intent.putExtra("disposal", disposal)
            activity.startActivityForResult(intent, requestCode)
        }
    }


    lateinit var mBinding: ActivityCluesAddBinding

    private val mViewModel: LawyerFirmViewModel by lazy {
        createViewModel(LawyerFirmViewModel::class.java)
    }

    /**
     * Read once, on first use. The cast to a non-null Disposal throws if the caller did not put
     * one under "disposal".
     */
    private val mDisposal by lazy {
        intent?.getSerializableExtra("disposal") as Disposal
    }

    override fun getContentView(): View {
        mBinding = ActivityCluesAddBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {
        mBinding.apply {
            mContent.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // The counter shows the current length against a fixed 1000, for example
                    // "12/1000". This code does not enforce that limit.
                    mTextCount.text = "${mContent.length()}/${1_000}"

                    mTextCount.setTextColor(
                        color(
                            if (mContent.length() > 0) mTextCount.context else mTextCount.context,
                            if (mContent.length() > 0) R.color.black_262C38 else R.color.gray_BDBDBD
                        )
                    )
                }

            })
            mViewModel.mClueAdd.observe(this@CluesAddActivity) {
                showToast(it)

                // Return the new clue to the caller after a short delay
                MainScope().launch {
                    delay(500)
                    // The returned clue is built here from the typed text and the current time,
                    // not read back from the view model's result. The leading 1 and the empty
                    // strings fill the other Clues fields.
                    val clues = Clues(
                        1,
                        DateTimeUtil.formatTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")!!,
                        "",
                        mBinding.mContent.getContent(),
                        "",
                        ""
                    )
                    setResult(Activity.RESULT_OK, Intent().putExtra("clues", clues))
                    finish()
                }

            }

            mViewModel.mError.observe(this@CluesAddActivity) {
                showToast(it)
            }
        }
    }

    override fun init() {
        mBinding.apply {
            mTitleBar.apply {
                mTitle.text = "新建线索"
            }
        }
    }

    fun submit(v: View) {
        // Blank input stops here with a toast. Otherwise the result of the call arrives later
        // through mClueAdd or mError, which are both observed in initListener.
        if (mBinding.mContent.isNullOrEmpty()) {
            showToast("请输入线索详情")
        } else {
            mViewModel.insertClueByAssetId(
                mDisposal.id,
                mBinding.mContent.getContent(),
                1,
                mDisposal.matchingNumber,
                mLoadingDialog
            )
        }
    }
}
