/*
 * A RelativeLayout that hands overlay, start/stop, listener, content, config and readiness calls
 * to a BannerController it builds around itself. Each touch event dispatched to it is reported to
 * DetectTouchUtils before normal dispatch.
 */
package com.tappx.ads;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

public class BannerContainer extends RelativeLayout {
    /**
     * Created once in the constructor with this view as its host. Every delegating method below
     * goes through it.
     */
    private BannerController renderer;

    /**
     * Lets the controller ask whether the banner may be dismissed, and tell the owner when it is.
     */
    public interface Listener {
        void onDismiss();

        boolean isDismissable();
    }

    public BannerContainer(Context context) {
        super(context);
        this.renderer = new BannerController(this);
    }

    public void addOverlay(View view, RelativeLayout.LayoutParams layoutParams) {
        this.renderer.addOverlay(view, layoutParams);
    }

    public void start() {
        this.renderer.start();
    }

    public void stop() {
        this.renderer.stop();
    }

    public void setCloseEnabled(boolean z) {
    }

    public void setListener(Listener listener) {
        this.renderer.setListener(listener);
    }

    public void attachContent(AdContent content) {
        this.renderer.attachContent(content);
    }

    public void setConfig(BannerConfig config) {
        this.renderer.setConfig(config);
    }

    public boolean isReady() {
        return this.renderer.isReady();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // The touch is reported before super dispatch, so it is recorded even when a child view
        // consumes the event.
        DetectTouchUtils.viewOnTouch("com.tappx", this, motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (false) {
            setMeasuredDimension(0, 0);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
