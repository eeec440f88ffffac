package ru.selvetra.corpjournal.ui.vacation.base.db

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The composite index serves queries filtering on begmn, or on begmn together with endmn.
 */
@Entity(indices = [Index(value = ["begmn", "endmn"])])
data class VacationData(
		@PrimaryKey(autoGenerate = true)
		var id: Int,

		var begmn: String,

		var endmn: String )
