package com.alnonor.frame.extend

/**
 * 限制在 [min, max] 之间；min 大于 max 时没有可取的值，返回 null
 */
fun <T : Comparable<T>> T.constrain(min: T, max: T): T? {
    if (min > max) {
        return null
    }
    return when {
        this < min -> min
        this > max -> max
        else -> this
    }
}
