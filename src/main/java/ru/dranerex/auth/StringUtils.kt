/*
 * Helpers for joining strings and for converting between text, bytes and URL-safe Base64 without
 * line wrapping.
 */
package ru.dranerex.auth

import android.util.Base64
import java.nio.charset.Charset

object StringUtils {
    /**
     * The separator goes only between items, so [a, b, c] with "," gives a,b,c, and an empty list
     * gives an empty string.
     */
    fun join(strs: List<String>, separator: String): String {
        val sb = StringBuilder()
        for (i in 0..strs.size - 1) {
            sb.append(strs[i])
            if (i < strs.size - 1) {
                sb.append(separator)
            }
        }
        return sb.toString()
    }

    fun toBase64(bytes: ByteArray): String{
        return Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_WRAP)
    }

    fun toBase64(s: String): String {
        return Base64.encodeToString(s.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP)
    }

    fun fromBase64(str: String): String {
        // Decoded bytes are read as UTF-8 text.
        return String(Base64.decode(str, Base64.URL_SAFE or Base64.NO_WRAP), Charset.forName("UTF-8") )
    }

    fun byteArrayFromBase64(str: String): ByteArray {
        return Base64.decode(str, Base64.URL_SAFE or Base64.NO_WRAP)
    }
}
