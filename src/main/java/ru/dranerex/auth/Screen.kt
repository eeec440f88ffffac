/*
 * Mutable pair of a name and a Long time.
 */
package ru.dranerex.auth

class Screen(var name: String, var time: Long) {


}
