/*
 * BaseAction with no data; unlike the singleton actions, each construction yields a new instance.
 */
package com.ixtetro.base

class NoOpEvent : BaseAction()
