package app.functions

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

import app.colordetail.syncSelectedPaint
import app.model.ListItemModel
import pelnoRia.ColorUiState
import app.gesture.zoom.DelegatingGestureListener

import kotlin.jvm.functions.Function0

/**
 * Function object whose [invoke] runs the captured call selected by [id].
 */
class ListSyncFunction : Function0<Any?> {
    /**
     * id selects the invoke branch and fixes how p1 to p5 are cast. Each constructor sets its own
     * id; the XML-parsing ids 0 and 1 (an ad SDK's) stand in ListSyncFunctionSdkCases, out of the
     * build.
     */
    val id: Int
    val p1: Any?
    val p2: Any?
    val p3: Any?
    val p4: Any?
    val p5: Any?

    constructor(   p1: SnapshotStateList<ListItemModel>,    p2: DelegatingGestureListener, p3: MutableState<ListItemModel?>, p4: MutableIntState, p5: MutableState<ColorUiState>) : super() {
        this.id = 2
        this.p1 = p1
        this.p2 = p2
        this.p3 = p3
        this.p4 = p4
        this.p5 = p5
    }

    override   fun invoke(): Any?  {

        when (id){
            else->{
                // Both values come from the same state before the list is replaced.
                val groupList=(p5 as MutableState<ColorUiState>).value.selectedGroupItem
                val items=(p5 as MutableState<ColorUiState>).value.groupList
                (p1 as SnapshotStateList<ListItemModel>).clear()
                (p1 as SnapshotStateList<ListItemModel>).addAll(items)

                // Runs only after p1 holds exactly the items of groupList.
                syncSelectedPaint(p2 as DelegatingGestureListener, p3 as MutableState<ListItemModel?>,groupList,p4 as MutableIntState)
                return Unit
            }
        }

    }
}
