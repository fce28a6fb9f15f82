/*
 * Acts as a no-argument factory. Each call creates a new ColorController on the screen model's
 * scope and binds it to the model's config and scope before returning it. Case 0 and the default
 * follow this same path, so the stored index never changes the result.
 */
package app.ui.core;

import kotlin.jvm.functions.Function0;

import palette.ColorController;

public final class StartedFactory
        implements Function0 {
    public final ColorScreenModel source;
    public final int caseIndex;

    public StartedFactory(ColorScreenModel screenModel, int n) {
        this.caseIndex = n;
        this.source = screenModel;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            default: {
                ColorScreenModel model = this.source;
                ColorController controller = new ColorController(model.scope);
                // The binding runs before the return, so callers get a controller that is already
                // attached to the model's config.
                controller.bind(model.config, model.scope);
                return controller;
            }
            case 0: 
        }
        ColorScreenModel model = this.source;
        ColorController controller = new ColorController(model.scope);
        controller.bind(model.config, model.scope);
        return controller;
    }
}
