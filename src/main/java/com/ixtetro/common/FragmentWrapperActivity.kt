package com.ixtetro.common

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.ixtetro.gamification.otheruserprofile.ui.OthersProfileActivity
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

/**
 * Shows one fragment, named by the "fragment" extra, with the intent's extras as its arguments; its
 * companion opens a student's profile from a chat row, a comment or a status (with where it was
 * tapped as "source").
 */
class FragmentWrapperActivity : AppCompatActivity(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = android.R.id.content + 1 }
        setContentView(container)
        val name = intent.getStringExtra(EXTRA_FRAGMENT)
        if (savedInstanceState == null && name != null) {
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, name)
            fragment.arguments = intent.extras
            supportFragmentManager.beginTransaction().replace(container.id, fragment).commit()
        }
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    companion object {
        const val EXTRA_FRAGMENT = "fragment"

        /** Opens the profile of the student [studentId]. */
        fun start(context: Context, studentId: String, source: String) {
            context.startActivity(OthersProfileActivity.createIntent(context, studentId).putExtra("source", source))
        }

        fun openProfile(context: Context, studentId: String?, source: String) = start(context, studentId.orEmpty(), source)

        fun openStudentProfile(context: Context, studentId: String?, source: String) = start(context, studentId.orEmpty(), source)
    }
}
