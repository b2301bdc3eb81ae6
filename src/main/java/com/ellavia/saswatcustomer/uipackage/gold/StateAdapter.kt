/*
 * Lists state names in a RecyclerView and hands the tapped StateName to the caller's onItemClick
 * callback; updateList swaps in a new list and redraws all rows.
 */
package com.ellavia.saswatcustomer.uipackage.gold

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.saswatcustomer.R
import com.ellavia.saswatcustomer.api.StateName

class StateAdapter(
    private var states: List<StateName>,
    private val onItemClick: (StateName) -> Unit
) : RecyclerView.Adapter<StateAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tvStateName)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_state, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val state = states[position]
        holder.tvName.text = state.name
        // Each bind sets a new listener capturing this position's state, so a recycled row reports
        // the state it currently shows.
        holder.itemView.setOnClickListener { onItemClick(state) }
    }

    override fun getItemCount(): Int = states.size

    fun updateList(newList: List<StateName>) {
        states = newList
        notifyDataSetChanged()
    }
}
