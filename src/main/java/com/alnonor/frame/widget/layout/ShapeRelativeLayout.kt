/*
 * A RelativeLayout-derived container (via DRelativeLayout) that satisfies IShape by handing every
 * call to a ShapeHelper built from the same constructor arguments. Shape settings come in two
 * matching groups, normal and pressed, each with per-corner radii, per-side padding, fill color,
 * stroke color and width, and dash width and gap. The view stores no shape values of its own; all
 * state lives in the helper. Callers set values through these methods and call setShape, which is
 * forwarded the same way.
 */
package com.alnonor.frame.widget.layout

import android.content.Context
import android.util.AttributeSet
import com.alnonor.frame.widget.helper.ShapeHelper
import com.alnonor.frame.widget.interfaces.IShape

class ShapeRelativeLayout : DRelativeLayout, IShape {

    /**
     * Assigned only in the four-argument constructor, which every shorter constructor chains to,
     * so it exists before any setter can run; the helper is given this view as its last argument.
     */
    private var mShapeHelper: ShapeHelper

    /**
     * Each shorter constructor fills in the next default (null attrs, then style attribute 0, then
     * style resource 0) and ends in the four-argument constructor.
     */
    constructor(context: Context?) : this(context, null)

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : this(
        context,
        attrs,
        defStyleAttr,
        0
    )

    /**
     * context!! throws NullPointerException for a null context, so despite the nullable parameter
     * types a real Context is required; the helper is built after super so it reads the same attrs
     * and style values.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context!!,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        mShapeHelper = ShapeHelper(context, attrs, defStyleAttr, defStyleRes, this)
    }

    /**
     * Expression-bodied overrides take their return type from the helper call, while the four
     * side-padding setters below use block bodies and so always return Unit.
     */
    override fun setNormalLeftTopRadius(radius: Int) =
        mShapeHelper.setNormalLeftTopRadius(radius)

    override fun setNormalRightTopRadius(radius: Int) =
        mShapeHelper.setNormalRightTopRadius(radius)

    override fun setNormalLeftBottomRadius(radius: Int) =
        mShapeHelper.setNormalLeftBottomRadius(radius)

    override fun setNormalRightBottomRadius(radius: Int) =
        mShapeHelper.setNormalRightBottomRadius(radius)

    override fun setNormalRadius(radius: Int) =
        mShapeHelper.setNormalRadius(radius)

    override fun setNormalLeftPadding(padding: Int) {
        mShapeHelper.setNormalLeftPadding(padding)
    }

    override fun setNormalTopPadding(padding: Int) {
        mShapeHelper.setNormalTopPadding(padding)
    }

    override fun setNormalRightPadding(padding: Int) {
        mShapeHelper.setNormalRightPadding(padding)
    }

    override fun setNormalBottomPadding(padding: Int) {
        mShapeHelper.setNormalBottomPadding(padding)
    }

    override fun setNormalPadding(padding: Int) =
        mShapeHelper.setNormalPadding(padding)

    override fun setNormalColor(color: Int) =
        mShapeHelper.setNormalColor(color)

    override fun setNormalStrokeColor(color: Int) =
        mShapeHelper.setNormalStrokeColor(color)

    override fun setNormalStrokeWidth(strokeWidth: Int) =
        mShapeHelper.setNormalStrokeWidth(strokeWidth)

    override fun setNormalDashWidth(dashWidth: Int) =
        mShapeHelper.setNormalDashWidth(dashWidth)

    override fun setNormalDashGap(dashGap: Int) =
        mShapeHelper.setNormalDashGap(dashGap)

    /**
     * The pressed-state setters mirror the normal-state ones one to one but go to separate helper
     * methods, so the two states are configured independently.
     */
    override fun setPressedLeftTopRadius(radius: Int) =
        mShapeHelper.setPressedLeftTopRadius(radius)

    override fun setPressedRightTopRadius(radius: Int) =
        mShapeHelper.setPressedRightTopRadius(radius)

    override fun setPressedLeftBottomRadius(radius: Int) =
        mShapeHelper.setPressedLeftBottomRadius(radius)

    override fun setPressedRightBottomRadius(radius: Int) =
        mShapeHelper.setPressedRightBottomRadius(radius)

    override fun setPressedRadius(radius: Int) =
        mShapeHelper.setPressedRadius(radius)

    override fun setPressedLeftPadding(padding: Int) {
        mShapeHelper.setPressedLeftPadding(padding)
    }

    override fun setPressedTopPadding(padding: Int) {
        mShapeHelper.setPressedTopPadding(padding)
    }

    override fun setPressedRightPadding(padding: Int) {
        mShapeHelper.setPressedRightPadding(padding)
    }

    override fun setPressedBottomPadding(padding: Int) {
        mShapeHelper.setPressedBottomPadding(padding)
    }

    override fun setPressedPadding(padding: Int) =
        mShapeHelper.setPressedPadding(padding)

    override fun setPressedColor(color: Int) =
        mShapeHelper.setPressedColor(color)

    override fun setPressedStrokeColor(color: Int) =
        mShapeHelper.setPressedStrokeColor(color)

    override fun setPressedStrokeWidth(strokeWidth: Int) =
        mShapeHelper.setPressedStrokeWidth(strokeWidth)

    override fun setPressedDashWidth(dashWidth: Int) =
        mShapeHelper.setPressedDashWidth(dashWidth)

    override fun setPressedDashGap(dashGap: Int) =
        mShapeHelper.setPressedDashGap(dashGap)

    /**
     * Takes no arguments and returns whatever the helper's setShape returns.
     */
    override fun setShape() =
        mShapeHelper.setShape()


}
