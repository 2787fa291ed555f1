/*
 * A data-free action held as one shared singleton object instance.
 */
package com.ixtetro.base

object Reload : BaseAction()
