/*
 * Casts both arguments to ScoredItem, so any other type fails with ClassCastException, and passes
 * the second item's score to compareValues first.
 */
package parser;

import app.util.Comparisons;

import java.util.Comparator;

public final class ReverseValueComparator implements Comparator {
    // orders by descending score
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return Comparisons.compareValues(((ScoredItem) obj2).score, ((ScoredItem) obj).score);
    }
}
