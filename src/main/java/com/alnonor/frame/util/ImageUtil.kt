package com.alnonor.frame.util

/**
 * 描述：图片处理相关
 */
object ImageUtil
