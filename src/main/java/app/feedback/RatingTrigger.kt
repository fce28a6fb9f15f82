package app.feedback

import app.animation.scroll.RemoteConfig
import app.colordetail.ColorGameStats
import storage.DataStore2

/**
 * Written: no file decides when the rating dialog shows. Home asks once per run; the dialog shows
 * while the config's `review_open` is on (RemoteConfig.adsEnabled), no review was requested yet
 * (RatingPrefs' firstRatingTime), `review_first_count` pictures are finished (RemoteConfig.retryCount;
 * the count the survey's conditions read, ColorGameStats.finishedPicCount) and the user has not
 * answered it: the first time, or again after "later" (FeedController kind 1 sets `next_rating_show`).
 */
object RatingTrigger {
    fun shouldShow(): Boolean {
        if (!RemoteConfig.adsEnabled || RatingPrefs.ratingShown || RatingPrefs.getFirstRatingTime() > 0L) return false
        val record = RatingPrefs.ratingRecord.value as DataStore2
        if (!record.getBoolean("next_rating_show", true)) return false
        if (ColorGameStats.finishedPicCount < RemoteConfig.retryCount) return false
        RatingPrefs.ratingShown = true
        record.putBoolean("next_rating_show", false)
        return true
    }
}
