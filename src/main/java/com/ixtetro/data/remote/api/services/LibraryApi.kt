package com.ixtetro.data.remote.api.services

/** The library's service as LibraryRepository holds it; nothing calls it through the repository. */
interface LibraryApi
