/*
 * Group ids for BaseJob; jobs that share a constant's name share one queue group.
 */
package ru.selvetra.corpjournal.job

enum class JobGroup {
    MAIN_SENDING_QUEUE,
    UPDATE_PROFILE
}
