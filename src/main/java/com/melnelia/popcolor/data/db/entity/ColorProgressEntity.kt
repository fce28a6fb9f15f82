/*
 * Room row for one picture's fill progress, keyed by paintId. The bean is stored only as
 * colorJson, and each converter method sets colorJson and colorBean together so the two stay in
 * step.
 */
package com.melnelia.popcolor.data.db.entity

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.melnelia.popcolor.bean.ColorBean
import com.google.gson.Gson

@Keep
@Entity
data class ColorProgressEntity(

    //色号
    @PrimaryKey
    var paintId:String = "",

    //最后修改时间
    var lastModified:Long = 0L,

    //是否填充完成
    var finished:Boolean = false,


    var colorJson:String = ""

){

    /**
     * Not a Room column; holds a fresh default bean until one of the converter methods runs.
     */
    @Ignore
    var colorBean:ColorBean = ColorBean()


    fun colorBeanToJson(colorBean: ColorBean):String{
        this.colorBean = colorBean
        this.colorJson = gson.toJson(colorBean)
        return this.colorJson
    }

    fun jsonToColorBean(colorJson: String):ColorBean{
        this.colorJson = colorJson
        this.colorBean = gson.fromJson(colorJson,ColorBean::class.java)
        return this.colorBean
    }

    companion object{
        val gson by lazy { Gson() }
    }
}
