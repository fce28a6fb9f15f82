package storage

import android.content.Context
import android.content.SharedPreferences
import io.bidmachine.AppContextHolder

/**
 * A named key-value store kept in the app's shared preferences (one file per name), read and
 * written synchronously. Opened on first use from the application context.
 */
class DataStore2(val name: String = "default") {
    private val prefs: SharedPreferences by lazy {
        AppContextHolder.appContext!!.getSharedPreferences(name, Context.MODE_PRIVATE)
    }

    fun contains(key: String): Boolean = prefs.contains(key)

    fun remove(key: String) = prefs.edit().remove(key).apply()

    fun putString(key: String, value: String?) = prefs.edit().putString(key, value).apply()

    fun getString(key: String, default: String? = null): String? = prefs.getString(key, default)

    fun putInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    fun getInt(key: String, default: Int = 0): Int = prefs.getInt(key, default)

    fun putLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()

    fun getLong(key: String, default: Long = 0L): Long = prefs.getLong(key, default)

    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    fun getBoolean(key: String, default: Boolean = false): Boolean = prefs.getBoolean(key, default)

    /** Doubles are kept as their raw long bits, so no precision is lost. */
    fun putDouble(key: String, value: Double) = putLong(key, value.toRawBits())

    fun getDouble(key: String, default: Double = 0.0): Double =
        if (prefs.contains(key)) Double.fromBits(prefs.getLong(key, 0L)) else default
}
