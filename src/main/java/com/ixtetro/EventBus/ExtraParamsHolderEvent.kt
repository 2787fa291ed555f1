/*
 * Event carrying a non-null map of string keys to arbitrary values.
 */
package com.ixtetro.EventBus

class ExtraParamsHolderEvent constructor(val extraParams: HashMap<String, Any>)
