/*
 * Encrypts, decrypts and deletes a PIN via SecurityUtils under one fixed keystore alias, through
 * one shared instance. Only decoding checks first that the alias exists.
 */
package ru.dranerex.auth.fingerprint

private const val PIN_ALIAS = "fp_pin_lock_screen_key_store"

class FingerprintPinCodeHelper private constructor() {
    private val isPinCodeEncryptionKeyExist: Boolean
        get() = SecurityUtils.getInstance()
                .isKeystoreContainAlias(PIN_ALIAS)

    @Throws(SecurityException::class)
    fun encodePin(pin: String): String {
        return SecurityUtils.getInstance().encode(PIN_ALIAS, pin, false)
    }

    @Throws(SecurityException::class)
    fun decodedPin(encodedPin: String?): String? {
        // Key presence is checked on each call. Without the key, null is returned.
        return if (isPinCodeEncryptionKeyExist) {
            SecurityUtils.getInstance().decode(PIN_ALIAS, encodedPin)
        } else {
            null
        }
    }

    @Throws(SecurityException::class)
    fun delete() {
        SecurityUtils.getInstance().deleteKey(PIN_ALIAS)
    }

    companion object {
        /**
         * Renames the property's Java getter to instanceValue so it does not clash with the
         * explicit getInstance() declared below.
         */
        @get:JvmName("instanceValue")
        val instance = FingerprintPinCodeHelper()
        fun getInstance() = instance
    }
}
