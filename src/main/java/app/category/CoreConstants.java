package app.category;

import app.expression.RecordFactory;
import ExceptionFactory.LazyFactory;

public abstract class CoreConstants {

    // Assigned in the static block so that reading it runs the registration below.
    public static final int defaultValue;
    static {
        defaultValue = 0;
        // Runs exactly once, when the class initialises, registering a RecordFactory built with
        // 19.
        LazyFactory.create(new RecordFactory(19));
    }

}
