/*
 * Exception type carrying a message and an optional cause, both passed straight to Exception.
 */
package ru.dranerex.auth

class AccessDeniedException(
    msg: String,
    t: Throwable? = null
) : Exception(msg, t)
