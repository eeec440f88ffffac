/*
 * Encrypts and decrypts strings with an RSA key pair held in the Android keystore, one pair per
 * alias. encode creates the pair the first time an alias is used, then encrypts with the
 * certificate's public key and returns Base64. decode reverses this with the private key, and
 * deleteKey drops the pair. Each call loads the keystore afresh and the singleton keeps no other
 * state, so calls share only what the keystore holds.
 */
package ru.dranerex.auth.fingerprint;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PublicKey;

import javax.crypto.Cipher;

/**
 * Encrypts short strings (the PIN) with an RSA key pair kept in the AndroidKeyStore under the
 * given alias. Every failure is reported as this package's SecurityException.
 */
public class SecurityUtils {
    /**
     * Serves both as the KeyStore type and as the KeyPairGenerator provider, so generated keys
     * land in the same store that loadKeyStore reads.
     */
    private static final String KEY_STORE = "AndroidKeyStore";
    /**
     * Must match the PKCS1 padding fixed in generateKey. With PKCS1 padding the UTF-8 input must
     * be at least 11 bytes shorter than the key modulus; otherwise doFinal throws and encode
     * reports "Encoding failed".
     */
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";
    private static final SecurityUtils instance = new SecurityUtils();

    public static SecurityUtils getInstance() {
        return instance;
    }

    private SecurityUtils() {
    }

    private KeyStore loadKeyStore() throws SecurityException {
        try {
            KeyStore keyStore = KeyStore.getInstance(KEY_STORE);
            // The Android keystore has to be loaded with load(null) before any lookup.
            keyStore.load(null);
            return keyStore;
        } catch (Exception e) {
            throw new SecurityException("Keystore is not available: " + e);
        }
    }

    public boolean isKeystoreContainAlias(String alias) throws SecurityException {
        try {
            return loadKeyStore().containsAlias(alias);
        } catch (SecurityException e) {
            throw e;
        } catch (Exception e) {
            throw new SecurityException("Keystore alias check failed: " + e);
        }
    }

    private void generateKey(String alias, boolean isAuthenticationRequired) throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, KEY_STORE);
        generator.initialize(new KeyGenParameterSpec.Builder(alias,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                .setUserAuthenticationRequired(isAuthenticationRequired)
                .build());
        generator.generateKeyPair();
    }

    /**
     * isAuthorizationRequired only matters when the alias has no key yet. For example, a first
     * call with true creates a key whose private half needs user authentication, and a later call
     * with false still uses that same key.
     */
    public String encode(String alias, String input, boolean isAuthorizationRequired) throws SecurityException {
        try {
            KeyStore keyStore = loadKeyStore();
            if (!keyStore.containsAlias(alias)) {
                generateKey(alias, isAuthorizationRequired);
                // Reloads so that the certificate lookup below reads the store after the new entry
                // was added.
                keyStore = loadKeyStore();
            }
            PublicKey key = keyStore.getCertificate(alias).getPublicKey();
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] bytes = cipher.doFinal(input.getBytes(StandardCharsets.UTF_8));
            // NO_WRAP produces a single line with no newline; decode reads it back with the same
            // flag.
            return Base64.encodeToString(bytes, Base64.NO_WRAP);
        } catch (SecurityException e) {
            throw e;
        } catch (Exception e) {
            throw new SecurityException("Encoding failed: " + e);
        }
    }

    public String decode(String alias, String encodedString) throws SecurityException {
        if (encodedString == null) {
            return null;
        }
        try {
            Key key = loadKeyStore().getKey(alias, null);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, key);
            byte[] bytes = cipher.doFinal(Base64.decode(encodedString, Base64.NO_WRAP));
            return new String(bytes, StandardCharsets.UTF_8);
        } catch (SecurityException e) {
            throw e;
        } catch (Exception e) {
            throw new SecurityException("Decoding failed: " + e);
        }
    }

    /**
     * After deletion, the next encode for this alias creates a new pair, and text encoded with the
     * old pair can no longer be decoded.
     */
    public void deleteKey(String alias) throws SecurityException {
        try {
            loadKeyStore().deleteEntry(alias);
        } catch (SecurityException e) {
            throw e;
        } catch (Exception e) {
            throw new SecurityException("Key deletion failed: " + e);
        }
    }
}
