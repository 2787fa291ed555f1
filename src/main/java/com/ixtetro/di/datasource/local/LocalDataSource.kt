package com.ixtetro.di.datasource.local

/** The device's own store of the badges screen; its view model takes it, and no call on it is named in the tree. */
class LocalDataSource
