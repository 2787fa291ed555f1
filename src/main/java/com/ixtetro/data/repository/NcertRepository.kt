/*
 * Keeps a private ReservedApi service; the class declares no body.
 */
package com.ixtetro.data.repository

import com.ixtetro.data.api.ReservedApi

class NcertRepository (
        private val ncertService: ReservedApi
)
