package com.ixtetro.data.library.model

import androidx.annotation.Keep

/** The answer of the custom playlist endpoint; the app reads none of its fields yet. */
@Keep
class ApiCustomPlaylistData
