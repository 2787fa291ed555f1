/*
 * Event that carries a single non-null Boolean flag to subscribers.
 */
package com.ixtetro.EventBus

class FlagEvent2 constructor(val flag: Boolean)
