/*
 * Orders objects by their TimedTransition time and leaves the float comparison to
 * Comparisons.compareFloats. Arguments of any other type fail the cast.
 */
package app.ui.core;

import comparison.Comparisons;

import java.util.Comparator;

public final class TimeComparator
        implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return Comparisons.compareFloats(((TimedTransition)a).getTime(), ((TimedTransition)b).getTime());
    }
}
