/*
 * Shows the approved payback certificate for a LawyerNews item that is passed in as a Parcelable
 * extra. init gives the item's certificate to Coil's shared image loader, which fetches it in the
 * background and sets it on the image view when it is ready. The extra is read lazily and cast
 * with as?, so a missing extra, or one of another type, leaves the item null. In that case the
 * request is built with null data.
 */
package com.pelbetro.lawyer.ui.payback

import android.content.Intent
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import coil.Coil
import coil.request.ImageRequest
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.base.BaseStatusActivity
import com.pelbetro.lawyer.bean.LawyerNews
import com.pelbetro.lawyer.databinding.ActivityRefundCheckSuccessBinding

class PaybackCheckSuccessActivity : BaseStatusActivity() {

    companion object {
        fun intentTo(activity: AppCompatActivity, lawyerNews: LawyerNews) {
            val intent = Intent(activity, PaybackCheckSuccessActivity::class.java)
                .putExtra("lawyerNews", lawyerNews)
            activity.startActivity(intent)
        }
    }

    private val mLawyerNews: LawyerNews? by lazy {
        intent.getParcelableExtra<Parcelable>("lawyerNews") as? LawyerNews
    }

    private lateinit var mBinding: ActivityRefundCheckSuccessBinding

    override fun getContentView(): View {
        mBinding = ActivityRefundCheckSuccessBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun init() {
        mBinding.mTitleBar.mTitle.text = "回款消息"
        val mImageView: ImageView = mBinding.mImageView
        Coil.imageLoader(mImageView.context).enqueue(
            ImageRequest.Builder(mImageView.context)
                .data(mLawyerNews?.certificate)
                .target(mImageView)
                .build()
        )
    }

    override fun initListener() {

    }

    fun reUpload(v: View) {

    }

    override fun getStatusBarColor(): Int = R.color.theme_color
}
