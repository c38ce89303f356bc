/*
 * Keeps one view's background and padding in two states, normal and pressed. The constructor reads
 * the ShapeView attributes into the fields and calls setShape(); setShape() turns the fields into
 * one GradientDrawable per state, puts them in a ShapeStateListDrawable and sets that as the
 * background. The drawable's callback calls applyPadding() on every state change, so the padding
 * is chosen from the fields at that moment while the shapes stay as last built. Unset pressed
 * fields are null and resolve to the normal field with ?: each time they are read.
 */
package com.alnonor.frame.widget.helper

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.View
import com.pelbetro.lawyer.R

/**
 * 形状背景：按常态和按下态的圆角、内边距、填充色、描边、虚线生成 StateListDrawable 设为 view 的背景。
 *
 * Values come from the ShapeView attributes and the setters, all in px; the setters only store
 * and setShape() applies them, once at construction and then on each call. The normal padding
 * starts as the view's padding at construction (its XML padding); any unset pressed value takes
 * the normal one. The shape padding is applied as the view's padding and follows the pressed
 * state, so set it through the setters rather than View.setPadding.
 */
class ShapeHelper(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int, view: View) {

    /**
     * Target of every write: the helper replaces this view's background and padding.
     */
    private val mView = view

    /**
     * Normal corner radii in px; 0 gives a square corner.
     */
    private var mNormalLeftTopRadius = 0
    private var mNormalRightTopRadius = 0
    private var mNormalLeftBottomRadius = 0
    private var mNormalRightBottomRadius = 0
    /**
     * Property initialisers run before the init block, so this captured view padding is read first
     * and any shape_normal*Padding attribute then replaces it.
     */
    private var mNormalLeftPadding = view.paddingLeft
    private var mNormalTopPadding = view.paddingTop
    private var mNormalRightPadding = view.paddingRight
    private var mNormalBottomPadding = view.paddingBottom
    /**
     * A view with no colour attributes gets a transparent fill and stroke, yet its own background
     * is still replaced.
     */
    private var mNormalColor = Color.TRANSPARENT
    private var mNormalStrokeColor = Color.TRANSPARENT
    private var mNormalStrokeWidth = 0
    private var mNormalDashWidth = 0
    private var mNormalDashGap = 0

    /**
     * Null means unset; readers use the current normal value, so changing a normal value later
     * also moves every pressed value left unset.
     */
    private var mPressedLeftTopRadius: Int? = null
    private var mPressedRightTopRadius: Int? = null
    private var mPressedLeftBottomRadius: Int? = null
    private var mPressedRightBottomRadius: Int? = null
    private var mPressedLeftPadding: Int? = null
    private var mPressedTopPadding: Int? = null
    private var mPressedRightPadding: Int? = null
    private var mPressedBottomPadding: Int? = null
    private var mPressedColor: Int? = null
    private var mPressedStrokeColor: Int? = null
    private var mPressedStrokeWidth: Int? = null
    private var mPressedDashWidth: Int? = null
    private var mPressedDashGap: Int? = null

