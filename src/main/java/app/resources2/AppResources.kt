@file:OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)

package app.resources2

import app.format.TextUtils2
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.Qualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

object AppResources {
}
