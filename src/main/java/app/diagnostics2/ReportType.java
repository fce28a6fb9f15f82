/*
 * Lists the kinds of diagnostic report. Its toString gives each constant's name as declared, using
 * an ordinal lookup rather than name().
 */
package app.diagnostics2;

public enum ReportType
{
    Unknown, 
    Analysis, 
    AnrReport, 
    CrashReport, 
    CrashShield, 
    ThreadCheck;
    
    /**
     * The strings are matched to ordinals, so reordering or inserting constants would change which
     * name each one returns.
     */
    @Override
    public final String toString() {
        // ordinals follow the declaration order above; Unknown (0) falls through to the default
        final int n = this.ordinal();
        if (n != 1) {
            if (n != 2) {
                if (n != 3) {
                    if (n != 4) {
                        if (n != 5) {
                            return "Unknown";
                        }
                        return "ThreadCheck";
                    }
                    else {
                        return "CrashShield";
                    }
                }
                else {
                    return "CrashReport";
                }
            }
            else {
                return "AnrReport";
            }
        }
        else {
            return "Analysis";
        }
    }
}
