/*
 * A data-free action held as one shared singleton instance.
 */
package com.ixtetro.base

object BackPressed : BaseAction()
