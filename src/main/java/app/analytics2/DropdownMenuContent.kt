/*
 * Draws an exposed dropdown in one of two modes, chosen by which constructor built the object: the
 * whole box, with a read-only text field anchoring its menu, or only the menu entries inside a
 * caller's column. Both modes share two states: valueState holds the chosen string and
 * expandedState says whether the menu is open. Picking an entry writes that entry into valueState
 * and then closes the menu. Entries follow the Set's iteration order. invoke unwraps the composer
 * and runs the content through the private call helper.
 */
package app.analytics2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.functions.AnimatedContentFunction

@OptIn(ExperimentalMaterial3Api::class)
class DropdownMenuContent : AnimatedContentFunction {
    /**
     * 0 draws the full box and any other value draws only the entries; the constructors set 0 and
     * 1, and argument order alone picks between them.
     */
    val kind: Int
    val valueState: MutableState<String>
    val expandedState: MutableState<Boolean>
    val items: Set<String>

    // Content of the dropdown box: the read-only field and its menu
    constructor(valueState: MutableState<String>, expandedState: MutableState<Boolean>, items: Set<String>) {
        kind = 0
        this.valueState = valueState
        this.expandedState = expandedState
        this.items = items
    }

    // Entries of the opened menu
    constructor(items: Set<String>, valueState: MutableState<String>, expandedState: MutableState<Boolean>) {
        // Same parameter types as the first constructor in a different order, so a call with items
        // first lands here and sets kind to 1.
        kind = 1
        this.items = items
        this.valueState = valueState
        this.expandedState = expandedState
    }

    /**
     * p1 is the receiver scope and must match kind, or the cast throws; p2 is the composer the
     * content is drawn in, p3 is ignored and the result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        (p2 as Composer).call { when(kind) {
            0 -> with(p1 as ExposedDropdownMenuBoxScope) {
                val value = valueState.value
                // Remembered so recomposition reuses one lambda instance; it ignores input, and
                // with readOnly set the field text changes only through valueState.
                val onValueChange = remember { { _: String -> } }
                TextField(
                    value = value,
                    onValueChange = onValueChange,
                    modifier = Modifier.menuAnchor().fillMaxWidth(),
                    readOnly = true,
                    label = DropdownFieldLambdas.textFieldLabel,
                    trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expandedState.value) }
                )
                // Dismissing, by tapping outside or pressing back, only collapses the menu and
                // leaves valueState as it was.
                val onDismissRequest = remember { { expandedState.value = false } }
                ExposedDropdownMenu(
                    expanded = expandedState.value,
                    onDismissRequest = onDismissRequest,
                    content = {
                        items.forEach { item ->
                            val onClick = remember(item) {
                                {
                                    // Picking "B" from {"A","B"} sets valueState to "B" and
                                    // expandedState to false, so the field shows B and the menu
                                    // closes on the next recomposition.
                                    valueState.value = item
                                    expandedState.value = false
                                }
                            }
                            // The click lambda is remembered per item, so each entry keeps its own
                            // handler across recompositions.
                            DropdownMenuItem(text = { Text(item) }, onClick = onClick)
                        }
                    }
                )
            }
            else -> { p1 as ColumnScope
                // Entries are emitted straight into the caller's column, with the same
                // select-then-close behaviour as the box mode.
                items.forEach { item ->
                    val onClick = remember(item) {
                        {
                            valueState.value = item
                            expandedState.value = false
                        }
                    }
                    DropdownMenuItem(text = { Text(item) }, onClick = onClick)
                } }
        } }
        // The content is drawn as a side effect of the call above, so invoke returns Unit.
        return Unit
    }
}

/** Runs a composable [block] in the composition this composer writes (a composable call in compiled form). */
@Suppress("UNCHECKED_CAST")
private fun <T> Composer.call(block: @Composable () -> T): T = (block as (Composer, Int) -> T)(this, 0)
