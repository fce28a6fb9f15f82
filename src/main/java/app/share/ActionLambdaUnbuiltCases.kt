package app.share

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.dispatch.BidRequest
import com.moloco.sdk.internal.publisher.nativead.ui.a
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.e
import kotlinx.coroutines.launch

// Cases of ActionLambda that name classes missing from the program (AppScope, ScopeTask and two
// SDK helpers); left out of the build until those classes exist.
object ActionLambdaUnbuiltCases {
    fun invoke(kind: Int, value: String, o: Any?): Any? = when (kind) {
        0 -> {
            // The launch is not awaited: this returns Unit at once while ScopeTask runs in
            // AppScope.scope.
            AppScope.scope.launch(block = ScopeTask(value, null, 0))
            Unit
        }
        2 -> a.a.a(value, o as SemanticsPropertyReceiver)
        3 -> e.d.a(value, o as BidRequest)
        else -> Unit
    }
}
