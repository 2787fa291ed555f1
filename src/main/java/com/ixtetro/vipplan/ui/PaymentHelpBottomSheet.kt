/*
 * Bottom sheet dialog that lists name/value pairs passed in through fragment arguments, with an
 * optional title above them. newInstance stores the list and title in a Bundle. onStart reads them
 * back, turns each entry into a PaymentItem and hands the result to a PaymentAdapter attached to
 * the layout's recycler view. The fragment is given to that adapter as its action handler, but
 * handle ignores every action it receives.
 */
package com.ixtetro.vipplan.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import com.ixtetro.R
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.domain.payment.entities.PaymentItem
import com.ixtetro.payment.ui.PaymentAdapter
import com.ixtetro.vipplan.PaymentHelpViewItem

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import kotlinx.android.synthetic.main.fragment_paytm_help.*

class PaymentHelpBottomSheet :
    BottomSheetDialogFragment(),
    ActionHandler<BaseAction> {

    companion object Factory {

        fun newInstance(
            title: String,
            list: ArrayList<PaymentHelpViewItem>
        ):
            PaymentHelpBottomSheet {
            val fragment = PaymentHelpBottomSheet()
            val args = Bundle()
            // The keys "list" and "TITLE" must match the ones read back in onStart.
            args.putParcelableArrayList("list", list)
            args.putString("TITLE", title)
            fragment.arguments = args
            return fragment
        }
    }

    private val adapter by lazy { PaymentAdapter(this) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // These window changes run before the layout is inflated. The safe calls skip them when
        // there is no dialog or window.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return inflater.inflate(R.layout.fragment_paytm_help, container, false)
    }

    override fun onStart() {
        super.onStart()
        recyclerView.adapter = adapter
        // A missing list leaves items empty, so the adapter receives an empty list.
        val list = arguments?.getParcelableArrayList<PaymentHelpViewItem>("list")
        val items = mutableListOf<PaymentItem>()
        list?.forEach {
            items.add(PaymentItem(name = it.name, value = it.value))
        }
        adapter.addListings(items)
        // A missing or blank title leaves the title view with whatever text the layout gives it.
        val title = this.arguments?.getString("TITLE", "") ?: ""
        if (title.isNotBlank()) {
            textViewTitle.setText(title)
        }
    }

    override fun handle(action: BaseAction) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
