/*
 * Splits a dot-separated token into three URL-safe Base64 parts. The first two are decoded to
 * text, and the second is parsed as JSON into Part2 claims. The third part is kept as raw
 * signature bytes. The signature can be XORed with a PIN and back in place, and toString
 * re-encodes all three parts into dotted form without padding.
 */
package ru.dranerex.auth

import android.util.Base64
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.util.Date

class JWT(token: String){

    val part1: String

    val part2: String
    val part2Obj: Part2

    val expirationDate: Date

    var signature: ByteArray

    class Part2 {
        @SerializedName("exp")
        var expirationTime: Long = 0

        @SerializedName("given_name")
        lateinit var firstName: String

        @SerializedName("family_name")
        lateinit var lastName: String

        @SerializedName("user_name")
        lateinit var username: String

        val scope = arrayOfNulls<String>(0)

        @SerializedName("authorities")
        val authorities = listOf<String>()
    }

    init{
        // Trailing empty pieces are dropped. A token with fewer than three parts fails either here
        // at parts[1] or at parts[2] inside the try below.
        val parts = token.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        part1 = StringUtils.fromBase64(parts[0])
        part2 = StringUtils.fromBase64(parts[1])

        part2Obj = Gson().fromJson(part2, Part2::class.java)
        // The exp claim is in seconds and Date wants milliseconds, so 1700000000 becomes
        // 1700000000000.
        expirationDate = Date(part2Obj.expirationTime * 1000)

        try {
            signature = StringUtils.byteArrayFromBase64(parts[2])
        } catch (ex: Exception) {
            throw RuntimeException(ex)
        }
    }

    private fun toBase64(bytes: ByteArray): String{
        return Base64.encode(bytes, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING).toString(Charsets.UTF_8)
    }

    override fun toString(): String {
        return toBase64(part1.toByteArray()) + "." + toBase64(part2.toByteArray()) + "." +toBase64(signature)
    }

    /**
     * XOR undoes itself, so encrypt and decrypt make the same call, and running both with one pin
     * restores the bytes.
     */
    fun encryptSignature(pin: String) {
        signature = XOREncryption.encryptDecrypt(signature, pin)
    }

    fun decryptSignature(pin: String) {
        signature = XOREncryption.encryptDecrypt(signature, pin)
    }
}
