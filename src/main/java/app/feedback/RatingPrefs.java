/*
 * Holds rating-prompt state: a lazily created rating_record DataStore2, an ExpiringLongDelegate
 * over its first_rating_show key exposed as the firstRatingTime property, and a plain static
 * ratingShown flag.
 */
package app.feedback;

import app.tasks2.ExpiringLongDelegate;
import storage.DataStore2;
import ExceptionFactory.LazyFactory;
import kotlin.Lazy;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class RatingPrefs {
    /**
     * Reflected property handed to the delegate on every get and set; index 0 is its only entry.
     */
    public static final KProperty[] properties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(RatingPrefs.class, "firstRatingTime", "getFirstRatingTime()J", 0))};
    public static final RatingPrefs INSTANCE = new RatingPrefs();
    public static final Lazy ratingRecord = LazyFactory.create(new FeedController(0));
    /**
     * Declared after ratingRecord because static initializers run in text order; reading the lazy
     * here forces the store to be built during class initialization.
     */
    public static final ExpiringLongDelegate firstRatingShow = new ExpiringLongDelegate((DataStore2) ratingRecord.getValue(), "first_rating_show", -1L);
    public static boolean ratingShown;

    /** The first five-star rating's review request time (-1 before), the property properties[0] names. */
    public static long getFirstRatingTime() {
        return firstRatingShow.getValue(INSTANCE, properties[0]);
    }

    /**
     * Writes the time through the delegate to the first_rating_show key.
     */
    public static void setFirstRatingTime(long time) {
        firstRatingShow.setValue(INSTANCE, properties[0], time);
    }
}
