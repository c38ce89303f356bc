/*
 * Shows the bank-transfer details for a payment: the amount, account number, company name and bank
 * address. getInstance packs BankInfo and the amount into the fragment arguments, and init reads
 * them back through lazy properties when it fills the views.
 */
package com.pelbetro.lawyer.ui.payback.fragment

import android.os.Bundle
import android.view.View
import com.alnonor.frame.core.base.fragment.BaseFragment
import com.pelbetro.lawyer.bean.BankInfo
import com.pelbetro.lawyer.databinding.FragmentPayTypeBankBinding
import com.pelbetro.lawyer.utils.MathUtils

class BankPayFragment : BaseFragment() {

    companion object {
        /**
         * Either argument may be null; the keys must match the lazy readers below.
         */
        fun getInstance(info: BankInfo?, money: String?): BankPayFragment {
            val fragment = BankPayFragment()
            val bundle = Bundle()
            bundle.putParcelable("bankInfo", info)
            bundle.putString("money", money)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var mBinding: FragmentPayTypeBankBinding

    private val bankInfo by lazy { arguments?.getParcelable<BankInfo>("bankInfo") }
    private val money by lazy { arguments?.getString("money") }

    override fun getCustomContentView(): View {
        mBinding = FragmentPayTypeBankBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {

    }

    override fun init() {
        mBinding.mAmount.text = "¥ ${MathUtils.formatWithComma(money)}"

        // With a null bankInfo, each field is set to null text, which a TextView shows as empty.
        mBinding.mBankNo.text = bankInfo?.bankNumber
        mBinding.mCompanyName.text = bankInfo?.companyName
        mBinding.mBankAddress.text = bankInfo?.address

    }
}
