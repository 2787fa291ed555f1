/*
 * Carries a single read-only Int count, fixed at construction.
 */
package com.ixtetro.EventBus

class CountEvent(val count: Int)
