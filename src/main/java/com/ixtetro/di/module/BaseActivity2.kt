package com.ixtetro.di.module

/**
 * Base of the modules that serve one activity's screen (T): the services such a module's companion
 * creates belong to that activity's part of the graph.
 */
abstract class BaseActivity2<T>
