package com.ixtetro.di.module

/**
 * Base of the modules that serve one activity's screen (T), like [BaseActivity2].
 */
abstract class BaseActivityModule<T> : BaseActivity2<T>()
