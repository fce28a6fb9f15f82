/*
 * Gson type token preserving the generic List<ColorBean> type at runtime.
 */
package com.melnelia.popcolor.data.local

import com.melnelia.popcolor.bean.ColorBean
import com.google.gson.reflect.TypeToken

class LoadStoreCacheLibraryDataTypeToken : TypeToken<List<ColorBean>>() {
}
