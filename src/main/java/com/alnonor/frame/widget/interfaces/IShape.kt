/*
 * Setter contract for widgets with a two-state shape background; its methods have the same names
 * and parameters as ShapeHelper's public ones, so an implementing widget can pass each call to a
 * ShapeHelper it owns.
 */
package com.alnonor.frame.widget.interfaces

/**
 * 形状背景：常态（Normal）和按下态（Pressed）的圆角、内边距、填充色、描边与虚线，
 * 设置后调用 setShape() 生效。数值单位均为 px。
 */
interface IShape {
    fun setNormalLeftTopRadius(radius: Int)

    fun setNormalRightTopRadius(radius: Int)

    fun setNormalLeftBottomRadius(radius: Int)

    fun setNormalRightBottomRadius(radius: Int)

    /**
     * 四个角相同的圆角
     */
    fun setNormalRadius(radius: Int)

    fun setNormalLeftPadding(padding: Int)

    fun setNormalTopPadding(padding: Int)

    fun setNormalRightPadding(padding: Int)

    fun setNormalBottomPadding(padding: Int)

    /**
     * 四边相同的内边距
     */
    fun setNormalPadding(padding: Int)

    fun setNormalColor(color: Int)

    fun setNormalStrokeColor(color: Int)

    fun setNormalStrokeWidth(strokeWidth: Int)

    fun setNormalDashWidth(dashWidth: Int)

    fun setNormalDashGap(dashGap: Int)

    /**
     * In ShapeHelper a pressed value that is never set takes the normal value when setShape()
     * runs.
     */
    fun setPressedLeftTopRadius(radius: Int)

    fun setPressedRightTopRadius(radius: Int)

    fun setPressedLeftBottomRadius(radius: Int)

    fun setPressedRightBottomRadius(radius: Int)

    fun setPressedRadius(radius: Int)

    fun setPressedLeftPadding(padding: Int)

    fun setPressedTopPadding(padding: Int)

    fun setPressedRightPadding(padding: Int)

    fun setPressedBottomPadding(padding: Int)

    /**
     * Writes all four sides, so a single-side pressed padding set before it is overwritten.
     */
    fun setPressedPadding(padding: Int)

    fun setPressedColor(color: Int)

    fun setPressedStrokeColor(color: Int)

    fun setPressedStrokeWidth(strokeWidth: Int)

    fun setPressedDashWidth(dashWidth: Int)

    fun setPressedDashGap(dashGap: Int)

    /**
     * 按当前设置生成背景并应用到 View
     */
    fun setShape()
}
