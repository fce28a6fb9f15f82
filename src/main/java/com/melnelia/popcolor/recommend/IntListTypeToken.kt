/*
 * Carries the full List<Int> type so Gson can deserialize JSON arrays.
 */
package com.melnelia.popcolor.recommend

import com.google.gson.reflect.TypeToken

class IntListTypeToken : TypeToken<List<Int>>()
