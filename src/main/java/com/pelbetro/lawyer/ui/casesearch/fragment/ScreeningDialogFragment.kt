/*
 * Holds a bottom dialog that stacks child fragments: the root ScreeningFragment first, then levels
 * pushed by switchFragment, each named by stack depth. The back key pops one level, or dismisses
 * the dialog when only the root is left. A cancel from the root dismisses it too.
 */
package com.pelbetro.lawyer.ui.casesearch.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.alnonor.frame.extend.getScreenHeight
import com.alnonor.frame.extend.getScreenWidth
import com.pelbetro.lawyer.R
import com.pelbetro.lawyer.base.BaseFragment
import com.pelbetro.lawyer.databinding.FragmentScreeningDialogBinding

/**
 * @des Dialog条件筛选
 */
class ScreeningDialogFragment : DialogFragment() {

    private lateinit var mBinding: FragmentScreeningDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // onCreateView builds the levels again from the root screen, and theirs take the dialog and
        // lists in their constructors, so a recreated dialog restores no saved levels.
        savedInstanceState?.remove("android:support:fragments")
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, because setStyle must run before the dialog is created.
        setStyle(STYLE_NO_TITLE, R.style.DialogFragmentStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentScreeningDialogBinding.inflate(layoutInflater)

        dialog?.let { dialog ->
            isCancelable = false
            dialog.window?.let {
                it.setBackgroundDrawableResource(R.color.transparent)
                it.decorView.setPadding(0, 0, 0, 0)
                it.attributes.also { attributes ->
                    attributes.gravity = Gravity.BOTTOM
                    attributes.width = getScreenWidth(it.context)
                    // The height is four fifths of the screen, with division done first. For
                    // example, 2340 / 5 = 468, and 468 * 4 = 1872.
                    attributes.height = getScreenHeight(it.context) / 5 * 4
                }
            }

            dialog.setOnKeyListener { _, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN) return@setOnKeyListener false
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // The root's own entry counts as one. At 1 only the root is left, so the
                    // dialog closes; at 2 (root plus "#1") the top level is popped.
                    if (childFragmentManager.backStackEntryCount <= 1) dialog.dismiss() else childFragmentManager.popBackStack()
                    return@setOnKeyListener true
                }
                false
            }
        }

        /** 加载父fragment */
        childFragmentManager.beginTransaction()
                .replace(R.id.fragment, ScreeningFragment(this).apply {
                    setOnCancelListener(object : ScreeningFragment.OnCancelListener {
                        override fun onCancel() {
                            dismiss()
                        }
                    })
                })
                .addToBackStack("")
                .commit()

        return mBinding.root
    }

    /**
     * fragment切换
     */
    fun switchFragment(fragment: BaseFragment) {
        // The new level is added rather than replacing the current one, so the lower levels stay
        // beneath it for back. Its name matches what the confirm button pops to.
        childFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.activity_open_enter, R.anim.activity_open_exit, R.anim.activity_close_enter, R.anim.activity_close_exit)
                .add(R.id.fragment, fragment)
                .addToBackStack("#${childFragmentManager.backStackEntryCount}")
                .commit()
    }
}
