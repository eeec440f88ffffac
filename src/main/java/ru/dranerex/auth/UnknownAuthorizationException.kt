/*
 * Throwable subtype, not an Exception, built from one string.
 */
package ru.dranerex.auth

class UnknownAuthorizationException(s: String) : Throwable()
