/*
 * A data-free action class; separate instances never compare equal.
 */
package com.ixtetro.base

class Reset : BaseAction()
