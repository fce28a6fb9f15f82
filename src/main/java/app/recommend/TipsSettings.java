/*
 * Singleton holding four boolean preferences for like tips, unlike tips, the new-user guide and
 * the first long press, all backed by one data store. The static initializer builds Kotlin
 * property references for the delegated getters, then creates each BooleanPreference with its
 * storage key and default.
 */
package app.recommend;

import app.serial.ProviderFactory;

import app.prefs.BooleanPreference;
import storage.DataStore2;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import ExceptionFactory.LazyFactory;
import kotlin.Lazy;

import kotlin.reflect.KProperty;

public final class TipsSettings {
   public static final KProperty[] delegatedProperties;
   /**
    * INSTANCE is built before the static block below runs, so the constructor must not read the
    * preferences, which are still null at that point.
    */
   public static final TipsSettings INSTANCE = new TipsSettings();
   public static final BooleanPreference canShowLikeTips;
   public static final BooleanPreference canShowUnLikeTips;
   public static final BooleanPreference newUserGuideEnable;
   public static final BooleanPreference doneLongPressFirst;

   static {
      KProperty[] properties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(TipsSettings.class, "canShowLikeTips", "getCanShowLikeTips()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(TipsSettings.class, "canShowUnLikeTips", "getCanShowUnLikeTips()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(TipsSettings.class, "newUserGuideEnable", "getNewUserGuideEnable()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(TipsSettings.class, "doneLongPressFirst", "getDoneLongPressFirst()Z", 0))};
      delegatedProperties = properties;
      // getValue is called here, during class initialization, so the data store is resolved as
      // soon as TipsSettings loads; each later call returns the same value.
      Lazy dataStore = LazyFactory.create(new ProviderFactory(19));
      canShowLikeTips = new BooleanPreference((DataStore2)dataStore.getValue(), "can_show_like_tips", true, null);
      canShowUnLikeTips = new BooleanPreference((DataStore2)dataStore.getValue(), "can_show_unlike_tips", true, null);
      newUserGuideEnable = new BooleanPreference((DataStore2)dataStore.getValue(), "related_recommend_guide_new_user_enable", false, null);
      doneLongPressFirst = new BooleanPreference((DataStore2)dataStore.getValue(), "related_recommend_done_long_press_first", false, null);
   }
}
