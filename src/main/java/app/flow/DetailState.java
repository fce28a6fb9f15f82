package app.flow;

import app.data.color.ColorDetail;
import ValneLix.IndexedLambda;
import app.lazy.LazyValue;

import com.melnelia.shared.data.model.ActivityDetail;
import com.facebook.appevents.LazyUtils;

public final class DetailState {

    /**
     * Class-level lazy value built from IndexedLambda id 2, shared by every DetailState.
     */
    public static final LazyValue detailLazy = LazyUtils.lazyOf(new IndexedLambda(2));

    /**
     * source and flag can be reassigned, while detail and fallback are fixed at construction; flag
     * is a nullable Boolean.
     */
    public ColorDetail source;
    public Boolean flag;
    public final ActivityDetail detail;
    public final ColorDetail fallback;

    public DetailState(ColorDetail colorDetail, Boolean bool, ActivityDetail activityDetail, ColorDetail colorDetail2) {
        this.source = colorDetail;
        this.flag = bool;
        this.detail = activityDetail;
        this.fallback = colorDetail2;
    }
}
