/*
 * Singleton VideoStatus2 case with no data, used as the default in LiveClassVideoEvent.
 */
package com.ixtetro.EventBus

object StatusIdle : VideoStatus2()
