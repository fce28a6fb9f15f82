package com.melnelia.shared.main

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/** The app's theme around its screens. */
@Composable
fun MainTheme(content: @Composable () -> Unit) {
    MaterialTheme(content = content)
}
