package app.flow;

import app.data.color.ColorDetail;
import ValneLix.IndexedLambda;

import com.melnelia.shared.data.model.ActivityDetail;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;

import app.ui.dispatch.LambdaDispatcher;

public final class DetailState {

    /**
     * The JSON format of the saved state, configured by IndexedLambda id 2, shared by every
     * DetailState.
     */
    public static final Json json = JsonKt.Json(Json.Default, (Function1) new IndexedLambda(2));

    /**
     * source and flag can be reassigned, while detail and fallback are fixed at construction; flag
     * is a nullable Boolean.
     */
    public ColorDetail source;
    public Boolean flag;
    public final ActivityDetail detail;
    public final ColorDetail fallback;

    /**
     * Saves a DetailState as a map of its encoded fields (LambdaDispatcher 3) and restores it from
     * that map (IndexedLambda 3), so the open picture survives activity recreation.
     */
    @SuppressWarnings("unchecked")
    public static final Saver<DetailState, Object> Saver = (Saver<DetailState, Object>) SaverKt.Saver((Function2) new LambdaDispatcher(3), (Function1) new IndexedLambda(3));

    /** Nothing open yet. */
    public DetailState() {
        this(null, null, null, null);
    }

    public DetailState(ColorDetail colorDetail, Boolean bool, ActivityDetail activityDetail, ColorDetail colorDetail2) {
        this.source = colorDetail;
        this.flag = bool;
        this.detail = activityDetail;
        this.fallback = colorDetail2;
    }
}
