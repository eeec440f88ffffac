/*
 * Mutable tab data: label, icon and badge count, read by TabView.
 */
package ru.selvetra.corpjournal.ui.custom.ui.model

import android.graphics.drawable.Drawable

data class Tab(var name: String,
               var icon: Drawable,
               var indicatorValue: Int)
