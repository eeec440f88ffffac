/*
 * A message-only Throwable. It extends Throwable directly, so catch blocks for Exception do not
 * catch it.
 */
package ru.dranerex.auth

class InvalidTokenException(s: String) : Throwable(s)
