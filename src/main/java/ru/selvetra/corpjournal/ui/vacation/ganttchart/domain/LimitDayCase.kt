/*
 * Holds the current employee's vacation limit figures as strings and keeps them in step with edits
 * on the chart. getLimit fetches the figures, stores planned, required, recommended and quota, and
 * emits planned. loadLimit must be called first to create the LiveData that the ChangeDayVac
 * listener from logicalLimit posts to; otherwise those posts are skipped. The figures are parsed
 * with toInt, so they must hold plain integers when the listener runs.
 */
package ru.selvetra.corpjournal.ui.vacation.ganttchart.domain

import androidx.lifecycle.MutableLiveData
import com.google.android.gms.common.util.CollectionUtils
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.selvetra.corpjournal.ui.vacation.base.network.modelapi.GetLimit
import ru.selvetra.corpjournal.ui.vacation.base.network.modelapi.Item
import ru.selvetra.corpjournal.ui.vacation.base.util.UtilVacationData
import ru.selvetra.corpjournal.ui.vacation.ganttchart.ChangeDayVac
import ru.selvetra.corpjournal.ui.vacation.ganttchart.repository.GanttRepository

class LimitDayCase @Inject constructor(private val ganttRepository: GanttRepository) {

    // Negative or missing quota is stored as zero
    var quota: String = ""
        set(value) {
            field = if (value.contains("-") || value.contains("null")) "0"
            else value
        }
    var planned: String = ""
    var required: String = ""
    var recommended: String = ""
    var limitVac = true
    var limits: MutableLiveData<Pair<Boolean, String>>? = null

    /**
     * The map runs on the main thread once per subscription, so every subscriber overwrites the
     * stored figures; pernMe!! is read at call time and throws to the caller if null.
     */
    fun getLimit(typeHoliday: String): Single<String> = ganttRepository.getLimit(GetLimit(
            UtilVacationData.begmn, UtilVacationData.curDate,
            UtilVacationData.endmn, UtilVacationData.curDate, typeHoliday,
            Item(CollectionUtils.listOf(UtilVacationData.pernMe!!))))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                planned = it.planned.toString()
                required = it.required.toString()
                recommended = it.recommended.toString()
                quota = it.quota.toString()
                planned
            }

    fun loadLimit(): MutableLiveData<Pair<Boolean, String>> {
        limits = MutableLiveData()
        return limits!!
    }

    fun logicalLimit(): ChangeDayVac {
        return object : ChangeDayVac {
            override fun changeVac(countPlanned: Int, limit: Boolean, typeVacation: Int) {
                if (typeVacation == 0) {
                    // The change in planned days is moved into quota: quota 10, planned 4 and
                    // countPlanned 6 give quota 8 and planned 6, and (limit, "6") is posted.
                    quota = (quota.toInt() + planned.toInt() - countPlanned).toString()
                    planned = countPlanned.toString()
                    limitVac = limit
                    limits?.postValue(Pair(limit, planned))
                } else {
                    planned = (planned.toInt() + countPlanned - planned.toInt()).toString()
                    limits?.postValue(Pair(limit, planned))
                }
                // The shared flag is set after either branch runs.
                PostVacationCase.ChangeVacationClick.flag = true
            }
        }
    }
}
