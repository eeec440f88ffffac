/*
 * Shows a fixed legend of nine timetable statuses as a vertical list. When the view is created, it
 * pairs a label from getStateTypeName with a color resource from getStateColor for each type
 * number 1 to 9, and hands the resulting Status list to a StatusAdapter on the RecyclerView. The
 * list does not depend on the TimetableViewModel fetched here.
 */
package ru.selvetra.corpjournal.ui.hrtimetable.status

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.ui.hrtimetable.adapter.TimetableAdapter
import ru.selvetra.corpjournal.ui.hrtimetable.adapter.status.StatusAdapter
import ru.selvetra.corpjournal.ui.hrtimetable.model.timetable.response.Status
import ru.selvetra.corpjournal.ui.hrtimetable.viewmodel.TimetableViewModel

class FragmentTimetableStatus : Fragment() {
    internal lateinit var viewModel: TimetableViewModel
    lateinit var recycler: RecyclerView
    lateinit var adapter: TimetableAdapter
    /**
     * Backing list for the adapter, rebuilt from scratch each time the view is created.
     */
    private val statusList = mutableListOf<Status>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_timetable_status, container, false)
        viewModel = ViewModelProviders.of(requireActivity())[TimetableViewModel::class.java]
        recycler = view.findViewById(R.id.list)

        // onCreateView can run again for the same fragment instance when its view is recreated, so
        // clearing avoids appending a second set of nine rows.
        statusList.clear()
        for (i in 1..9) {
            val stateColor = getStateColor(i)
            val stateTypeName = getStateTypeName(i)
            statusList.add(Status(stateTypeName, stateColor))
        }
        setStatuses()
        return view
    }

    private fun setStatuses() {
        val adapter = StatusAdapter(statusList, requireActivity())
        recycler.layoutManager = LinearLayoutManager(activity)
        recycler.isNestedScrollingEnabled = true
        recycler.adapter = adapter
    }


    /**
     * Maps types to colors with an offset of one: type 1 gives status0 and type 9 gives status8.
     * Type 5 has no branch of its own, so it reaches the else arm and gets status4, which keeps
     * the sequence unbroken.
     */
    private fun getStateColor(type: Int): Int {
        return when (type) {
            1 -> R.color.status0
            2 -> R.color.status1
            3 -> R.color.status2
            4 -> R.color.status3
            6 -> R.color.status5
            7 -> R.color.status6
            8 -> R.color.status7
            9 -> R.color.status8
            else -> R.color.status4
        }
    }

    /**
     * Returns the label for types 1 to 9; any other number yields an empty string, which the loop
     * in onCreateView never asks for.
     */
    private fun getStateTypeName(type: Int): String {
        return when (type) {
            1 -> "Выходной"
            2 -> "Отпуск"
            3 -> "Исключение"
            4 -> "Перерыв"
            5 -> "Обед"
            6 -> "Работа"
            7 -> "Набор операций"
            8 -> "Рабочий день"
            9 -> "Отмеченное время"
            else -> ""
        }
    }

    companion object {
        fun newInstance(): FragmentTimetableStatus = FragmentTimetableStatus()
    }
}
