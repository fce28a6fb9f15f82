package app.category;

import app.expression.RecordFactory;
import app.lazy.LazyFactory;

public abstract class CoreConstants {

    // Assigned in the static block so that reading it runs the registration below.
    public static final int defaultValue;
    static {
        defaultValue = 0;
        // Runs exactly once, when the class initialises, registering a RecordFactory built with
        // 19.
        LazyFactory.register(new RecordFactory(19));
    }

}
