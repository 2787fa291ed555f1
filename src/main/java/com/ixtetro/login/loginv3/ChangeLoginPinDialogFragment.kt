/*
 * Dialog that sends a typed PIN to LoginViewModel.changeLoginPin and reports the outcome.
 * Injection in onAttach must come before onCreateView, where the view model is built from the
 * injected factory. onViewCreated wires the close and submit buttons and observes two streams. The
 * first is a pair of saved and message, whose saved case toasts the message and dismisses the
 * dialog. The second carries error events, whose content is read through getContentIfNotHandled
 * and toasted.
 */
package com.ixtetro.login.loginv3

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.chaos.view.PinView
import com.ixtetro.R
import com.ixtetro.login.login.LoginViewModel
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Sets a new login PIN: the PIN typed into fragment_login_pin goes to LoginViewModel.changeLoginPin;
 * the server's message is shown and the dialog closes once it is saved.
 */
class ChangeLoginPinDialogFragment : DialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: LoginViewModel

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory is set before onCreateView
        // uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The scope is this dialog, so each dialog gets its own LoginViewModel rather than sharing
        // the activity's.
        viewModel = ViewModelProvider(this, viewModelFactory)[LoginViewModel::class.java]
        return inflater.inflate(R.layout.fragment_login_pin, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val pinView = view.findViewById<PinView>(R.id.loginPinView)
        view.findViewById<ImageView>(R.id.ivClose).setOnClickListener { dismiss() }
        view.findViewById<AppCompatButton>(R.id.btVerifyPin).apply {
            // The layout's label is the login's "Verify pin"; this dialog sets the PIN.
            setText(R.string.set_pin)
            // The PIN is read at tap time with no length check here, so whatever the PinView holds
            // is sent, even an empty string.
            setOnClickListener { viewModel.changeLoginPin(pinView.text.toString()) }
        }
        // Only a true saved value acts on the result; a false one leaves the dialog open with no
        // message from this observer.
        viewModel.getFetchDoubtFeedStatus().observe(viewLifecycleOwner, Observer { (saved, message) ->
            if (saved) {
                Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
                dismiss()
            }
        })
        viewModel.getErrorMessage().observe(viewLifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.let { Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show() }
        })
    }

    companion object {
        fun newInstance(source: String = ""): ChangeLoginPinDialogFragment =
            ChangeLoginPinDialogFragment().apply { arguments = Bundle().apply { putString("source", source) } }
    }
}
