/*
 * A data-free action held as a single shared object instance.
 */
package com.ixtetro.base

object Dismiss : BaseAction()
