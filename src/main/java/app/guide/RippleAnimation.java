/*
 * Starts the guide's finger ripple animation for one of three variants chosen at construction.
 * Each reset first runs the base reset and then launches a coroutine on the controller's scope.
 * Variants 0 and 1 read the controller's offset and size and build points at half and at 70% of
 * the width and height, passing them with their differences to GuideAnimationLambda. Any other
 * variant launches a BackgroundTaskContinuation instead.
 */
package app.guide;

import CoroutineScopes.CoroutineLauncher;

import app.animation.scroll.BackgroundTaskContinuation;
import app.home.guide.HomeGuideController;

public final class RippleAnimation extends GuideTarget {
    public final int variant;

    public RippleAnimation(HomeGuideController homeGuideController, boolean z, boolean z2, int i) {
        super(homeGuideController, z, z2);
        this.variant = i;
    }

    @Override // app.guide.GuideTarget
    public final void resetState() {
        int i = this.variant;
        HomeGuideController homeGuideController = this.guideState;
        // Each branch calls super.resetState() before reading geometry, so the base reset always
        // runs ahead of the new animation.
        switch (i) {
            case 0:
                super.resetState();
                float f = homeGuideController.offsetX;
                float f2 = homeGuideController.width;
                float f3 = homeGuideController.offsetY;
                float f4 = homeGuideController.height;
                // Example: offsetX 100, width 200 gives a centre x of 200 and a 70% x of 240. Case
                // 0 passes 240 and the difference -40, while case 1 passes 240 and +40.
                float f5 = f + (f2 * 0.5f);
                float f6 = f4 * 0.5f;
                float f7 = (f4 * 0.7f) + f3;
                float f8 = (f2 * 0.7f) + f;
                CoroutineLauncher.launch(homeGuideController.coroutineScope, null, null, new GuideAnimationLambda(this, f5, f6 + f3, f8, f5 - f8, f7, (f6 + f3) - f7, 0), 3);
                return;
            case 1:
                super.resetState();
                float f9 = homeGuideController.offsetX;
                float f10 = homeGuideController.width;
                float f11 = homeGuideController.offsetY;
                float f12 = homeGuideController.height;
                float f13 = (f12 * 0.7f) + f11;
                float f14 = 0.5f * f12;
                float f15 = (f10 * 0.5f) + f9;
                float f16 = f9 + (f10 * 0.7f);
                CoroutineLauncher.launch(homeGuideController.coroutineScope, null, null, new GuideAnimationLambda(this, f16, f13, f15, f16 - f15, f14 + f11, f13 - (f14 + f11), 1), 3);
                return;
            default:
                super.resetState();
                CoroutineLauncher.launch(homeGuideController.coroutineScope, null, null, new BackgroundTaskContinuation(this, null, 2), 3);
                return;
        }
    }
}