    init {
        // A null context falls back to the view's; the TypedArray is recycled once every attribute
        // is read.
        val typedArray = (context ?: view.context).obtainStyledAttributes(
            attrs, R.styleable.ShapeView, defStyleAttr, defStyleRes
        )
        // The all-corners / all-sides values are read first, so a single corner or side overrides
        // them.
        typedArray.dimension(R.styleable.ShapeView_shape_normalRadius)?.let { setNormalRadius(it) }
        // Example: shape_normalRadius 8px with shape_normalLeftTopRadius 0px leaves the top left
        // square and the other three corners at 8 px.
        typedArray.dimension(R.styleable.ShapeView_shape_normalLeftTopRadius)?.let { mNormalLeftTopRadius = it }
        typedArray.dimension(R.styleable.ShapeView_shape_normalRightTopRadius)?.let { mNormalRightTopRadius = it }
        typedArray.dimension(R.styleable.ShapeView_shape_normalLeftBottomRadius)?.let { mNormalLeftBottomRadius = it }
        typedArray.dimension(R.styleable.ShapeView_shape_normalRightBottomRadius)?.let { mNormalRightBottomRadius = it }
        // All-sides padding before single sides, as with the radii; with no padding attribute the
        // captured view padding stays.
        typedArray.dimension(R.styleable.ShapeView_shape_normalPadding)?.let { setNormalPadding(it) }
        typedArray.dimension(R.styleable.ShapeView_shape_normalLeftPadding)?.let { mNormalLeftPadding = it }
        typedArray.dimension(R.styleable.ShapeView_shape_normalTopPadding)?.let { mNormalTopPadding = it }
        typedArray.dimension(R.styleable.ShapeView_shape_normalRightPadding)?.let { mNormalRightPadding = it }
        typedArray.dimension(R.styleable.ShapeView_shape_normalBottomPadding)?.let { mNormalBottomPadding = it }
        typedArray.color(R.styleable.ShapeView_shape_normalColor)?.let { mNormalColor = it }
        typedArray.color(R.styleable.ShapeView_shape_normalStrokeColor)?.let { mNormalStrokeColor = it }
        typedArray.dimension(R.styleable.ShapeView_shape_normalStrokeWidth)?.let { mNormalStrokeWidth = it }
        typedArray.dimension(R.styleable.ShapeView_shape_normalDashWidth)?.let { mNormalDashWidth = it }
        typedArray.dimension(R.styleable.ShapeView_shape_normalDashGap)?.let { mNormalDashGap = it }

        // Pressed attributes use the same all-then-single order; any not given stay null.
        typedArray.dimension(R.styleable.ShapeView_shape_pressedRadius)?.let { setPressedRadius(it) }
        typedArray.dimension(R.styleable.ShapeView_shape_pressedLeftTopRadius)?.let { mPressedLeftTopRadius = it }
        typedArray.dimension(R.styleable.ShapeView_shape_pressedRightTopRadius)?.let { mPressedRightTopRadius = it }
        typedArray.dimension(R.styleable.ShapeView_shape_pressedLeftBottomRadius)?.let { mPressedLeftBottomRadius = it }
        typedArray.dimension(R.styleable.ShapeView_shape_pressedRightBottomRadius)?.let { mPressedRightBottomRadius = it }
        typedArray.dimension(R.styleable.ShapeView_shape_pressedPadding)?.let { setPressedPadding(it) }
        typedArray.dimension(R.styleable.ShapeView_shape_pressedLeftPadding)?.let { mPressedLeftPadding = it }
        typedArray.dimension(R.styleable.ShapeView_shape_pressedTopPadding)?.let { mPressedTopPadding = it }
        typedArray.dimension(R.styleable.ShapeView_shape_pressedRightPadding)?.let { mPressedRightPadding = it }
        typedArray.dimension(R.styleable.ShapeView_shape_pressedBottomPadding)?.let { mPressedBottomPadding = it }
        typedArray.color(R.styleable.ShapeView_shape_pressedColor)?.let { mPressedColor = it }
        typedArray.color(R.styleable.ShapeView_shape_pressedStrokeColor)?.let { mPressedStrokeColor = it }
        typedArray.dimension(R.styleable.ShapeView_shape_pressedStrokeWidth)?.let { mPressedStrokeWidth = it }
        typedArray.dimension(R.styleable.ShapeView_shape_pressedDashWidth)?.let { mPressedDashWidth = it }
        typedArray.dimension(R.styleable.ShapeView_shape_pressedDashGap)?.let { mPressedDashGap = it }
        typedArray.recycle()

        // Applied here so the XML values show without the owner calling setShape().
        setShape()
    }

    /** The attribute in px, or null when it is not set. */
    private fun TypedArray.dimension(index: Int): Int? =
        if (hasValue(index)) getDimensionPixelSize(index, 0) else null

    /** The attribute colour, or null when it is not set. */
    private fun TypedArray.color(index: Int): Int? =
        if (hasValue(index)) getColor(index, Color.TRANSPARENT) else null

    /**
     * The view does not change here; several setters can be batched before one setShape().
     */
    fun setNormalLeftTopRadius(radius: Int) {
        mNormalLeftTopRadius = radius
    }

    fun setNormalRightTopRadius(radius: Int) {
        mNormalRightTopRadius = radius
    }

    fun setNormalLeftBottomRadius(radius: Int) {
        mNormalLeftBottomRadius = radius
    }

    fun setNormalRightBottomRadius(radius: Int) {
        mNormalRightBottomRadius = radius
    }

