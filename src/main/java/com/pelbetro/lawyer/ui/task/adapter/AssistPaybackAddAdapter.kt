/*
 * Shows disposal steps as chips where at most one is highlighted. The selected flag lives on the
 * DisposalStep objects in the caller's list, so select and deselectAll change that shared state,
 * and convert reads it to pick the colours. selectedItem keeps a reference to the chosen step for
 * getSelectedItem.
 */
package com.pelbetro.lawyer.ui.task.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnonor.frame.extend.color
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.bean.DisposalStep

class AssistPaybackAddAdapter(list: MutableList<DisposalStep>) :
    BaseQuickAdapter<DisposalStep, BaseViewHolder>(R.layout.activity_disposal_record_add_process_item,
        list) {

    /**
     * Tracks the step whose flag select last set; it changes only through select and deselectAll,
     * not when flags are edited elsewhere.
     */
    private var selectedItem : DisposalStep? = null

    override fun convert(holder: BaseViewHolder, item: DisposalStep) {
        holder.setText(R.id.mTextView, item.stepName)
        if (item.selected) {
            holder.setTextColor(R.id.mTextView, context.color(R.color.gold_CD947E_FFFFFF))
                .setBackgroundResource(R.id.mTextView,
                    R.drawable.bg_stroke_cd947e_solid_4dcd947e_radius_33_5dp)
        } else {
            holder.setTextColor(R.id.mTextView, context.color(R.color.black_454951_FFFFFF))
                .setBackgroundResource(R.id.mTextView, R.drawable.bg_shape_button_good_at)
        }
    }

    /**
     * 选中某条
     */
    fun select(position: Int) {
        // Every other step is cleared in the same pass, so at most one flag stays true; position
        // must be a valid index, or data[position] throws after the flags are already cleared.
        data.forEachIndexed { index, disposalStep ->
            disposalStep.selected = index == position
        }
        notifyDataSetChanged()
        selectedItem = data[position]
    }

    fun getSelectedItem() : DisposalStep? {
        return selectedItem
    }

    // 反选所有
    fun deselectAll() {
        // The flags are cleared, the list is redrawn and getSelectedItem returns null.
        data.forEach { it.selected = false }
        notifyDataSetChanged()
        selectedItem = null
    }
}
