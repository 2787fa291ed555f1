/*
 * BaseAction subclass with no data; each instance is distinct.
 */
package com.ixtetro.base

class ReloadAction : BaseAction()
