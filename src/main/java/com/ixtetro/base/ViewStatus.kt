package com.ixtetro.base

/**
 * The state that a screen shows: nothing yet, loading, loaded or failed.
 */
enum class ViewStatus {
    NONE,
    LOADING,
    SUCCESS,
    ERROR
}
