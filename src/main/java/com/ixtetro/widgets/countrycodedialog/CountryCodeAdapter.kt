/*
 * Holds a copy of the country list and renders each entry through a CountryCodeViewHolder. Every
 * holder gets the same action handler, so row taps reach the dialog; updateList swaps the whole
 * list and redraws it.
 */
package com.ixtetro.widgets.countrycodedialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.widgets.countrycodepicker.model.CountryCode

class CountryCodeAdapter(private val mActionPerformer: ActionHandler<BaseAction>) : RecyclerView.Adapter<CountryCodeViewHolder>() {

    private var countries: List<CountryCode> = listOf()

    override fun onBindViewHolder(holder: CountryCodeViewHolder, position: Int) {
        holder.bind(countries[position])
    }

    override fun getItemCount(): Int {
        return countries.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryCodeViewHolder {
        return CountryCodeViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_country_code, parent, false), mActionPerformer)
    }

    fun updateList(newList: List<CountryCode>) {
        // Copying means later changes to the caller's list stay out of the adapter until
        // updateList is called again.
        countries = newList.toList()
        notifyDataSetChanged()
    }
}
