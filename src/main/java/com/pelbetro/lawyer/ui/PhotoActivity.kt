/*
 * Shows a single image. The url extra set by intentTo is turned into a loadable address by
 * OssManager.getUrl, and Glide loads it into mIvImage.
 */
package com.pelbetro.lawyer.ui

import android.content.Context
import android.content.Intent
import android.view.View
import com.bumptech.glide.Glide
import com.pelbetro.lawyer.base.BaseStatusActivity
import com.pelbetro.lawyer.databinding.ActivityPhotoBinding
import com.pelbetro.lawyer.manager.OssManager

/**
 * @describe 图片
 */
class PhotoActivity : BaseStatusActivity() {

    /**
     * Read lazily on first use in init. It is null when the extra is absent, and it is passed to
     * getUrl as is.
     */
    private val mUrl by lazy { intent.getStringExtra("url") }

    private lateinit var mBinding:ActivityPhotoBinding
    override fun getContentView(): View {
        mBinding = ActivityPhotoBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun init() {

        Glide.with(mContext).load(OssManager.instance.getUrl(mUrl)).into(mBinding.mIvImage)
    }

    override fun initListener() {

    }

    companion object {
        fun intentTo(context: Context, url: String?) {
            context.startActivity(Intent(context, PhotoActivity::class.java).putExtra("url", url))
        }
    }
}
