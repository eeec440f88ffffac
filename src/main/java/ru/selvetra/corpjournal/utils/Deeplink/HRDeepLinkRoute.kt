/*
 * Fixed deep-link destinations that DeepLinkManager maps URL paths and intent extras onto.
 */
package ru.selvetra.corpjournal.utils.Deeplink

enum class HRDeepLinkRoute : DeepLinkRoute {
    references,
    smi,
    vacation,
    sick,
    sapInfo
}
