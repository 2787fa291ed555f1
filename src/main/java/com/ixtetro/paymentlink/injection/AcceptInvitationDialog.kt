/*
 * Shows a full-screen dialog that accepts a study group invitation and reports the result. The
 * inviter and group id come from the fragment arguments. The dialog observes the activity-scoped
 * view model, then asks it to accept the invitation. An already-member or joined result notifies
 * the listener and closes the dialog after three seconds. Any other result shows the description
 * and an optional action button, and it tracks an unable-to-join event.
 */
package com.ixtetro.paymentlink.injection

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.ixtetro.R
import com.ixtetro.deeplink.DeeplinkAction
import com.ixtetro.hideView
import com.ixtetro.showView
import com.ixtetro.studygroup.model.AcceptStudyGroupInvitation
import com.ixtetro.chat.factory.StudyGroupChatViewModel
import dagger.android.support.DaggerDialogFragment

class AcceptInvitationDialog : DaggerDialogFragment() {

    companion object {
        /**
         * Both values are stored under the keys "inviter" and "group_id", which onCreate reads
         * back, so they survive fragment recreation with the arguments bundle.
         */
        fun newInstance(inviter: String, groupId: String): AcceptInvitationDialog {
            val acceptInvitationDialog = AcceptInvitationDialog()
            val args = Bundle()
            args.putString("inviter", inviter)
            args.putString("group_id", groupId)
            acceptInvitationDialog.arguments = args
            return acceptInvitationDialog
        }
    }

    private var inviter: String? = null
    private var groupId: String? = null
    private var inviteListener: InviteListener? = null

    lateinit var deepLinkManager: DeeplinkAction

    /**
     * Scoped to the host activity, so this dialog and other fragments of that activity share one
     * acceptInvitationData stream.
     */
    private val viewModel: StudyGroupChatViewModel by activityViewModels()

    /**
     * The listener lives only in this field, so it must be set before a result arrives, or the
     * safe calls skip onInvited.
     */
    fun setInviteListener(onInviteListener: InviteListener) {
        this.inviteListener = onInviteListener
    }

    interface InviteListener {
        fun onInvited(message: String?)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle runs in onCreate, before onCreateDialog reads theme, so the dialog gets this
        // full-screen, title-less style.
        setStyle(
            STYLE_NORMAL,
            android.R.style.Theme_Black_NoTitleBar_Fullscreen
        )
        inviter = arguments?.getString("inviter")
        groupId = arguments?.getString("group_id")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)
        // Back press finishes the whole host activity instead of only dismissing the dialog.
        return object : Dialog(requireContext(), theme) {
            override fun onBackPressed() {
                activity?.finish()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_invitation_entry_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The observer is registered before the accept request at the end of this method, so the
        // emitted result is received. It is tied to the view lifecycle.
        viewModel.acceptInvitationData.observe(viewLifecycleOwner, Observer<AcceptStudyGroupInvitation> {
            // isAlreadyMember is nullable, so null counts as not a member and falls through to the
            // joined check.
            if (it.isAlreadyMember == true) {
                inviteListener?.onInvited(null)
                // The dialog is dismissed 3000 ms later, and only if the fragment is still added
                // by then.
                Handler().postDelayed({
                    if (isAdded) dismiss()
                }, 3000)
            } else {
                // A new member gets the socket message, while an existing member gets null.
                if (it.isMemberJoined) {
                    viewModel.trackEvent("sg_member_joined")
                    inviteListener?.onInvited(it.socketMsg)
                    Handler().postDelayed({
                        if (isAdded) dismiss()
                    }, 3000)
                } else {
                    view.findViewById<TextView>(R.id.tvAvailableMessage)?.text =
                        it.description
                    view.findViewById<Button>(R.id.buttonAction)?.let { button ->
                        if (!it.ctaText.isNullOrEmpty()) {
                            showView(button)
                            button.text = it.ctaText
                            button.setOnClickListener { _ ->
                                val param = HashMap<String, Any>()
                                param["sg_cta_text"] = it.ctaText ?: ""
                                param["sg_description"] = it.description ?: ""
                                viewModel.trackEvent(
                                    "sg_unable_to_join_click",
                                    param
                                )
                                // The dialog is dismissed before the host activity is finished.
                                dismiss()
                                requireActivity().finish()
                            }
                        } else {
                            hideView(button)
                        }
                    }

                    // This is tracked once per emission, whether or not the button is clicked.
                    // Null texts become empty strings.
                    val params = HashMap<String, Any>()
                    params["sg_cta_text"] = it.ctaText ?: ""
                    params["sg_description"] = it.description ?: ""
                    viewModel.trackEvent("sg_unable_to_join", params)
                }
            }
        })
        // Both arguments are required here, which newInstance always sets.
        viewModel.acceptInvitation(inviter!!, groupId!!)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
