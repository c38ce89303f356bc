/*
 * RecyclerView setup extensions that each set one property and return the receiver so calls chain,
 * as in list.initLinearLayoutManager().setNestedScrollingEnabled().
 */
package com.alnonor.frame.extend

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 设置 LinearLayoutManager，默认竖直方向
 */
fun RecyclerView.initLinearLayoutManager(orientation: Int = RecyclerView.VERTICAL): RecyclerView {
    // reverseLayout is false, so the first item sits at the top, or at the start when horizontal.
    layoutManager = LinearLayoutManager(context, orientation, false)
    return this
}

/**
 * 设置 GridLayoutManager
 */
fun RecyclerView.initGridLayoutManager(spanCount: Int): RecyclerView {
    layoutManager = GridLayoutManager(context, spanCount)
    return this
}

/**
 * 关闭嵌套滑动（RecyclerView 默认开启），列表自行滑动
 */
fun RecyclerView.setNestedScrollingEnabled(): RecyclerView {
    isNestedScrollingEnabled = false
    return this
}
