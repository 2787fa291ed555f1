/*
 * A full-screen dialog lists country codes, narrows them as the user types, and hands the tapped
 * one to a listener. onViewCreated attaches the list and search box, observes the view model's
 * LiveData, then starts the load; each published list refills the adapter and toggles the
 * no-result text. Row taps return through handle as CountryCodeSelected actions. The search
 * subscription runs from setupViews until onDestroyView disposes it.
 */
package com.ixtetro.widgets.countrycodedialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.base.CountryCodeSelected
import com.ixtetro.utils.EditTextObservable
import com.ixtetro.widgets.countrycodepicker.model.CountryCode
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class CountryCodePickerDialog : DialogFragment(), ActionHandler<BaseAction> {

    private val viewModel by viewModels<CountryCodeViewModel>()
    private val adapter by lazy { CountryCodeAdapter(this) }
    private lateinit var mDisposable: Disposable

    override fun handle(action: BaseAction) {
        // Other action types are ignored; the dialog is dismissed before the listener runs, and
        // with no listener set the choice is dropped.
        if (action is CountryCodeSelected) {
            dismiss()
            listener?.onCountryCodeSelected(action.countryCodeData)
        }
    }

    /**
     * Kept only in this field, so a recreated dialog instance has no listener until setListener is
     * called on it.
     */
    private var listener: OnCountryCodeSelectedListener? = null

    fun setListener(listener: OnCountryCodeSelectedListener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The transparent window background leaves all visible backdrop to the inflated layout.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.fragment_country_code_picker_dialog, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops search text events from reaching the view model once the view is gone.
        mDisposable.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
        observeCountries()
        viewModel.loadCountries()
    }

    private fun setupViews() {
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter

        // Each text change is subscribed on the io scheduler, delivered on the main thread, and
        // refilters through the view model, which republishes to the observer set in
        // observeCountries.
        mDisposable = requireView()
                .findViewById<EditText>(R.id.etSearch)
                .let {
                    EditTextObservable.observeTextChanges(it)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe { text ->
                                viewModel.filterList(text)
                            }
                }

        // A tap on the root layout itself closes the dialog without calling the listener.
        requireView().findViewById<ConstraintLayout>(R.id.rootLayout)
                .setOnClickListener {
                    dismiss()
                }
    }

    private fun observeCountries() {
        viewModel.countries.observe(viewLifecycleOwner) {
            adapter.updateList(it)
            // An empty list, from a query with no matches or an empty load, shows the no-result
            // text.
            requireView().findViewById<TextView>(R.id.tvNoResult).visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    interface OnCountryCodeSelectedListener {
        fun onCountryCodeSelected(countryCode: CountryCode)
    }

    companion object
}
