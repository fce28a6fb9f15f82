package app.ui.progress

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Mode 0 of RelateUrlLambda: recomposes RelateList, a composable missing from the program; left
// out of the build until it exists.
object RelateUrlLambdaUnbuiltCases {
    fun invoke(setText: Int, androidAllowDefaultDir: Int, ColorPickerExtensions: Any?, p1: Any?) {
                        // The changed argument given to the mode-0 constructor is not kept;
                        // updateChangedFlags(1) is always passed instead.
                        RelateList(
                            setText,
                            androidAllowDefaultDir,
                            ColorPickerExtensions as Modifier,
                            p1 as Composer,
                            updateChangedFlags(1)
                        )
    }
}
