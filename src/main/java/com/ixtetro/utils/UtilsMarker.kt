package com.ixtetro.utils

// Marker interface for util classes
interface UtilsMarker {
}
