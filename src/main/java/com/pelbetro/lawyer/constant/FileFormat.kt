package com.pelbetro.lawyer.constant

/**
 * Lower-case extensions (without the dot) of the files shown as images.
 */
val IMG_FORMAT = arrayOf("jpg", "jpeg", "png", "gif", "bmp", "webp")

/**
 * Lower-case extensions (without the dot) of archive files, which are listed but not opened.
 */
val COMPRESS_FORMAT = arrayOf("zip", "rar")
