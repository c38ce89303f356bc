/*
 * Shows one level of a drill-down court picker inside ScreeningDialogFragment. Tapping a row that
 * has children pushes a new instance for those children through parentFrag.switchFragment. Tapping
 * a check box toggles the selection (single choice when type is 3) and asks CaseSearchActivity to
 * pass the flag down to the children. Back and confirm both pop the dialog's stack and post
 * CaseSearchEvent(type). The host activity must be a CaseSearchActivity, because it is cast.
 */
package com.pelbetro.lawyer.ui.casesearch.fragment

import android.view.View
import androidx.fragment.app.FragmentManager
import com.alnonor.frame.extend.initLinearLayoutManager
import com.pelbetro.lawyer.base.BaseFragment
import com.pelbetro.lawyer.bean.Court
import com.pelbetro.lawyer.databinding.FragmentScreeningConditionsBinding
import com.pelbetro.lawyer.event.CaseSearchEvent
import com.pelbetro.lawyer.ui.casesearch.CaseSearchActivity
import com.pelbetro.lawyer.ui.casesearch.adapter.CourtsListAdapter
import org.greenrobot.eventbus.EventBus

/**
 * @des 条件筛选子级Fragment
 */
class ScreeningConditionFragment(private val parentFrag: ScreeningDialogFragment, private val courts: List<Court>, private val type: Int, private val title: String) : BaseFragment() {

    private lateinit var mBinding: FragmentScreeningConditionsBinding
    /**
     * The adapter holds these same Court objects, so flags changed on its elements are what the
     * rows show.
     */
    private val mAdapter: CourtsListAdapter by lazy { CourtsListAdapter(courts.toMutableList()) }

    override fun getCustomContentView(): View {
        mBinding = FragmentScreeningConditionsBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initListener() {
        // Back removes only this level and returns to the level below.
        mBinding.mBack.setOnClickListener {
            parentFragmentManager.popBackStack()
            EventBus.getDefault().post(CaseSearchEvent(type))
        }
        mBinding.mConfirm.setOnClickListener {
            /** 关闭子级fragment */
            val count = parentFragmentManager.backStackEntryCount
            // switchFragment names each entry by the stack depth before the add, so "#1" is the
            // first level pushed above the root screen, which was added as "". Popping "#1"
            // inclusively drops it and every level above it. For example, with root, "#1" and "#2"
            // on the stack, only the root is left.
            for (i in 0..count) parentFragmentManager.popBackStack("#1", FragmentManager.POP_BACK_STACK_INCLUSIVE)
            EventBus.getDefault().post(CaseSearchEvent(type))
        }
    }

    override fun init() {
        mBinding.mTitle.text = title
        mBinding.mRecyclerView.initLinearLayoutManager().adapter = mAdapter.apply {
            // The position from the adapter indexes courts directly, which works because the
            // adapter holds a copy of courts in the same order.
            setOnItemClickListener { _, _, position ->
                /** 是否存在子集 */
                if (courts[position].children?.isNullOrEmpty() != false)
                    return@setOnItemClickListener
                /** 加载子级的fragment */
                parentFrag.switchFragment(ScreeningConditionFragment(parentFrag, courts[position].children!!, type, courts[position].courtName))
            }
            /** 选中父级集合 */
            setOnItemChildClickListener { _, _, position ->
                if (courts[position].parentChecked) return@setOnItemChildClickListener

                /** 单选传递此 */
                if (type == 3){
                    // Check-box taps on rows whose parentChecked flag is set are ignored before
                    // reaching here. Type 3 means only one row on this level may be checked.
                    singleChoose(position)
                }else{/** 常规多选子父级关联操作 */
                    // The children receive the new flag. For example, checking an unchecked row
                    // checks all its children as well, and unchecking it clears them.
                    courts[position].checked = !courts[position].checked
                    // 刷新 item view
                    mAdapter.notifyItemChanged(position)
                    // 执行父子级关联操作
                    (activity as CaseSearchActivity).checkAllChildren(courts[position].children, courts[position].checked)
                }
            }
        }
    }

    /** 单选 */
    private fun singleChoose(position: Int) {
        // Every row on the level is refreshed and passes its state down, so clearing a sibling
        // also clears its descendants. For example, with A checked, tapping B sets A false and
        // unchecks A's children, then sets B true and checks B's children. Tapping B again leaves
        // nothing checked.
        for ((index, item) in courts.withIndex()){
            if (index == position)
                item.checked = !item.checked
            else
                item.checked = false
            /** 刷新 item view  */
            this.mAdapter.notifyItemChanged(index)
            /** 执行父子级关联操作 */
            (activity as CaseSearchActivity).checkAllChildren(courts[index].children, courts[index].checked)
        }
    }
}
