/*
 * Hashes the UTF-8 bytes of a string with MD5 and returns the 16-byte digest as 32 lowercase hex
 * characters.
 */
package com.pelbetro.lawyer.utils

import java.security.MessageDigest

/**
 *<p> 加密相关方法
 */
object EncryptUtil {
    /**
     * 字符串使用 MD5 加密，返回经过 MD5 加密后的字符串，小写
     *
     * @param content 需要加密的字符串
     * @return 加密后的字符串，小写
     */
    fun md5(content: String): String {

        val md5: MessageDigest = MessageDigest.getInstance("MD5")

        val results: ByteArray = md5.digest(content.toByteArray(Charsets.UTF_8))

        // 每个字节对应两位十六进制字符
        val hexString: StringBuilder = StringBuilder(results.size * 2)

        for (b in results) {
            var hexStr = Integer.toHexString(b.toInt())

            // Byte -1 sign-extends to ffffffff and byte 5 gives a single 5. Prefixing a 0 and
            // keeping the last two characters turns these into ff and 05.
            if (b < 0x10) {
                hexStr = "0$hexStr"
            }
            hexString.append(hexStr.substring(hexStr.length - 2))
        }

        return hexString.toString()
    }
}
