package com.ixtetro.login.loginv3

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.AppUtils
import com.ixtetro.IxteTro
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.base.LocaleChanged
import com.ixtetro.data.Resource
import com.ixtetro.data.network.RepositoryProvider
import com.ixtetro.ui.onboarding.LanguageAdapter
import com.ixtetro.utils.NetworkUtil
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * Language choice: lists the languages the server offers for this device; a tap stores the language
 * (LanguageViewHolder) and goes on to the student login on the first run, or back for a signed-in
 * student.
 */
class LanguageActivity : AppCompatActivity(), ActionHandler<BaseAction> {

    @Inject
    lateinit var utils: NetworkUtil

    private lateinit var adapter: LanguageAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        adapter = LanguageAdapter(this, IxteTro.getInstance().getEventTracker(), true, this)
        setContentView(RecyclerView(this).also {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
        })
        val udid = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        RepositoryProvider.instance.languageRepository.getLanguage(udid).observe(this, Observer {
            if (it is Resource.Success) adapter.updateLanguages(it.data.data.languageList)
        })
    }

    override fun handle(action: BaseAction) {
        if (action is LocaleChanged) {
            // A signed-in student changes the language from the settings or the drawer and goes
            // back there (the settings reload on this result); a new user goes on to the login.
            if (AppUtils.defaultPrefs(this).getString("student_login", "false") == "true") {
                setResult(Activity.RESULT_OK)
            } else {
                startActivity(StudentLoginActivity.createIntent(this))
            }
            finish()
        }
    }

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, LanguageActivity::class.java)
    }
}
