/*
 * Carries the full List<ColorBean> type so Gson can deserialize JSON arrays.
 */
package com.melnelia.popcolor.recommend

import com.melnelia.popcolor.bean.ColorBean
import com.google.gson.reflect.TypeToken

class ColorBeanListTypeToken : TypeToken<List<ColorBean>>()
