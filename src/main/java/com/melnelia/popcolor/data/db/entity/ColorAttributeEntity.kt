/*
 * Stores per-painting progress and flags as a Room row keyed by paintId, and carries the same
 * state between Android components as a Parcelable. The mutator methods change the fields in
 * place, and only updateProgress and clearProgress also refresh lastModified. writeToParcel writes
 * all 21 fields in a fixed order, so the CREATOR has to read them back in that exact order.
 */
package com.melnelia.popcolor.data.db.entity

import parcel.ParcelableCreatorFactory

import dateutil.isToday

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Every constructor parameter has a default, so on the JVM the class also gets a no-argument
 * constructor.
 */
@Keep
@Entity
data class ColorAttributeEntity(
    @PrimaryKey
    var paintId: String = "",
    var lastModified: Long = 0,
    var totalDuration: Long = 0,
    var progress: Int = 0,

    var finished: Boolean = false,

    var rewardAd: Boolean = false,
    /**
     * 是否已经领取过礼物
     */
    var receivedGift: Boolean = false,
    /**
     * 是否有水印
     */
    var waterMark: Boolean = true,
    /**
     * 是否播放过
     */
    var hadPlay: Boolean = false,
    /**
     * 强化广告的进度，默认75
     */
    var strengthenAdProgress: Int = 75,
    /**
     * 是否已经显示过强化广告
     */
    var strengthenAdShowed: Boolean = false,

    var other: String = "",

    var unlock: Boolean = false,

    var repair: Boolean = false,

    var hdVideo: Boolean = false,

    //这张图片的颜色数量
    var colorTotal: Int = 0,

    //第一次点赞的时间
    var firstLikeTime: Long = 0,

    //点赞状态	0未点赞1已点赞
    var likeState: Int = 0,

    // 玩家作品的原创状态 0-非原创
    var original: Int = 0,

    //图片来源 0为默认
    var openPicSource: Int = 0,

    //今天打开时间戳
    var todayOpenTimeStamp: Long = 0

) : Parcelable {

    /**
     * 是否已点赞
     */
    fun isLiked(): Boolean = likeState == 1

    /**
     * 是否今天打开
     */
    fun isTodayOpened(): Boolean = todayOpenTimeStamp.isToday()
    
    /**
     * 累计时长
     */
    fun accumulateDuration(duration: Long) {
        // The added value is not checked, so a negative duration lowers the total.
        totalDuration += duration
    }
    
    /**
     * 更新进度
     */
    fun updateProgress(progress: Int) {
        this.progress = progress
        // finished is derived rather than set directly: 120 counts as finished, and a later call
        // with 99 clears it again. Progress is not clamped to 0..100.
        this.finished = progress >= 100
        this.lastModified = System.currentTimeMillis()
    }
    
    /**
     * 解锁活动
     */
    fun unlockActivity() {
        unlock = true
    }
    
    /**
     * 修复活动
     */
    fun repairActivity() {
        repair = true
    }
    
    /**
     * 清空进度
     */
    fun clearProgress() {
        // Only progress, duration and like state are reset; unlock, repair, gift, watermark and ad
        // flags keep their values.
        totalDuration = 0
        progress = 0
        finished = false
        likeState = 0
        firstLikeTime = 0
        lastModified = System.currentTimeMillis()
    }

    /**
     * 是否为原创
     */
    fun hasOriginal(): Boolean {
        return original != 0
    }

    /**
     * 是否有打开图片来源
     */
    fun hasOpenPicSource(): Boolean {
        return openPicSource != 0
    }

    /**
     * 随机生成强化广告的进度（70-80）
     */
    fun createRandomsAd(){
        // The range is inclusive, so one of 11 values from 70 to 80 replaces the default 75.
        strengthenAdProgress = (70..80).random()
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ColorAttributeEntity> = ParcelableCreatorFactory(22)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order here is the read contract; adding or reordering a field means changing
        // the reader too.
        dest.writeString(paintId)
        dest.writeLong(lastModified)
        dest.writeLong(totalDuration)
        dest.writeInt(progress)
        // Booleans are written as ints, 1 for true and 0 for false.
        dest.writeInt(if (finished) 1 else 0)
        dest.writeInt(if (rewardAd) 1 else 0)
        dest.writeInt(if (receivedGift) 1 else 0)
        dest.writeInt(if (waterMark) 1 else 0)
        dest.writeInt(if (hadPlay) 1 else 0)
        dest.writeInt(strengthenAdProgress)
        dest.writeInt(if (strengthenAdShowed) 1 else 0)
        dest.writeString(other)
        dest.writeInt(if (unlock) 1 else 0)
        dest.writeInt(if (repair) 1 else 0)
        dest.writeInt(if (hdVideo) 1 else 0)
        dest.writeInt(colorTotal)
        dest.writeLong(firstLikeTime)
        dest.writeInt(likeState)
        dest.writeInt(original)
        dest.writeInt(openPicSource)
        dest.writeLong(todayOpenTimeStamp)
    }
}
