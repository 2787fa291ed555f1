/*
 * Stateless singleton marked @Keep, so code shrinking leaves it in place.
 */
package com.ixtetro.EventBus

import androidx.annotation.Keep

@Keep
object PipWindowCloseEvent
