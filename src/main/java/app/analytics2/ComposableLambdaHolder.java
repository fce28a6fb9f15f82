/*
 * Builds seventeen preview lambdas once, when the class is first loaded, each a
 * ComposableLambdaImpl around a DebugButtonContent chosen by a number. The field suffix and that
 * number differ: previewLambda0 takes 0, previewLambda1 and previewLambda2 take 15 and 16, and
 * previewLambdaN for N from 3 to 16 takes N minus 2.
 */
package app.analytics2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableLambdaHolder {
    /**
     * Each field is final and set only in the static block below, so every read returns the same
     * instance.
     */
    public static final ComposableLambdaImpl previewLambda0;
    public static final ComposableLambdaImpl previewLambda1;
    /**
     * Field names are listed in text order, so previewLambda10 to 16 come before previewLambda2;
     * the static block assigns them in numeric order, and the order of declaration has no effect
     * on the values.
     */
    public static final ComposableLambdaImpl previewLambda10;
    public static final ComposableLambdaImpl previewLambda11;
    public static final ComposableLambdaImpl previewLambda12;
    public static final ComposableLambdaImpl previewLambda13;
    public static final ComposableLambdaImpl previewLambda14;
    public static final ComposableLambdaImpl previewLambda15;
    public static final ComposableLambdaImpl previewLambda16;
    public static final ComposableLambdaImpl previewLambda2;
    public static final ComposableLambdaImpl previewLambda3;
    public static final ComposableLambdaImpl previewLambda4;
    public static final ComposableLambdaImpl previewLambda5;
    public static final ComposableLambdaImpl previewLambda6;
    public static final ComposableLambdaImpl previewLambda7;
    public static final ComposableLambdaImpl previewLambda8;
    public static final ComposableLambdaImpl previewLambda9;

    static {
        // The leading integer of each ComposableLambdaImpl is its key, and no two lambdas here
        // share one. Changing a key gives that lambda a new identity, so keep them as they are.
        // Every lambda here passes false as the second argument.
        ComposableLambdaImpl composableLambdaInstance = new ComposableLambdaImpl(-1307230502, false, new DebugButtonContent(0));
        // previewLambda0 is the one field whose suffix matches the number it wraps.
        previewLambda0 = composableLambdaInstance;
        // The next two fields take the top numbers, 15 and 16, rather than 1 and 2; swapping them
        // changes which DebugButtonContent each field wraps.
        ComposableLambdaImpl composableLambdaInstance2 = new ComposableLambdaImpl(467459857, false, new DebugButtonContent(15));
        previewLambda1 = composableLambdaInstance2;
        ComposableLambdaImpl composableLambdaInstance3 = new ComposableLambdaImpl(-1998301102, false, new DebugButtonContent(16));
        previewLambda2 = composableLambdaInstance3;
        // From here on each field gets its suffix minus two: previewLambda3 gets 1.
        ComposableLambdaImpl composableLambdaInstance4 = new ComposableLambdaImpl(1571507793, false, new DebugButtonContent(1));
        previewLambda3 = composableLambdaInstance4;
        ComposableLambdaImpl composableLambdaInstance5 = new ComposableLambdaImpl(1946926280, false, new DebugButtonContent(2));
        previewLambda4 = composableLambdaInstance5;
        ComposableLambdaImpl composableLambdaInstance6 = new ComposableLambdaImpl(-1122375223, false, new DebugButtonContent(3));
        previewLambda5 = composableLambdaInstance6;
        ComposableLambdaImpl composableLambdaInstance7 = new ComposableLambdaImpl(1740759378, false, new DebugButtonContent(4));
        previewLambda6 = composableLambdaInstance7;
        ComposableLambdaImpl composableLambdaInstance8 = new ComposableLambdaImpl(2116177865, false, new DebugButtonContent(5));
        previewLambda7 = composableLambdaInstance8;
        ComposableLambdaImpl composableLambdaInstance9 = new ComposableLambdaImpl(-953123638, false, new DebugButtonContent(6));
        previewLambda8 = composableLambdaInstance9;
        // Worked case: previewLambda9 gets 9 minus 2, which is 7.
        ComposableLambdaImpl composableLambdaInstance10 = new ComposableLambdaImpl(272542155, false, new DebugButtonContent(7));
        previewLambda9 = composableLambdaInstance10;
        ComposableLambdaImpl composableLambdaInstance11 = new ComposableLambdaImpl(1910010963, false, new DebugButtonContent(8));
        previewLambda10 = composableLambdaInstance11;
        ComposableLambdaImpl composableLambdaInstance12 = new ComposableLambdaImpl(-2009537846, false, new DebugButtonContent(9));
        previewLambda11 = composableLambdaInstance12;
        ComposableLambdaImpl composableLambdaInstance13 = new ComposableLambdaImpl(-783872053, false, new DebugButtonContent(10));
        previewLambda12 = composableLambdaInstance13;
        ComposableLambdaImpl composableLambdaInstance14 = new ComposableLambdaImpl(441793740, false, new DebugButtonContent(11));
        previewLambda13 = composableLambdaInstance14;
        ComposableLambdaImpl composableLambdaInstance15 = new ComposableLambdaImpl(2079262548, false, new DebugButtonContent(12));
        previewLambda14 = composableLambdaInstance15;
        ComposableLambdaImpl composableLambdaInstance16 = new ComposableLambdaImpl(-1840286261, false, new DebugButtonContent(13));
        previewLambda15 = composableLambdaInstance16;
        // The last field, previewLambda16, takes 14; with 15 and 16 above, the numbers 0 to 16 are
        // each used once.
        ComposableLambdaImpl composableLambdaInstance17 = new ComposableLambdaImpl(-614620468, false, new DebugButtonContent(14));
        previewLambda16 = composableLambdaInstance17;
    }
}
