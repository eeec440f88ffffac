/*
 * Contract for objects that expose an AuthComponent and an afterAuth callback.
 */
package ru.dranerex.auth

interface HasAuthComponent {
    val authComponent: AuthComponent
    fun afterAuth()
}
