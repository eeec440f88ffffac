package ru.selvetra.corpjournal.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View

/**
 * конвертируем DP в пиксели прямо в Context
 */
fun Context.dpToPxAsFloat(dp: Int): Float {
	// 160 dpi is the baseline density, so at 480 dpi 8 dp becomes 24 px.
	return (dp * (this.resources.displayMetrics.densityDpi / 160f))
}

fun Context.dpToPxAsFloat(dp: Float): Float {
	return (dp * (this.resources.displayMetrics.densityDpi / 160f))
}

fun Context.dpToPxAsInt(dp: Int): Int {
	// toInt truncates, so 1 dp at 120 dpi (0.75 px) becomes 0.
	return (dp * (this.resources.displayMetrics.densityDpi / 160f)).toInt()
}

/**
 * конвертируем SP в пиксели прямо в Context
 */
fun Context.spToPxAsFloat(sp: Int): Float {
	// scaledDensity includes the user's font size setting, unlike densityDpi.
	return (this.resources.displayMetrics.scaledDensity * sp)
}

fun Context.spToPxAsFloat(sp: Float): Float {
	return (this.resources.displayMetrics.scaledDensity * sp)
}

/**
 * The same conversions called as plain functions with the context first.
 */
@JvmName("dpToPxAsIntOf") fun dpToPxAsInt(context: Context, dp: Int): Int = context.dpToPxAsInt(dp)
@JvmName("dpToPxAsFloatOf") fun dpToPxAsFloat(context: Context, dp: Float): Float = context.dpToPxAsFloat(dp)
@JvmName("spToPxAsFloatOf") fun spToPxAsFloat(context: Context, sp: Int): Float = context.spToPxAsFloat(sp)
@JvmName("spToPxAsFloatOfFloat") fun spToPxAsFloat(context: Context, sp: Float): Float = context.spToPxAsFloat(sp)

/**
 * получить Активити из контекста
 */
fun getActivity(view: View): Activity? {
	var context = view.context
	// Wrappers are unwrapped one level at a time; null is returned if no Activity is found.
	while (context is ContextWrapper) {
		if (context is Activity) {
			return context
		}
		context = context.baseContext
	}
	return null
}

/**
 * The same lookup called on the view.
 */
@JvmName("activityOf") fun View.getActivity(): Activity? = getActivity(this)
