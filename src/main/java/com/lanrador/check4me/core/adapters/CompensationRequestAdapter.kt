/*
 * Shows a list of Compensation records in a RecyclerView, one layout_compensation_request row
 * each. onCreateViewHolder inflates the row through data binding. onBindViewHolder fills in its
 * category, its naira-prefixed amount and a readable local date built by formatDateFromString.
 * removeAt drops a row and tells the view, and it is the only member that sends change notices.
 */
package com.lanrador.check4me.core.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lanrador.check4me.R
import com.lanrador.check4me.core.models.Compensation
import com.lanrador.check4me.databinding.LayoutCompensationRequestBinding
import com.lanrador.check4me.screens.main.MainActivity
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.TimeZone

class CompensationRequestAdapter(internal var activity: MainActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    /**
     * Only removeAt notifies the view, so code that fills or replaces this list must call a notify
     * method itself.
     */
    var compensationRequestsList: MutableList<Compensation> = ArrayList()

    private val mContext: Context = activity

    override fun getItemCount(): Int {
        return compensationRequestsList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutCompensationRequestBinding: LayoutCompensationRequestBinding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.layout_compensation_request,
            parent,
            false
        )
        return ViewHolder(layoutCompensationRequestBinding)
    }

    /**
     * Reads a UTC stamp such as one ending T14:30:00.000Z and rewrites it in the device's zone and
     * locale; at UTC+1 that time shows as 3:30 PM after the weekday, month and year. Text that
     * does not match the source pattern makes parse throw ParseException, which nothing here
     * catches.
     */
    fun formatDateFromString(dateString: String): String {
        //Use the device's default timezone for the output
        val cal = Calendar.getInstance()
        val tz = cal.timeZone

        //Set the Date format to parse dateString; the trailing 'Z' marks the time as UTC
        val sourceFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        sourceFormat.timeZone = TimeZone.getTimeZone("UTC")

        //Parse dateString
        val parsed = sourceFormat.parse(dateString)

        //Set the Date Format to the desired one
        val destFormat = SimpleDateFormat("EEEE, MMM d, yyyy - h:mm a")
        destFormat.timeZone = tz
        return destFormat.format(parsed)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {


            val compensation = compensationRequestsList[position]

            holder.layoutCompensationRequestBinding.requestCategory.text = compensation.withdrawalType
            // The symbol is joined by plain concatenation, so the amount shows exactly as its
            // string form, with no grouping or rounding.
            holder.layoutCompensationRequestBinding.requestAmount.text = "₦" + compensation.amount
            holder.layoutCompensationRequestBinding.requestDate.text = formatDateFromString(compensation.createdAt)
        }
    }

    private fun countOccurences(someString: String, searchedChar: Char, index: Int): Int {
        if (index >= someString.length) {
            return 0
        }
        val count = if (someString[index] == searchedChar) 1 else 0
        return count + countOccurences(someString, searchedChar, index + 1)
    }

    inner class ViewHolder(var layoutCompensationRequestBinding: LayoutCompensationRequestBinding) :
        RecyclerView.ViewHolder(layoutCompensationRequestBinding.root)

    /**
     * position must be a valid index or removeAt throws before any notice is sent; the range
     * notice rebinds rows from position onward so they see their new positions.
     */
    fun removeAt(position: Int) {
        compensationRequestsList.removeAt(position)
        notifyItemRemoved(position)
        notifyItemRangeChanged(position, compensationRequestsList.size)
    }

}
