package com.ixtetro.data.network

/**
 * The app's repositories, as the older view models reach them ([RepositoryProvider]).
 */
class DataHandler private constructor() {
    companion object {
        val INSTANCE: RepositoryProvider
            get() = RepositoryProvider.instance
    }
}
