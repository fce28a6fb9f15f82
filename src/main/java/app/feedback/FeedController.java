/*
 * A single Function0 whose kind selects a factory or a side effect. Kind 0 creates the
 * rating_record DataStore2 that RatingPrefs loads lazily, and 1 sets next_rating_show in that
 * store. Kind 2 builds a default OkHttpClient, 3 creates the version_data store, and 4 lets
 * UpdatePromptManager show its prompt.
 */
package app.feedback;

import storage.DataStore2;

import app.dialogs.UpdatePromptManager;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;

public final class FeedController implements Function0 {
    public final int kind;

    public FeedController(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Each call builds a new store; RatingPrefs wraps this factory in a lazy so the
                // store is created once.
                return new DataStore2("rating_record");
            case 1:
                // Each kind 1 call repeats the write, so the flag ends true however often it runs.
                RatingPrefs.INSTANCE.getClass();
                ((DataStore2) RatingPrefs.ratingRecord.getValue()).putBoolean("next_rating_show", true);
                return Unit.INSTANCE;
            case 2:
                return new OkHttpClient.Builder().build();
            case 3:
                return new DataStore2("version_data");
            case 4:
                UpdatePromptManager.canShowPrompt = true;
                return Unit.INSTANCE;
            // Any kind outside 0 to 4 throws IllegalStateException.
            default:
                // Kinds 5 through 28 are InMobi SDK calls, kept in FeedControllerSdkCases (left out).
                throw new IllegalStateException("unbuilt kind " + this.kind);
        }
    }
}
