/*
 * Holds a LibraryApi reference but exposes no methods that use it.
 */
package com.ixtetro.data.repository

import com.ixtetro.data.remote.api.services.LibraryApi

class LibraryRepository(
    private val libraryService: LibraryApi
) {
}
