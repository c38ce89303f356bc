package com.pelbetro.lawyer.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView

/**
 * A NestedScrollView whose descendants tagged "sticky" (android:tag="sticky") stay pinned to its
 * top edge once scrolled up to it, and scroll on with the content again when scrolled back down.
 */
class StickyScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    private val mStickyViews = ArrayList<View>()

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        mStickyViews.clear()
        if (childCount > 0) findStickyViews(getChildAt(0))
        updateStickyViews()
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        updateStickyViews()
    }

    private fun findStickyViews(view: View) {
        if (view.tag == STICKY_TAG) {
            mStickyViews.add(view)
        } else if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findStickyViews(view.getChildAt(i))
            }
        }
    }

    /**
     * Moves each sticky view down by however far its place has been scrolled past the top, and
     * lifts it above the content it then covers.
     */
    private fun updateStickyViews() {
        for (view in mStickyViews) {
            val offset = scrollY - topInContent(view)
            if (offset > 0) {
                view.translationY = offset.toFloat()
                view.translationZ = 1f
            } else {
                view.translationY = 0f
                view.translationZ = 0f
            }
        }
    }

    /**
     * The view's top relative to the scrolled content, its translation left out.
     */
    private fun topInContent(view: View): Int {
        var top = view.top
        var parent = view.parent
        while (parent is View && parent !== this) {
            top += parent.top
            parent = parent.parent
        }
        return top
    }

    companion object {
        private const val STICKY_TAG = "sticky"
    }
}
