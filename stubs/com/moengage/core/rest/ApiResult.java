// Stand-in for the MoEngage SDK's ApiResult (com.moengage.core.rest), which no registry serves.
package com.moengage.core.rest;

public enum ApiResult {
    SUCCESS,
    FAILURE,
    IO_EXCEPTION,
    SOMETHING_WENT_WRONG
}
