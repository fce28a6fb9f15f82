/*
 * invoke dispatches on a kind fixed at construction and casts owner and argument differently for
 * each kind, so callers must pair them correctly. Kind 0 needs an AnchoredDragModifier owner whose
 * factory is a Function1 and a KClass argument. Kind 1 needs a BannerState and a
 * ColorDetailViewModel. Any other kind needs a ColorDetail, which may be null, and a MutableState.
 * A mismatched pair throws ClassCastException when invoked.
 */
package app.serialization;

import androidx.compose.runtime.MutableState;

import app.action.PlayOrStop;
import app.analytics.AnalyticsEvents;
import app.banner.BannerState;
import app.data.color.ColorDetail;
import SyroRel.ColorDetailViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;

import ui.animation.bounce.Analytics;
import ExceptionFactory.ResourceRef;

/**
 * Deferred action selected by kind:
 * 0 - wraps the serializer produced for a class,
 * 1 - plays or stops the animation if it has not finished,
 * other - logs the watermark icon click and marks the state visible.
 */
public final class DeferredAction implements Function0 {
    public final int kind;
    public final Object owner;
    public final Object argument;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The factory result is cast to KSerializer before wrapping, so a factory
                // returning another type fails here.
                return new SerializerHolder((KSerializer) ((Function1) ((AnchoredDragModifier) this.owner).factory)
                        .invoke((KClass) this.argument));
            case 1:
                // The intent is sent only while the slide animation is still running. Unit is
                // returned in either case.
                if (!((BannerState) this.owner).slideAnimation.isFinished()) {
                    ((ColorDetailViewModel) this.argument).handleIntent(PlayOrStop.instance);
                }
                return Unit.INSTANCE;
            default:
                ResourceRef logger = AnalyticsEvents.paletteLogger;
                ColorDetail colorDetail = (ColorDetail) this.owner;
                // A null colorDetail skips the analytics event, but the state is still set to
                // visible below.
                if (colorDetail != null) {
                    // The LinkedHashMap keeps insertion order, so id comes before cause_analysis
                    // in the event.
                    Map event = new LinkedHashMap();
                    event.put("id", colorDetail.getPaintId());
                    event.put("cause_analysis", colorDetail.getSource().value.kind);
                    Analytics.logEvent("click_watermark_icon", event);
                }

                MutableState visible = (MutableState) this.argument;
                visible.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }

    public DeferredAction(int k, Object owner, Object argument) {
        this.kind = k;
        this.owner = owner;
        this.argument = argument;
    }
}
