package com.ixtetro.matchquestion.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.ixtetro.utils.NetworkUtil
import dagger.android.AndroidInjection
import io.reactivex.disposables.CompositeDisposable

/**
 * The edit of a question's read text. Named only by its injector, which sets the fields below; nothing in the tree opens it
 * or says what it shows.
 */
class OcrEditActivity : AppCompatActivity() {

    lateinit var compositeDisposable: CompositeDisposable

    lateinit var networkUtil: NetworkUtil

    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }
}
