/*
 * Reads settings for the Winter screens. Four boolean flags come from a DataStore2 named
 * setting_record; each defaults to true and is cached in a static field after its first read. The
 * shadow area type is read and written through PreferenceStoreProvider on every call, without
 * caching.
 */
package app.settings.toggle;

import ExceptionFactory.LazyFactory;

import kotlin.Lazy;

import prefs.PreferenceStoreProvider;

import storage.DataStore2;

import app.style.ItemStyle;


/**
 * Winter 设置项的读取入口，布尔开关在首次读取后缓存。
 */
public abstract class WinterSettings {

	/**
	 * A null field means the flag has not been read yet; once set, its getter returns the cached
	 * value and does not consult the store again.
	 */
	public static Boolean vibrationEnabled;
	public static Boolean blurEnabled;
	public static Boolean autoColorEnabled;
	public static Boolean soundEnabled;
	public static Boolean fillAnimationEnabled;

	/**
	 * The store is built on the first getValue through the Lazy and reused afterwards.
	 */
	public static final Lazy settingsStore = LazyFactory.create(() -> new DataStore2("setting_record"));

	public static Boolean getVibrationEnabled() {
		if (vibrationEnabled == null) {
			vibrationEnabled = getSettingsStore().getBoolean("winter_vibration_enable", true);
		}
		return vibrationEnabled;
	}

	public static Boolean getFillAnimationEnabled() {
		if (fillAnimationEnabled == null) {
			fillAnimationEnabled = getSettingsStore().getBoolean("winter_fill_animation_enable", true);
		}
		return fillAnimationEnabled;
	}

	public static int cachedShadowArea = -1;
	// 2/3/4 对应各自类型，其余值均为 MOSAIC_BLUE
	public static ItemStyle getShadowAreaType() {
		// The default of 1 falls through to MOSAIC_BLUE; a stored 3, for example, yields
		// COLOR_BLUR.
		int meow = PreferenceStoreProvider.INSTANCE.getInstance().getInt("winter_shadow_area_type", 1);
		return meow == 2 ? ItemStyle.MOSAIC_GREY : meow == 3 ? ItemStyle.COLOR_BLUR
				: meow == 4 ? ItemStyle.COLOR_GREY : ItemStyle.MOSAIC_BLUE;
	}

	/** Stored where getShadowAreaType reads it. */
	public static void setShadowAreaType(ItemStyle type) {
		PreferenceStoreProvider.INSTANCE.getInstance().putInt("winter_shadow_area_type", type.getCode());
	}

	public static DataStore2 getSettingsStore() {
		return (DataStore2) settingsStore.getValue();
	}

	public static Boolean getAutoColorEnabled() {
		if (autoColorEnabled == null) {
			autoColorEnabled = getSettingsStore().getBoolean("winter_auto_color_enable", true);
		}
		return autoColorEnabled;
	}

	public static Boolean getSoundEnabled() {
		if (soundEnabled == null) {
			soundEnabled = getSettingsStore().getBoolean("winter_sound_enable", true);
		}
		return soundEnabled;
	}
}
