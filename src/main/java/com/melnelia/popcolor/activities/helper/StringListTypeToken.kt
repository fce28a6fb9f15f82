/*
 * Gson TypeToken capturing List<String>, keeping the element type that erasure would drop.
 */
package com.melnelia.popcolor.activities.helper

import com.google.gson.reflect.TypeToken

class StringListTypeToken : TypeToken<List<String>>()
