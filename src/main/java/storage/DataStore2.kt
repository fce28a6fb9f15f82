package storage

import android.content.Context
import android.content.SharedPreferences
import io.bidmachine.IIL11IILi_2

/**
 * A named key-value store of the app (one preferences file per name), read and written
 * synchronously. Opened on first use from the application context.
 */
open class DataStore2(val name: String = "default_record") {

    private val prefs: SharedPreferences by lazy {
        IIL11IILi_2.i1iL1ILlll1lL.getSharedPreferences(name, Context.MODE_PRIVATE)
    }

    fun contains(key: String): Boolean = prefs.contains(key)

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = prefs.getBoolean(key, defaultValue)

    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    fun getInt(key: String, defaultValue: Int): Int = prefs.getInt(key, defaultValue)

    fun putInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    fun getLong(key: String, defaultValue: Long): Long = prefs.getLong(key, defaultValue)

    fun putLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()

    fun getString(key: String, defaultValue: String?): String? = prefs.getString(key, defaultValue)

    fun putString(key: String, value: String?) = prefs.edit().putString(key, value).apply()

    fun remove(key: String) = prefs.edit().remove(key).apply()
}
