/*
 * Priorities passed to BaseJob's Params; a larger value means the job is picked sooner.
 */
package ru.selvetra.corpjournal.job

enum class JobPriority(val value: Int) {
    HI(1000), MEDIUM(500), LOW(10)
}
