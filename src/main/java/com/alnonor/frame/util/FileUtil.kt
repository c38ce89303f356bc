package com.alnonor.frame.util

/**
 * 文件路径处理相关
 */
object FileUtil {

    /**
     * 文件名（含扩展名），如 /a/b/c.pdf 为 c.pdf
     */
    fun getFileName(path: String): String = path.substringAfterLast('/')

    /**
     * 不含扩展名的文件名，如 /a/b/c.pdf 为 c
     */
    fun getFileNameWithoutExtension(path: String): String = getFileName(path).substringBeforeLast('.')

    /**
     * 扩展名（不含点），没有扩展名时为空字符串，如 /a/b/c.pdf 为 pdf
     */
    fun getFileExtension(path: String): String {
        val fileName = getFileName(path)
        val index = fileName.lastIndexOf('.')
        return if (index < 0) "" else fileName.substring(index + 1)
    }
}
