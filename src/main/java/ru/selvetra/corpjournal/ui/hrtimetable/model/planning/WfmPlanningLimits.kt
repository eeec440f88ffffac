/*
 * Start-time and duration bounds for planning, with a start step defaulting to 5.
 */
package ru.selvetra.corpjournal.ui.hrtimetable.model.planning

class WfmPlanningLimits (
    val startTimeMin: Double = 0.0,
    val startTimeMax: Double = 0.0,
    val endDurationMin: Int = 0,
    val endDurationMax: Int = 0,
    val startStep: Int = 5,
)
