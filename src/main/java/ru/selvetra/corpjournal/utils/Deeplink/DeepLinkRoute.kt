/*
 * Marker type shared by every destination a deep link can resolve to.
 */
package ru.selvetra.corpjournal.utils.Deeplink

interface DeepLinkRoute
