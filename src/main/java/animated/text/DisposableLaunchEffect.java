/*
 * Disposal hook: when enabled was true at construction, it starts a BoardStepJob for the owning
 * ColorDetail once the effect leaves composition; otherwise dispose does nothing.
 */
package animated.text;

import app.data.color.ColorDetail;
import coroutines.CoroutineLauncher;

import androidx.compose.runtime.DisposableEffectResult;

public final class DisposableLaunchEffect implements DisposableEffectResult {
   public final boolean enabled;

   public final ColorDetail owner;

   public DisposableLaunchEffect(boolean enabled, ColorDetail owner) {
      this.enabled = enabled;
      this.owner = owner;
   }

   @Override
   public final void dispose() {
      if (this.enabled) {
         CoroutineLauncher.launch(null, new BoardStepJob(this.owner, null, 0), 3);
      }
   }
}
