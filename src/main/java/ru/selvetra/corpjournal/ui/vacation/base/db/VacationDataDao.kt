/*
 * Room DAO that inserts and deletes VacationData rows.
 */
package ru.selvetra.corpjournal.ui.vacation.base.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy

@Dao
interface VacationDataDao {
	/**
	 * An existing row with the same id is replaced, not rejected.
	 */
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	fun insert(data: VacationData)

	@Delete
	fun delete(data: VacationData)
}
