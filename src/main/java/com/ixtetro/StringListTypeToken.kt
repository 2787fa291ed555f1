/*
 * Gson token capturing List<String> as a runtime type through subclassing.
 */
package com.ixtetro

import com.google.gson.reflect.TypeToken

class StringListTypeToken : TypeToken<List<String>>()
