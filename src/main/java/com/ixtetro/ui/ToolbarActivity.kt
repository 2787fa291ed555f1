/*
 * Base activity that installs the layout's toolbar as the action bar with an up button, and keeps
 * a toolbar-enabled flag for subclasses. ToggleEvents from the application's event relay also set
 * the flag until the activity is destroyed.
 */
package com.ixtetro.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.PersistableBundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.ixtetro.IxteTro
import com.ixtetro.EventBus.ToggleEvent
import com.ixtetro.R
import io.reactivex.disposables.Disposable

@SuppressLint("Registered")
open class ToolbarActivity: AppCompatActivity() {

    /**
     * Stays true until a subclass or a ToggleEvent changes it.
     */
    private var toolbarEnabled = true
    private var eventBusDisposable: Disposable? = null

    protected fun setToolbarEnabled(enabled: Boolean) {
        toolbarEnabled = enabled
    }

    protected fun getToolbarEnabled() = toolbarEnabled

    protected fun setToolbar(title: String = "") {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        // An empty title leaves the toolbar's existing title unchanged.
        if (title.isNotEmpty()) {
            toolbar.setTitle(title)
        }
        require(toolbar != null) { "Toolbar with id R.id.toolbar not found" }
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)

        // Events other than ToggleEvent are ignored, and a null relay means no subscription is
        // made.
        eventBusDisposable = (application as IxteTro).getEventRelay()?.observe()?.subscribe { o ->
            if (o is ToggleEvent) {
                this.setToolbarEnabled(o.isEnabled())
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops toggle events from updating this activity after it is destroyed.
        eventBusDisposable?.dispose()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            // The up button closes this activity, and the item is still passed on to the
            // superclass.
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
