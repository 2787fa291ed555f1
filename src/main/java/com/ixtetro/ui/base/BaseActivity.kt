/*
 * Base activity that applies the chosen language before creation and listens to the application
 * event bus through two subscriptions. The first is kept in disposables and shows one
 * BadRequestDialog for a BadRequestEvent; onStop clears it. The second is held in
 * eventBusDisposable, copies each ToggleEvent's flag into isInteractionEnabled and lasts until
 * onDestroy. onRestart disposes the second and calls setupEventBus again, which also rebuilds the
 * dialog subscription that onStop dropped.
 */
package com.ixtetro.ui.base

import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.ixtetro.IxteTro
import com.ixtetro.EventBus.BadRequestEvent
import com.ixtetro.EventBus.ToggleEvent
import com.ixtetro.LanguageHelper
import com.ixtetro.ui.BadRequestDialog
import com.ixtetro.ui.mediahelper.MediaPlayerHelper
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

open class BaseActivity : AppCompatActivity() {

    protected fun setLtrLayoutDirection() {
        window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
    }

    private var eventBusDisposable: Disposable? = null
    private val disposables = CompositeDisposable()
    private var errorDialog: BadRequestDialog? = null
    private var interactionEnabled = true

    protected var isInteractionEnabled: Boolean
        get() = interactionEnabled
        set(value) {
            interactionEnabled = value
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, so whatever it changes is already set when the base
        // activity's creation runs.
        LanguageHelper.applyLanguage(this)
        super.onCreate(savedInstanceState)
        setupEventBus()
    }

    override fun onDestroy() {
        super.onDestroy()
        eventBusDisposable?.dispose()
    }

    override fun onStop() {
        super.onStop()
        MediaPlayerHelper.pause()
        disposables.clear()
    }

    override fun onRestart() {
        super.onRestart()
        // Disposing first leaves exactly one toggle subscription, since setupEventBus makes a new
        // one each time it is called.
        eventBusDisposable?.dispose()
        setupEventBus()
    }

    protected fun setFullscreenNoTitle() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    private fun setupEventBus() {
        (application as IxteTro).getEventBus()
            ?.observe()
            ?.let {
                val disposable = it.subscribe { event ->
                    if (event is BadRequestEvent) {
                        // The dialog is shown only when none is attached and the activity is not
                        // finishing. The tag lookup also prevents a second copy when the field was
                        // replaced but an earlier fragment is still present.
                        if ((errorDialog == null || !errorDialog!!.isAdded) && !isFinishing) {
                            errorDialog = BadRequestDialog.newInstance()
                            if (supportFragmentManager.findFragmentByTag("ErrorDialog") == null) {
                                errorDialog?.show(supportFragmentManager, "ErrorDialog")
                            }
                        }
                    }
                }
                disposables.add(disposable)
            }

        eventBusDisposable = (application as IxteTro).getEventBus()
            ?.observe()
            ?.subscribe { event ->
                if (event is ToggleEvent) {
                    isInteractionEnabled = event.isEnabled()
                }
            }
    }
}
