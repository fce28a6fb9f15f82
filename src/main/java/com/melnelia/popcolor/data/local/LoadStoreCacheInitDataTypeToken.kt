/*
 * Gson type token used to parse JSON into one InitBean.
 */
package com.melnelia.popcolor.data.local

import com.melnelia.popcolor.bean.InitBean
import com.google.gson.reflect.TypeToken

class LoadStoreCacheInitDataTypeToken : TypeToken<InitBean>() {
}
