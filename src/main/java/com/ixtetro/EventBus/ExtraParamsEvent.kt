/*
 * Event carrying a map of string keys to arbitrary values; the map may be null.
 */
package com.ixtetro.EventBus

class ExtraParamsEvent constructor(val params: HashMap<String, Any>?)
