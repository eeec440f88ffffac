/*
 * Holds two shared transition sets that animate bounds, transform and fade together and differ
 * only in interpolator.
 */
package ru.selvetra.corpjournal.utils

import androidx.interpolator.view.animation.FastOutLinearInInterpolator
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import androidx.transition.ChangeBounds
import androidx.transition.ChangeTransform
import androidx.transition.Fade
import androidx.transition.TransitionSet

object Animations {

	/**
	 * FastOutLinearIn starts slowly and accelerates, while the out set's LinearOutSlowIn
	 * decelerates; as object fields, both sets are created once and shared by every caller.
	 */
	val animationInSet: TransitionSet =
		TransitionSet()
			.addTransition(ChangeBounds())
			.addTransition(ChangeTransform())
			.addTransition(Fade())
			.setInterpolator(FastOutLinearInInterpolator())

	val animationOutSet: TransitionSet =
		TransitionSet()
			.addTransition(ChangeBounds())
			.addTransition(ChangeTransform())
			.addTransition(Fade())
			.setInterpolator(LinearOutSlowInInterpolator())

}
