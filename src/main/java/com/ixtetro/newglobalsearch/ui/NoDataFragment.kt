/*
 * Shows the no-data layout and forwards each touch on its noDataView container to the hosting
 * InAppSearchActivity through onNoDataViewTouched. The listener is attached in onActivityCreated,
 * once requireView() has a view to return.
 */
package com.ixtetro.newglobalsearch.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.ixtetro.R

class NoDataFragment : Fragment() {

    companion object Factory {
        fun newInstance(): NoDataFragment {
            return NoDataFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_no_data_found, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireView().findViewById<ConstraintLayout>(R.id.noDataView)
            .setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(view: View?, event: MotionEvent?): Boolean {
                    (activity as InAppSearchActivity).onNoDataViewTouched()
                    // Returning false leaves the touch unconsumed, so the view's own touch
                    // handling still runs. The host must be an InAppSearchActivity, or the cast
                    // above throws.
                    return false
                }
            })
    }
}
