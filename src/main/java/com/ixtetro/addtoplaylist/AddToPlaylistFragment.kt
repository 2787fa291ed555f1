/*
 * The dialog starts with an empty check list. onStart fetches the playlists once, and
 * showPlaylists puts their names in the dialog's list and sizes a check array to match. The Save
 * button's save reads that array against the same playlists to submit the checked ids. playlists
 * and checked are kept index for index, so row n of the list, checked[n] and playlists[n] are the
 * same playlist.
 */
package com.ixtetro.addtoplaylist

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.base.extension.transform
import com.ixtetro.data.playlist.service.AddToPlaylistService
import com.ixtetro.data.remote.models.Playlist
import com.ixtetro.domain.playlist.interactor.SubmitPlayListsUseCase
import com.ixtetro.showToast
import io.reactivex.disposables.CompositeDisposable

/**
 * Lets the student put an answer (its question id) in their playlists: lists the playlists from
 * the server, each with a check box, and saves the answer to the checked ones.
 */
open class AddToPlaylistFragment : DialogFragment() {

    companion object {
        const val QUESTION_ID = "question_id"

        fun newInstance(questionId: String) = AddToPlaylistFragment().apply {
            arguments = bundleOf(QUESTION_ID to questionId)
        }
    }

    private val disposables = CompositeDisposable()
    private val service: AddToPlaylistService by lazy {
        IxteTro.INSTANCE.appComponent.getRetrofit().create(AddToPlaylistService::class.java)
    }
    private var playlists: List<Playlist> = emptyList()
    private var checked = BooleanArray(0)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.add_to_playlist)
            .setMultiChoiceItems(arrayOf<CharSequence>(), null, null)
            .setPositiveButton(R.string.save) { _, _ -> save() }
            .setNegativeButton(android.R.string.cancel, null)
            .create()

    override fun onStart() {
        super.onStart()
        // Already loaded, say on a return from the background: no second fetch. An empty server
        // list is fetched again on each start.
        if (playlists.isNotEmpty()) return
        disposables.add(service.getPlaylists().map { it.data }.transform().subscribe({ showPlaylists(it) }, {
            showToast(this, getString(R.string.somethingWentWrong))
            // Allowing state loss, as the error can arrive after the state is saved.
            dismissAllowingStateLoss()
        }))
    }

    private fun showPlaylists(list: List<Playlist>) {
        playlists = list
        checked = BooleanArray(list.size)
        // No AlertDialog: the playlists are kept but nothing is shown.
        val dialog = dialog as? AlertDialog ?: return
        val listView = dialog.listView
        listView.adapter = android.widget.ArrayAdapter(
            requireContext(), android.R.layout.simple_list_item_multiple_choice, list.map { it.name.orEmpty() }
        )
        listView.choiceMode = android.widget.ListView.CHOICE_MODE_MULTIPLE
        listView.setOnItemClickListener { _, _, position, _ -> checked[position] = listView.isItemChecked(position) }
    }

    private fun save() {
        val questionId = arguments?.getString(QUESTION_ID).orEmpty()
        // For playlists A, B, C with checked true, false, true this keeps A and C, then drops any
        // without an id.
        val ids = playlists.filterIndexed { index, _ -> checked.getOrElse(index) { false } }.mapNotNull { it.id }
        // Nothing checked: no request and no toast.
        if (ids.isEmpty()) return
        val context = context?.applicationContext ?: return
        // Not tied to the picker's disposables: the picker is dismissed at this tap, before the answer lands.
        SubmitPlayListsUseCase(service).execute(questionId to ids).transform().subscribe({
            showToast(context, context.getString(R.string.video_saved_to_playlist))
        }, {
            showToast(context, context.getString(R.string.somethingWentWrong))
        })
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }
}
