/*
 * Holds per-painting coloring state as a Room row keyed by paintId, which kotlinx.serialization
 * can also encode. Methods change fields in place. Only updateProgress and clearProgress also
 * stamp lastModified from TimeSource, so callers of the other mutators must persist changes
 * without a fresh timestamp.
 */
package com.melnelia.shared.data.db.entity

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import clock.TimeSource
import app.audio.DateUtils
import kotlinx.serialization.Serializable

@Keep
@Entity
@Serializable
data class ColorAttributeEntity(
    @PrimaryKey
    var paintId: String = "",
    var lastModified: Long = 0,

    /**
     * 累计持续时间
     */
    var totalDuration: Long = 0L,

    /**
     * 绘制进度
     */
    var progress: Int = 0,

    /**
     * 是否完成
     */
    var finished: Boolean = false,

    var rewardAd: Boolean = false,

    var receivedGift: Boolean = false,

    var waterMark: Boolean = true,

    var hadPlay: Boolean = false,

    var strengthenAdProgress: Int = 75,

    var strengthenAdShowed: Boolean = false,

    var other: String = "",

    /**
     * 是否解锁
     */
    var unlock: Boolean = false,

    /**
     * 是否修复
     */
    var repair: Boolean = false,

    var hdVideo: Boolean = false,

    var colorTotal: Int = 0,

    var firstLikeTime: Long = 0L,

    /**
     * 点赞状态，0 未点赞 1 点赞
     */
    var likeState: Int = 0,

    var original: Int = 0,

    var openPicSource: Int = 0,

    var todayOpenTimeStamp: Long = 0L
) {

    /**
     * 是否是原画
     */
    fun hasOriginal(): Boolean {
        return original != 0
    }

    /**
     * 今天是否打开过
     */
    fun isTodayOpened(): Boolean {
        return DateUtils.isToday(todayOpenTimeStamp)
    }

    fun isLiked(): Boolean {
        // Only the exact value 1 counts as liked; any other value reads as not liked.
        return likeState == 1
    }

    fun updateProgress(progress: Int) {
        this.progress = progress
        // Progress is stored unclamped; for example, 99 leaves finished false, while 100 or 120
        // sets it true.
        this.finished = progress >= 100
        lastModified = TimeSource.Provider.get().currentTimeMillis()
    }

    fun createRandomsAd() {
        // The range is inclusive, giving one of eleven values from 70 to 80, around the default of
        // 75.
        strengthenAdProgress = (70..80).random()
    }

    fun accumulateDuration(time: Long) {
        totalDuration += time
    }

    /**
     * Resets drawing and like state but keeps unlock, repair, gift and ad flags, so a restarted
     * painting stays unlocked.
     */
    fun clearProgress() {
        totalDuration = 0L
        progress = 0
        finished = false
        likeState = 0
        firstLikeTime = 0L
        lastModified = TimeSource.Provider.get().currentTimeMillis()
    }

    fun hasOpenPicSource(): Boolean {
        return openPicSource != 0
    }

    fun unlockActivity() {
        unlock = true;
    }

    fun repairActivity() {
        repair = true;
    }

}

/** The entity's JSON serializer, as the model serializers name it. */
val ColorAttributeEntitySerializer: kotlinx.serialization.KSerializer<ColorAttributeEntity>
    get() = ColorAttributeEntity.serializer()
