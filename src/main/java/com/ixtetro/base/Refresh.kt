/*
 * A data-free action class; unlike an object, each instance is distinct.
 */
package com.ixtetro.base

class Refresh : BaseAction()