    /**
     * Sets all four corners.
     */
    fun setNormalRadius(radius: Int) {
        mNormalLeftTopRadius = radius
        mNormalRightTopRadius = radius
        mNormalLeftBottomRadius = radius
        mNormalRightBottomRadius = radius
    }

    /**
     * Padding fields are also read on every background state change, so a new padding reaches the
     * view on the next press or release even before setShape(), unlike radii and colours.
     */
    fun setNormalLeftPadding(padding: Int) {
        mNormalLeftPadding = padding
    }

    fun setNormalTopPadding(padding: Int) {
        mNormalTopPadding = padding
    }

    fun setNormalRightPadding(padding: Int) {
        mNormalRightPadding = padding
    }

    fun setNormalBottomPadding(padding: Int) {
        mNormalBottomPadding = padding
    }

    /**
     * Sets all four sides.
     */
    fun setNormalPadding(padding: Int) {
        mNormalLeftPadding = padding
        mNormalTopPadding = padding
        mNormalRightPadding = padding
        mNormalBottomPadding = padding
    }

    /**
     * A colour int passed straight to GradientDrawable.setColor, not a resource id; resolve ids
     * with Context.color first.
     */
    fun setNormalColor(color: Int) {
        mNormalColor = color
    }

    fun setNormalStrokeColor(color: Int) {
        mNormalStrokeColor = color
    }

    fun setNormalStrokeWidth(strokeWidth: Int) {
        mNormalStrokeWidth = strokeWidth
    }

    /**
     * A dash width of 0 draws a solid stroke.
     */
    fun setNormalDashWidth(dashWidth: Int) {
        mNormalDashWidth = dashWidth
    }

    /**
     * Gap between dashes in px; it shows only while the dash width is above 0.
     */
    fun setNormalDashGap(dashGap: Int) {
        mNormalDashGap = dashGap
    }

    /**
     * Once set, a pressed value stops following the normal one, and no setter sets it back to
     * null.
     */
    fun setPressedLeftTopRadius(radius: Int) {
        mPressedLeftTopRadius = radius
    }

    fun setPressedRightTopRadius(radius: Int) {
        mPressedRightTopRadius = radius
    }

    fun setPressedLeftBottomRadius(radius: Int) {
        mPressedLeftBottomRadius = radius
    }

    fun setPressedRightBottomRadius(radius: Int) {
        mPressedRightBottomRadius = radius
    }

    /**
     * Example: setNormalRadius(16) and setPressedRadius(0), then setShape(), round the corners at
     * rest and square them while pressed.
     */
    fun setPressedRadius(radius: Int) {
        mPressedLeftTopRadius = radius
        mPressedRightTopRadius = radius
        mPressedLeftBottomRadius = radius
        mPressedRightBottomRadius = radius
    }

    fun setPressedLeftPadding(padding: Int) {
        mPressedLeftPadding = padding
    }

    fun setPressedTopPadding(padding: Int) {
        mPressedTopPadding = padding
    }

    fun setPressedRightPadding(padding: Int) {
        mPressedRightPadding = padding
    }

    fun setPressedBottomPadding(padding: Int) {
        mPressedBottomPadding = padding
    }

    /**
     * Example: normal padding 10 and setPressedPadding(14) give 14 px per side while pressed and
     * 10 at rest, so the content moves 4 px inward on press.
     */
    fun setPressedPadding(padding: Int) {
        mPressedLeftPadding = padding
        mPressedTopPadding = padding
        mPressedRightPadding = padding
        mPressedBottomPadding = padding
    }

    /**
     * Unset, the pressed fill equals the normal fill, so pressing looks the same unless some other
     * pressed value differs.
     */
    fun setPressedColor(color: Int) {
        mPressedColor = color
    }

    fun setPressedStrokeColor(color: Int) {
        mPressedStrokeColor = color
    }

    fun setPressedStrokeWidth(strokeWidth: Int) {
        mPressedStrokeWidth = strokeWidth
    }

    fun setPressedDashWidth(dashWidth: Int) {
        mPressedDashWidth = dashWidth
    }

    fun setPressedDashGap(dashGap: Int) {
        mPressedDashGap = dashGap
    }

