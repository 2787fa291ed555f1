/*
 * Four states a result can be in: success, error, loading or none.
 */
package com.ixtetro.base

enum class ResultState {
    SUCCESS,
    ERROR,
    LOADING,
    NONE
}
