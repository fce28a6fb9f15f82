/*
 * Composes a padded lazy list whose items come from GroupItemLambda case 0, plus an effect fed
 * with the current selection value and the list. The function opens a restart group and folds
 * change bits for its later parameters into i1. It skips the body when those bits report nothing
 * changed. It caches the effect lambda and the item builder in remembered slots, so the two
 * rememberedValue reads must keep this order.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.progress

import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.ThemeSizes
import app.ui.common.EffectLambda
import app.theme.Dimens
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height

fun GroupList(
    groupList: SnapshotStateList<*>, selectedIndices: State<*>, dismissIndices: State<*>,
    updateProgress: State<*>, lazyListState: LazyListState, onClickItem: (Any?) -> Unit,
    onDismiss: () -> Unit, modifier: Modifier, composer: Composer, i: Int
) {
    val composerImpl: Composer = composer.startRestartGroup(-70490317)
    // Each parameter owns a three-bit slot: a changed lazyListState sets 16384 and an unchanged
    // one 8192, which is why the later check compares (0xe000 and i1) with 16384.
    val i1 = i or (if (composerImpl.changed(lazyListState)) 16384 else 8192) or
        (if (composerImpl.changedInstance(onClickItem)) 131072 else 65536) or
        (if (composerImpl.changedInstance(onDismiss)) 1048576 else 524288) or
        (if (composerImpl.changed(modifier)) 8388608 else 4194304)
    val i2 = 1
    if (composerImpl.shouldExecute((0x492493 and i1) != 4793490, i1 and 1)) {
        val value = selectedIndices.value
        val i3 = if ((0xe000 and i1) == 16384) 1 else 0
        var objectString: Any? = composerImpl.rememberedValue()
        val empty = Composer.Empty
        if (i3 != 0 || objectString === empty) {
            val effect = EffectLambda(selectedIndices, groupList, lazyListState, null, 1)
            composerImpl.updateRememberedValue(effect)
            objectString = effect
        }
        EffectsKt.ILill1111LIIi(value, groupList, objectString as Function2<*, *, *>, composerImpl)
        val modifierCopy = modifier.fillMaxWidth(1.0f).height(ThemeSizes.groupListHeight())
        val contentPadding: PaddingValuesImpl = PaddingValues(horizontal = Dimens.dp(8f))
        // The item builder is rebuilt when onDismiss or onClickItem changed, or on first
        // composition while the slot still holds Composer.Empty.
        val i4 = (if ((0x380000 and i1) == 1048576) 1 else 0) or (if ((0x70000 and i1) != 131072) 0 else i2)
        var objectString1: Any? = composerImpl.rememberedValue()
        if (i4 != 0 || objectString1 === empty) {
            val content = GroupItemLambda(groupList, selectedIndices, dismissIndices, updateProgress,
                onDismiss, onClickItem, 0)
            composerImpl.updateRememberedValue(content)
            objectString1 = content
        }
        val function = objectString1 as Function1<*, *>
        // Shifting i1 right by 9 moves the lazyListState bits into the callee's second-parameter
        // slot under mask 0x70, for example 16384 becomes 32.
        LazyDslKt.i1lLLiILI(modifierCopy, lazyListState, contentPadding, null, Alignment.CenterVertically, null, false,
            null, function, composerImpl, ((i1 shr 9) and 0x70) or 0x30180, 472)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val restartScope: RecomposeScopeImpl? = (composerImpl.endRestartGroup() as RecomposeScopeImpl?)
    // A non-null scope means this call can be recomposed on its own, so GroupListRestart receives
    // every original argument to re-run GroupList.
    if (restartScope != null) {
        restartScope.updateScope(GroupListRestart(groupList, selectedIndices, dismissIndices, updateProgress,
            lazyListState, onClickItem, onDismiss, modifier, i))
    }
}
