/*
 * Shows a CourseListScreen dialog fragment and closes this activity whenever that dialog goes
 * away. onCreate reuses a fragment that the fragment manager restored, or shows a new one, and
 * makes a tap on the container view finish the activity. onStart then ties the dialog's cancel and
 * dismiss events to finish(). createIntent builds a plain explicit launch intent.
 */
package com.ixtetro.libraryhome.coursev3.ui

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.ixtetro.R
import com.ixtetro.sticker.BaseActivity
import kotlinx.android.synthetic.main.activity_bundle.*

class CourseSelectionActivity : BaseActivity() {

    private var dialogFragment: CourseListScreen? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bundle)

        // The lookup uses the same tag as show(), so after recreation the restored fragment is
        // reused and a second one is not shown; the safe cast gives null if that tag holds another
        // type.
        dialogFragment = supportFragmentManager.findFragmentByTag("") as? CourseListScreen
        if (dialogFragment == null) {
            dialogFragment = CourseListScreen.newInstance()
            dialogFragment?.show(supportFragmentManager, "")
        }
        // Run the show transaction now
        supportFragmentManager.executePendingTransactions()
        // A tap on the layout's container view ends the activity, along with the dialog it hosts.
        parentContainer.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                finish()
            }
        })
    }

    override fun onStart() {
        super.onStart()
        // These listeners go on the fragment's dialog, which is null until the fragment has
        // started.
        dialogFragment?.dialog?.setOnCancelListener(object : DialogInterface.OnCancelListener {
            override fun onCancel(dialog: DialogInterface) {
                finish()
            }
        })
        // Cancelling a dialog also dismisses it, so one cancel can reach finish() through both
        // listeners.
        dialogFragment?.dialog?.setOnDismissListener(object : DialogInterface.OnDismissListener {
            override fun onDismiss(dialog: DialogInterface) {
                finish()
            }
        })
    }

    // No extras are put, so onCreate needs no input.
    companion object CourseSelectionLauncher {
        fun createIntent(context: Context): Intent {
            return Intent(context, CourseSelectionActivity::class.java)
        }
    }
}
