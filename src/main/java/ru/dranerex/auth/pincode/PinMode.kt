/*
 * Selects whether PinViewModel checks a PIN or creates one.
 */
package ru.dranerex.auth.pincode

enum class PinMode { Unlock, Create }
