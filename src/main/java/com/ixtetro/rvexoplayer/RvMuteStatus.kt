/*
 * Wraps one Boolean mute flag in a JVM inline value class.
 */
package com.ixtetro.rvexoplayer

@JvmInline
value class RvMuteStatus(val isMute: Boolean)
