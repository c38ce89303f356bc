/*
 * Shows a bottom-anchored, screen-wide dialog that lists KeyMapBean options in a four-column grid,
 * where each tap toggles an item's checked flag. Call setData before show, because the adapter is
 * built lazily from the stored list during onCreate. The checked flags live on the bean objects
 * themselves, so marks from setData or from earlier picks appear in the grid. Confirm dismisses
 * the dialog and passes the checked beans to the listener. If nothing is checked and an empty
 * alert is set, it shows a toast instead and stays open.
 */
package com.pelbetro.lawyer.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import com.alnonor.frame.extend.getScreenWidth
import com.alnonor.frame.extend.initGridLayoutManager
import com.alnonor.frame.extend.showToast
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.bean.KeyMapBean
import com.pelbetro.lawyer.databinding.CustomerFieldsMultiChoiceDialogBinding

/**
 * Description: 带有两个按钮的多选dialog
 */
class MultiChoiceDialog(context: Context) : Dialog(context, R.style.dialog) {

    private lateinit var mBinding: CustomerFieldsMultiChoiceDialogBinding
    private var position: Int? = 0
    private var title: String? = null
    private var emptyAlert: String? = null
    /**
     * Built on first access in onCreate, so mData must be non-null by then or the !! throws.
     */
    private val mAdapter by lazy { MultiChoiceGridAdapter(mData!!) }
    private var listener: OnItemSelectedListener? = null
    private var mData: List<KeyMapBean>? = ArrayList()
    private var mShownData: List<String> = ArrayList()

    fun setData(
        title: String?,
        data: List<KeyMapBean>?,
        selected: List<KeyMapBean>?,
        emptyAlert: String?
    ): MultiChoiceDialog {
        this.title = title
        this.mData = data
        this.emptyAlert = emptyAlert
        data?.forEach {
            // Flags are only set to true here, so an item left checked from an earlier use stays
            // checked even if selected no longer holds it.
            if (selected?.contains(it) == true) it.checked = true
        }
        return this
    }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener): MultiChoiceDialog {
        this.listener = listener
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = CustomerFieldsMultiChoiceDialogBinding.inflate(layoutInflater)

        setContentView(mBinding.root)
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.Dialog_Animation_Push_Down)

        window?.attributes = window!!.attributes.apply { width = getScreenWidth(context) }

        title?.apply { mBinding.mTitle.text = title }

        mBinding.mRecyclerView.initGridLayoutManager(4).adapter = mAdapter.also {
            it.setOnItemClickListener { _, _, position ->
                it.check(position)
            }
        }

        mBinding.mBtnCancel.setOnClickListener {
            // Unchecks every item but leaves the dialog open and calls no listener.
            mAdapter.clearAll()
        }
        mBinding.mBtnConfirm.setOnClickListener {
            if (mAdapter.getCheckedItems().isEmpty() && emptyAlert.isNullOrBlank().not()) {
                context.showToast(emptyAlert!!)
                return@setOnClickListener
            }
            dismiss()
            listener?.onItemClickedListener(mAdapter.getCheckedItems())
        }
    }

    interface OnItemSelectedListener {
        fun onItemClickedListener(item: List<KeyMapBean>?)
    }
}