    /**
     * Builds the normal and pressed shapes into a new background for the view and applies the
     * padding of the view's current state.
     */
    fun setShape() {
        // createShape takes corners clockwise from the top left, so right-bottom is passed before
        // left-bottom here.
        val normal = createShape(
            mNormalLeftTopRadius, mNormalRightTopRadius, mNormalRightBottomRadius, mNormalLeftBottomRadius,
            mNormalColor, mNormalStrokeWidth, mNormalStrokeColor, mNormalDashWidth, mNormalDashGap
        )
        // Unset pressed values resolve to the normal values as they are at this call; the result
        // is fixed in the drawable until the next setShape().
        val pressed = createShape(
            mPressedLeftTopRadius ?: mNormalLeftTopRadius,
            mPressedRightTopRadius ?: mNormalRightTopRadius,
            mPressedRightBottomRadius ?: mNormalRightBottomRadius,
            mPressedLeftBottomRadius ?: mNormalLeftBottomRadius,
            mPressedColor ?: mNormalColor,
            mPressedStrokeWidth ?: mNormalStrokeWidth,
            mPressedStrokeColor ?: mNormalStrokeColor,
            mPressedDashWidth ?: mNormalDashWidth,
            mPressedDashGap ?: mNormalDashGap
        )
        // A new drawable each call; the previous background, including one from XML, is dropped.
        val background = ShapeStateListDrawable()
        // Any state change, such as focus or enabled, also calls applyPadding; every state set
        // without state_pressed gets the normal padding.
        background.onPressedChange = { applyPadding(it) }
        // StateListDrawable picks the first entry whose states all match, and the empty set
        // matches anything, so the pressed entry must be added first.
        background.addState(intArrayOf(android.R.attr.state_pressed), pressed)
        background.addState(intArrayOf(), normal)
        // View.setBackground pushes the view's current state into a stateful drawable, which may
        // already run the padding callback.
        mView.background = background
        // Run after the background is set, so any padding the view takes from the new background
        // is overwritten by the shape padding.
        applyPadding(mView.isPressed)
    }

    private fun createShape(
        leftTop: Int, rightTop: Int, rightBottom: Int, leftBottom: Int,
        color: Int, strokeWidth: Int, strokeColor: Int, dashWidth: Int, dashGap: Int
    ): GradientDrawable =
        GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            // Two values (x, y radius) per corner, clockwise from the top left.
            cornerRadii = floatArrayOf(
                leftTop.toFloat(), leftTop.toFloat(),
                rightTop.toFloat(), rightTop.toFloat(),
                rightBottom.toFloat(), rightBottom.toFloat(),
                leftBottom.toFloat(), leftBottom.toFloat()
            )
            setColor(color)
            // Example: dashWidth 6 and dashGap 3 draw 6 px dashes with 3 px gaps along a stroke
            // strokeWidth px wide.
            setStroke(strokeWidth, strokeColor, dashWidth.toFloat(), dashGap.toFloat())
        }

    /**
     * Pressed reads each side on its own, so setting only the pressed left padding changes just
     * the left side while pressed.
     */
    private fun applyPadding(pressed: Boolean) {
        if (pressed) {
            mView.setPadding(
                mPressedLeftPadding ?: mNormalLeftPadding,
                mPressedTopPadding ?: mNormalTopPadding,
                mPressedRightPadding ?: mNormalRightPadding,
                mPressedBottomPadding ?: mNormalBottomPadding
            )
        } else {
            mView.setPadding(mNormalLeftPadding, mNormalTopPadding, mNormalRightPadding, mNormalBottomPadding)
        }
    }

    /**
     * A state list that also reports whether the new state is pressed, so the view's padding can
     * follow it; a background's own padding is read only when the background is set.
     */
    private class ShapeStateListDrawable : StateListDrawable() {
        /**
         * Null until assigned: the super constructor already calls onStateChange.
         */
        var onPressedChange: ((Boolean) -> Unit)? = null

        /**
         * Reports pressed on every state change, whether or not the shown child changed, and
         * returns the super result so the caller still learns when the look changed.
         */
        override fun onStateChange(stateSet: IntArray): Boolean {
            val changed = super.onStateChange(stateSet)
            onPressedChange?.invoke(stateSet.contains(android.R.attr.state_pressed))
            return changed
        }
    }
}
