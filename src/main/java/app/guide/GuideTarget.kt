/*
 * Base for guide targets linked through parent, all sharing the controller's guideTimer params;
 * when propagate is false, a press also presses the parent, so it climbs the chain.
 */
package app.guide

import app.home.guide.HomeGuideController
import app.resources2.AppResources.ImageResourceKeys

abstract class GuideTarget(val guideState: HomeGuideController,val showResource:Boolean,val propagate:Boolean){
    var parent:GuideTarget? = null
    var pressed:Boolean = false

    open fun resetState(){
        pressed = false
        if (showResource){
            // Only targets built with showResource restore the default finger drawable.
            getParams().fingerRes.value = ImageResourceKeys.fingerDefault.value
        }

    }

    fun press(){
        pressed = true
        if (!propagate){
            parent?.press()
        }
    }

    // Only resets the parent when this target was never pressed.
    fun release(){
        if (!pressed){
            parent?.resetState()
        }
    }

    fun getParams():GuideParams{
        return guideState.guideTimer
    }
}
