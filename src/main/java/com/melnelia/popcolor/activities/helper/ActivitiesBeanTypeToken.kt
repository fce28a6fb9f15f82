/*
 * Gson TypeToken subclass whose captured type, ActivitiesBean, can be passed to Gson calls.
 */
package com.melnelia.popcolor.activities.helper

import com.melnelia.popcolor.activities.bean.ActivitiesBean
import com.google.gson.reflect.TypeToken

class ActivitiesBeanTypeToken : TypeToken<ActivitiesBean>()
