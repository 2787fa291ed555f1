/*
 * Shows one country's name and "+"-prefixed code, and on tap sends a CountryCodeSelected action
 * carrying that country to the handler given at construction.
 */
package com.ixtetro.widgets.countrycodedialog

import android.view.View
import android.widget.TextView
import com.ixtetro.R
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.BaseAction
import com.ixtetro.base.CountryCodeSelected
import com.ixtetro.widgets.countrycodepicker.model.CountryCode

class CountryCodeViewHolder(rootView: View, actionPerformer: ActionHandler<BaseAction>) : ActionViewHolder<CountryCode>(rootView) {

    init {
        setActionListener(actionPerformer)
    }

    override fun bind(data: CountryCode) {
        itemView.findViewById<TextView>(R.id.tvCountryName).text = data.name
        itemView.findViewById<TextView>(R.id.tvCountryCode).text = data.plusAppendedPhoneCode

        // The listener is replaced on every bind, so a recycled holder always reports the country
        // it currently shows.
        itemView.setOnClickListener { dispatchAction(CountryCodeSelected(data)) }
    }
}
