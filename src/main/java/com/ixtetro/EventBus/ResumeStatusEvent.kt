/*
 * Empty class, so each instance carries no data and differs from others only by identity.
 */
package com.ixtetro.EventBus

class ResumeStatusEvent
