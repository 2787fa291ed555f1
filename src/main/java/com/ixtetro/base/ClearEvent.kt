/*
 * Payload-free action declared as a class, so each instance is a distinct object.
 */
package com.ixtetro.base

class ClearEvent : BaseAction()
