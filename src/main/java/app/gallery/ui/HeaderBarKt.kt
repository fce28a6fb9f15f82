/*
 * Draws a full-width row with a 40 dp icon at the start and a 40 dp settings icon at the end. Only
 * the settings icon reacts to taps, which it forwards to the caller's callback.
 */
package app.gallery.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.draw.clickableDefault
import app.draw.withoutIndication
import app.resources2.AppDrawables
import app.resources2.backIcon
import app.resources2.settingsIcon
import app.theme.Dimens
import org.jetbrains.compose.resources.painterResource

/**
 * Simple stateless header bar with an icon on the left and a settings button on the right.
 */
@Composable
fun HeaderBar(onClickSetting:()->Unit) {
	// Padding comes after fillMaxWidth, so the row still spans the whole width while the icons sit
	// inside the medium side padding and 10 dp top padding.
	Row(
		modifier = Modifier
			.withoutIndication()
			.fillMaxWidth()
			.padding(start = Dimens.paddingMedium, top = 10.dp, end = Dimens.paddingMedium),
		horizontalArrangement = Arrangement.Start,
		verticalAlignment = Alignment.CenterVertically
	) {
		// A null content description means accessibility services skip this icon, and it has no
		// click handler.
		Image(
			painter = painterResource(AppDrawables.backIcon),
			contentDescription = null,
			modifier = Modifier.semantics { }.size(40.dp),
			contentScale = ContentScale.Crop
		)
		
		// The weighted spacer takes all leftover width, which pushes the settings icon to the end
		// despite Arrangement.Start.
		Spacer(modifier = Modifier.weight(1f))
		
		// No contentScale is given, so Image's default Fit applies here rather than Crop.
		Image(painter = painterResource(AppDrawables.settingsIcon),contentDescription = null,Modifier
			.semantics { }.clickableDefault(onClick = { onClickSetting() }).size(40.dp))
	}
}
