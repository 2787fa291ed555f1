/*
 * Carries one public, read-only Boolean that is set at construction.
 */
package com.ixtetro.EventBus

class FlagEvent(val enabled: Boolean)
