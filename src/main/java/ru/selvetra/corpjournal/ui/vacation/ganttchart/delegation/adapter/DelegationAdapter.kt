/*
 * Shows delegation entries in a RecyclerView and lets the user cancel one through a confirmation
 * dialog. Rows come from setData or addData, and each call redraws every row. Confirming a cancel
 * posts a type 0 request through DelegationViewModel and observes the LiveData it returns.
 * processPostDelegation then removes the row on an error-free success, or shows the errors or the
 * status message in a toast.
 */
package ru.selvetra.corpjournal.ui.vacation.ganttchart.delegation.adapter

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView

import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.ui.vacation.base.network.Response
import ru.selvetra.corpjournal.ui.vacation.base.network.Status
import ru.selvetra.corpjournal.ui.vacation.base.network.restmodel.RestError
import ru.selvetra.corpjournal.ui.vacation.ganttchart.delegation.model.DelegationModel
import ru.selvetra.corpjournal.ui.vacation.ganttchart.delegation.viewmodel.DelegationViewModel

class DelegationAdapter(private var context: Context, private var viewModels: DelegationViewModel) : RecyclerView.Adapter<DelegationAdapter.ViewHolder>() {

    /**
     * Backing list for getItemCount and onBindViewHolder; setData replaces it with the caller's
     * own list object, so later removals here change that same list.
     */
    private var model: MutableList<DelegationModel> = ArrayList()

    /**
     * Appends one entry, then redraws all rows instead of notifying only the inserted position.
     */
    fun addData(fio: String, begda: String, endda: String, pernr: String){
        model.add(
            DelegationModel(
                fio = fio,
                begda = begda,
                endda = endda,
                pernr = pernr
            )
        )
        notifyDataSetChanged()
    }

    fun setData(delegationModel: MutableList<DelegationModel>){
        if (this.model.isEmpty()){
            this.model.clear()
        }
        this.model = delegationModel
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_delegation, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return model.size
    }

    /**
     * Fills in the name and period text, then wires the cancel button so each click builds and
     * shows a new confirmation dialog for position i.
     */
    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        holder.fio.text = model[i].fio
        holder.date.text = "Период с " + model[i].begda + " по " + model[i].endda
        holder.cancel.setOnClickListener {

            val builder = AlertDialog.Builder(context)
            builder.setTitle("Подтвердите действие")
            builder.setMessage("Вы точно хотите отменить заместителя " + model[i].fio + " ?")

            // Confirming sends this row's begda, endda and pernr with type 0, and passes every
            // emitted Response for position i to processPostDelegation.
            builder.setPositiveButton("Да") { dialogInterface, p1 ->
                viewModels.postDelegationLiveData(
                    type = 0,
                    begda = model[i].begda,
                    endda = model[i].endda,
                    pernDeleg = model[i].pernr
                )!!.observeForever{ result ->
                    processPostDelegation(result, dialogInterface, i)
                }
            }

            // Declining only closes the dialog and sends no request.
            builder.setNegativeButton("Нет") { dialogInterface, p1 ->
                dialogInterface.cancel()
            }
            val dialog: AlertDialog = builder.create()
            dialog.show()
        }
    }

    /**
     * Handles one Response from the delegation request; LOADING emissions do nothing, so feedback
     * appears only for other statuses.
     */
    private fun processPostDelegation(result: Response<List<RestError>>, dialogInterface: DialogInterface, i: Int) {
        when(result.status){
            Status.SUCCESS -> {
                // A success whose error data is null or empty counts as a cancel, so the row at i
                // is removed and the dialog is closed.
                if (result.data.isNullOrEmpty()){
                    Toast.makeText(context, "Заместитель ${model[i].fio} отменен", Toast.LENGTH_LONG).show()
                    model.removeAt(i)
                    notifyDataSetChanged()
                    dialogInterface.cancel()
                } else {
                    // Joins each RestError with a leading space, so errors A and B give " A B";
                    // the row stays in the list.
                    var log = ""
                    for (error in result.data) {
                        log += " $error"
                    }
                    Toast.makeText(context, log, Toast.LENGTH_LONG).show()
                }
            }
            Status.LOADING -> {}
            else -> {
                // Any status other than SUCCESS or LOADING shows the response message.
                Toast.makeText(context, result.message, Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Holds the row's views, looked up once for each inflated item_delegation layout.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val fio: TextView = itemView.findViewById(R.id.fio)
        val date: TextView = itemView.findViewById(R.id.date)
        val cancel: Button = itemView.findViewById(R.id.cancel)
    }

}
