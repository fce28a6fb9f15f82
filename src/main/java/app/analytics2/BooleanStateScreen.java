package app.analytics2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.color.download.ScreenContentLambda;

public abstract class BooleanStateScreen {
    public static final void BooleanStateSection(Composer composer, int i) {
        ComposerImpl composerImpl = composer.startRestartGroup(475971044);
        if (composerImpl.Il1iIlL1L(i & 1, i != 0)) {
            // The flag starts FALSE and survives recomposition. ScreenContentLambda, with selector
            // 10, gets the same state object each time.
            Object remembered = composerImpl.rememberedValue();
            if (remembered == Composer.Companion.Empty) {
                remembered = SnapshotStateKt.ILill1111LIIi(Boolean.FALSE);
                composerImpl.updateRememberedValue(remembered);
            }
            MenuComponents.ContentBox(null, ComposableLambdaKt.IIILLlIi1IilI(-1024346443, composerImpl, new ScreenContentLambda((MutableState) remembered, 10)), composerImpl, 48, 1);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.i1iL1ILlll1lL_2(i, 13);
        }
    }
}
