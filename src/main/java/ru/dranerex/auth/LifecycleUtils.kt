/*
 * Holds one shared constant tag string, LIFECYCLE_TAG.
 */
package ru.dranerex.auth

object LifecycleUtils {
    const val LIFECYCLE_TAG = "lifecycle_log"
}
