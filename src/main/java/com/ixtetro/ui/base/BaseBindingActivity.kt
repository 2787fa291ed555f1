/*
 * Generic base for activities that combine Dagger injection, a view binding and a view model.
 * onCreate first injects the fields and sets the status bar colour. It then inflates the binding,
 * unless usesViewBinding returns false, creates the view model, and calls setupViews and initData
 * in that order. Subclasses supply createBinding, createViewModel and initData.
 */
package com.ixtetro.ui.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.ixtetro.AppUtils
import com.ixtetro.R
import com.ixtetro.base.BaseViewModel
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

abstract class BaseBindingActivity<VM : BaseViewModel, VB : ViewBinding> : AppCompatActivity(), HasAndroidInjector {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    lateinit var viewModel: VM
    lateinit var binding: VB

    open fun usesViewBinding() = true

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    override fun onBackPressed() {
        // Pops one fragment per back press and leaves the activity only once the back stack is
        // empty.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStackImmediate()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        AppUtils.updateStatusBarColor(this, R.color.white_20)
        super.onCreate(savedInstanceState)
        // When usesViewBinding returns false, binding stays uninitialised and reading it throws
        // UninitializedPropertyAccessException.
        if (usesViewBinding()) {
            binding = createBinding()
            setContentView(binding.root)
        }
        viewModel = createViewModel()
        setupViews()
        initData(savedInstanceState)
    }

    protected open fun setupViews() {
    }

    protected abstract fun createViewModel(): VM

    protected abstract fun createBinding(): VB

    open fun handleBackPressed() {
        onBackPressed()
    }

    protected abstract fun initData(savedInstanceState: Bundle?)
}
