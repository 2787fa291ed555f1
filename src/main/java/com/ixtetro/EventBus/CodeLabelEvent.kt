/*
 * Wraps a nullable Int code and a nullable String label, both held in private properties.
 */
package com.ixtetro.EventBus

class CodeLabelEvent(private var code: Int?, private var label: String?)
