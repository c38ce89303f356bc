/*
 * Shows an amount and a payment image for a Payment. getInstance stores the Payment and amount in
 * the fragment arguments, and init reads them lazily. The image is loaded asynchronously from
 * payment.url into mImageView through Coil, and the container background is chosen from
 * payment.value.
 */
package com.pelbetro.lawyer.ui.payback.fragment

import android.os.Bundle
import android.view.View
import coil.Coil
import coil.request.ImageRequest
import com.alnonor.frame.core.base.fragment.BaseFragment
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.bean.Payment
import com.pelbetro.lawyer.databinding.FragmentPayTypeBinding
import com.pelbetro.lawyer.utils.MathUtils

class WechatPayFragment : BaseFragment() {

    companion object {
        /**
         * Either argument may be null; the keys "payment" and "money" must match the lazy readers
         * below.
         */
        fun getInstance(payment: Payment?, money: String?): WechatPayFragment {
            val fragment = WechatPayFragment()
            val bundle = Bundle()
            bundle.putParcelable("payment", payment)
            bundle.putString("money", money)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var mBinding: FragmentPayTypeBinding

    private val payment by lazy { arguments?.getParcelable<Payment>("payment") }
    private val money by lazy { arguments?.getString("money") }

    override fun getCustomContentView(): View {
        mBinding = FragmentPayTypeBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {
        mBinding.mImageView.setOnClickListener {

        }
    }

    override fun init() {
        mBinding.mAmount.text = "¥ ${MathUtils.formatWithComma(money)}"

        val imageView = mBinding.mImageView
        Coil.imageLoader(imageView.context).enqueue(
            ImageRequest.Builder(imageView.context)
                .data(payment?.url)
                .target(imageView)
                .build()
        )

        // Only a value of exactly 0 selects the first drawable. Any other value selects the
        // second, and so does a null payment, because null == 0 is false.
        if (payment?.value == 0) {
            mBinding.mLayout.setBackgroundResource(R.drawable.bg_shape_09bb07_radius_8dp)
        } else {
            mBinding.mLayout.setBackgroundResource(R.drawable.bg_shape_5a9e7f_radius_8dp)
        }
    }
}
