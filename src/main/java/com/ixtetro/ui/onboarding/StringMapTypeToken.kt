/*
 * Captures the HashMap<String, String> type so Gson can deserialize string maps.
 */
package com.ixtetro.ui.onboarding

import com.google.gson.reflect.TypeToken

internal class StringMapTypeToken : TypeToken<HashMap<String, String>>()
