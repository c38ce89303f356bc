/*
 * Gives an image view a configurable shape by handing every IShape call to a single ShapeHelper
 * built from the view's XML attributes. Every constructor path ends in the four-argument
 * constructor, which runs the DImageView superclass first and then creates the helper with the
 * same attributes, style attribute and style resource, plus this view. After that, each
 * normal-state setter, each pressed-state setter and setShape only passes its call through. All
 * shape values therefore live in the helper, not in this class.
 */
package com.alnonor.frame.widget.imageview

import android.content.Context
import android.util.AttributeSet
import com.alnonor.frame.widget.helper.ShapeHelper
import com.alnonor.frame.widget.interfaces.IShape

class ShapeImageView : DImageView, IShape {
    /**
     * Declared nullable only so it can be assigned in the constructor body. The four-argument
     * constructor sets it on every construction path, and each `!!` below depends on that.
     */
    private var mShapeHelper: ShapeHelper? = null

    /**
     * The shorter constructors fill in the missing arguments with null or 0 and delegate in a
     * chain. As a result, every path ends in the four-argument constructor and builds the helper
     * exactly once.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(
        context, attrs, defStyleAttr, 0
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context, attrs, defStyleAttr, defStyleRes
    ) {
        // Runs after the superclass constructor returns. The helper gets the same attrs,
        // defStyleAttr and defStyleRes as the superclass, and this view as its last argument.
        mShapeHelper = ShapeHelper(context, attrs, defStyleAttr, defStyleRes, this)
    }

    /**
     * Normal-state setter: passes its value to the helper unchanged. The corner, padding, colour,
     * stroke and dash setters below all follow the same pattern.
     */
    override fun setNormalLeftTopRadius(radius: Int) {
        mShapeHelper!!.setNormalLeftTopRadius(radius)
    }

    override fun setNormalRightTopRadius(radius: Int) {
        mShapeHelper!!.setNormalRightTopRadius(radius)
    }

    override fun setNormalLeftBottomRadius(radius: Int) {
        mShapeHelper!!.setNormalLeftBottomRadius(radius)
    }

    override fun setNormalRightBottomRadius(radius: Int) {
        mShapeHelper!!.setNormalRightBottomRadius(radius)
    }

    /**
     * Single-value counterpart of the four corner setters above. How it combines with per-corner
     * values is decided in ShapeHelper, not here.
     */
    override fun setNormalRadius(radius: Int) {
        mShapeHelper!!.setNormalRadius(radius)
    }

    override fun setNormalLeftPadding(padding: Int) {
        mShapeHelper!!.setNormalLeftPadding(padding)
    }

    override fun setNormalTopPadding(padding: Int) {
        mShapeHelper!!.setNormalTopPadding(padding)
    }

    override fun setNormalRightPadding(padding: Int) {
        mShapeHelper!!.setNormalRightPadding(padding)
    }

    override fun setNormalBottomPadding(padding: Int) {
        mShapeHelper!!.setNormalBottomPadding(padding)
    }

    /**
     * Single-value counterpart of the four side-padding setters above. How it combines with them
     * is left to the helper.
     */
    override fun setNormalPadding(padding: Int) {
        mShapeHelper!!.setNormalPadding(padding)
    }

    override fun setNormalColor(color: Int) {
        mShapeHelper!!.setNormalColor(color)
    }

    override fun setNormalStrokeColor(color: Int) {
        mShapeHelper!!.setNormalStrokeColor(color)
    }

    override fun setNormalStrokeWidth(strokeWidth: Int) {
        mShapeHelper!!.setNormalStrokeWidth(strokeWidth)
    }

    override fun setNormalDashWidth(dashWidth: Int) {
        mShapeHelper!!.setNormalDashWidth(dashWidth)
    }

    override fun setNormalDashGap(dashGap: Int) {
        mShapeHelper!!.setNormalDashGap(dashGap)
    }

    /**
     * The pressed-state setters match the normal-state setters one for one. Each forwards its
     * value unchanged, so the two states are configured separately.
     */
    override fun setPressedLeftTopRadius(radius: Int) {
        mShapeHelper!!.setPressedLeftTopRadius(radius)
    }

    override fun setPressedRightTopRadius(radius: Int) {
        mShapeHelper!!.setPressedRightTopRadius(radius)
    }

    override fun setPressedLeftBottomRadius(radius: Int) {
        mShapeHelper!!.setPressedLeftBottomRadius(radius)
    }

    override fun setPressedRightBottomRadius(radius: Int) {
        mShapeHelper!!.setPressedRightBottomRadius(radius)
    }

    override fun setPressedRadius(radius: Int) {
        mShapeHelper!!.setPressedRadius(radius)
    }

    override fun setPressedLeftPadding(padding: Int) {
        mShapeHelper!!.setPressedLeftPadding(padding)
    }

    override fun setPressedTopPadding(padding: Int) {
        mShapeHelper!!.setPressedTopPadding(padding)
    }

    override fun setPressedRightPadding(padding: Int) {
        mShapeHelper!!.setPressedRightPadding(padding)
    }

    override fun setPressedBottomPadding(padding: Int) {
        mShapeHelper!!.setPressedBottomPadding(padding)
    }

    override fun setPressedPadding(padding: Int) {
        mShapeHelper!!.setPressedPadding(padding)
    }

    override fun setPressedColor(color: Int) {
        mShapeHelper!!.setPressedColor(color)
    }

    override fun setPressedStrokeColor(color: Int) {
        mShapeHelper!!.setPressedStrokeColor(color)
    }

    override fun setPressedStrokeWidth(strokeWidth: Int) {
        mShapeHelper!!.setPressedStrokeWidth(strokeWidth)
    }

    override fun setPressedDashWidth(dashWidth: Int) {
        mShapeHelper!!.setPressedDashWidth(dashWidth)
    }

    override fun setPressedDashGap(dashGap: Int) {
        mShapeHelper!!.setPressedDashGap(dashGap)
    }

    /**
     * None of the setters in this class call this method. Storing values and the step that uses
     * them are therefore separate calls.
     */
    override fun setShape() {
        mShapeHelper!!.setShape()
    }
}
