/*
 * Checked exception carrying only a message, usable only within this package.
 */
package ru.dranerex.auth.fingerprint;

class SecurityException extends Exception {
    SecurityException(String message) {
        super(message);
    }
}
