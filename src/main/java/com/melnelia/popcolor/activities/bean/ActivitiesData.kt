/*
 * Holds one activity's parsed bean and its level definitions, together with per-level data kept in
 * levelList and grouped in levelMap. Nothing in this class fills those two fields, so they must be
 * set before the methods below are called. getLeveRectList turns each level's bean coordinates
 * into scaled screen rectangles and writes them into the shared level objects. getUnlockCount and
 * getMinimumStar then read each level's unlock and finished flags.
 */
package com.melnelia.popcolor.activities.bean

import androidx.annotation.Keep
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect

@Keep
data class ActivitiesData(
    val id: String,
    val name:String,
    val bean: ActivitiesBean,
    val levels: List<ActivitiesLevelBean>
){
    var levelList:List<ActivitiesLevelData> = emptyList()
    var levelMap:MutableMap<Int,List<ActivitiesLevelData>> = mutableMapOf()

    companion object

    // 函数用于根据找到的index值获取对应的数据列表
    fun getGroupList(index: Int): List<ActivitiesLevelData> {
        var accumulatedCount = 0
        // The bound is checked against levels.size, not against levelList or the grouped total.
        if(index>=levels.size) return emptyList()
        var result = emptyList<ActivitiesLevelData>()
        // Group sizes are added up in key iteration order until the running total passes index.
        // For example, with groups of sizes 3 and 4 and an index of 5, the total is 3 after the
        // first group (not above 5) and 7 after the second, so the second group is returned.
        for (key in levelMap.keys.toList()) {
            val currentGroup = levelMap[key] ?: continue
            accumulatedCount += currentGroup.size
            if (accumulatedCount > index) {
                result = currentGroup
                break
            }
        }
        // Stays empty if index is not below the combined size of all groups.
        return result
    }

    fun getLeveRectList(bgWidth:Int, bgHeight:Int, width:Int, height:Int, scale:Float):List<ActivitiesLevelData>{
        val rect = IntRect(left = 0, top = 0, right = bgWidth, bottom = bgHeight)
        levelList.forEach {
            // Every level is given the same background rectangle instance.
            it.bgImageRect = rect
            // Bean coordinates are divided by scale. For example, pos_bad_x 300 with width_bad 100
            // and a scale of 2 gives left 150 and right 200.
            it.imgBadRect = IntRect(left = (it.levelBean.pos_bad_x/scale).toInt(), top = (it.levelBean.pos_bad_y/scale).toInt(), right = ((it.levelBean.pos_bad_x+it.levelBean.width_bad)/scale).toInt(), bottom = ((it.levelBean.pos_bad_y+it.levelBean.height_bad)/scale).toInt())
            it.imgGoodRect = IntRect(left = (it.levelBean.pos_good_x/scale).toInt(), top = (it.levelBean.pos_good_y/scale).toInt(), right = ((it.levelBean.pos_good_x+it.levelBean.width_good)/scale).toInt(), bottom = ((it.levelBean.pos_good_y+it.levelBean.height_good)/scale).toInt())
            // Only the icon position is scaled; the width and height arguments are added unscaled.
            it.btnRect = IntRect(left = (it.levelBean.icon_x/scale).toInt(), top = (it.levelBean.icon_y/scale).toInt(), right = (it.levelBean.icon_x/scale+width).toInt(), bottom= (it.levelBean.icon_y/scale+height).toInt())
            // the unlock button is square, sized by width on both axes
            it.btnUnlockRect = IntRect(left = (it.levelBean.icon_x/scale).toInt(), top = (it.levelBean.icon_y/scale).toInt(), right = (it.levelBean.icon_x/scale+width).toInt(), bottom= (it.levelBean.icon_y/scale+width).toInt())
            // Without an animation position, the scaled top-left corner of the good image is used.
            val animX = if(it.levelBean.pos_anim_x!=null) (it.levelBean.pos_anim_x!!/scale).toInt() else (it.imgGoodRect.topLeft.x)
            val animY = if(it.levelBean.pos_anim_y!=null) (it.levelBean.pos_anim_y!!/scale).toInt() else (it.imgGoodRect.topLeft.y)
            it.animPosition = IntOffset(animX, animY)
            it.hadAnimImage = !it.levelBean.image_anim.isNullOrEmpty()
        }
        return levelList
    }

    fun getUnlockCount():Int{
        if(levelList.isEmpty())  return 0
        return levelList.count {
            it.colorAttribute.unlock
        }
    }

    fun getMinimumStar():Int{
        // Int.MAX_VALUE is returned when levelList is empty or every level is finished.
        var min:Int = Int.MAX_VALUE
        levelList.forEach {
            if(!it.colorAttribute.finished){
                if(!it.colorAttribute.unlock){
                    if(min>it.levelBean.unlock_score){
                        min = it.levelBean.unlock_score
                    }
                }else{
                    // Any level that is unlocked but not finished ends the search at once with 0;
                    // otherwise the result is the lowest unlock_score among locked, unfinished
                    // levels.
                    return 0
                }
            }
        }
        return min
    }


}
