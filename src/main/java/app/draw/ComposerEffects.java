package app.draw;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

import kotlin.jvm.functions.Function2;

/** LaunchedEffect in its compiled form, for the hand-lowered composables written in Kotlin. */
final class ComposerEffects {
    private ComposerEffects() {
    }

    static void launchedEffect(Composer composer, Object key, Function2 block) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }
}
