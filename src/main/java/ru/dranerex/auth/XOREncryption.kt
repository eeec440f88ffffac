/*
 * XORs bytes with a repeating password key, so applying it twice with the same password restores
 * the input.
 */
package ru.dranerex.auth

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import kotlin.experimental.xor

object XOREncryption{
    fun encryptDecrypt(input: ByteArray, pass: String): ByteArray {
        val passChars = pass.toCharArray()

        val end = ByteArray(input.size)

        for (i in 0..input.size - 1) {
            // Byte i uses key char i mod key length, cut to its low byte, so index 5 with a 3-char
            // key uses char 2.
            end[i] = (input[i] xor passChars[i % passChars.size].toByte())
        }

        return end
    }

    fun encryptDecrypt(str: String, pass: String): String {
        return try {
            val inputBytes = str.toByteArray(charset("UTF-8"))
            String(encryptDecrypt(inputBytes, pass))
        } catch (e: UnsupportedEncodingException) {
            throw RuntimeException(e)
        }
    }
}
