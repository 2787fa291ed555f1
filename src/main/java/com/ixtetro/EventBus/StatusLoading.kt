/*
 * Singleton VideoStatus2 case that carries no data of its own.
 */
package com.ixtetro.EventBus

object StatusLoading : VideoStatus2()
