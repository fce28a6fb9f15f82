/*
 * Orders ZipEntry2 objects by canonicalPath through Lexical.compare; both arguments are cast, so
 * any other type throws ClassCastException.
 */
package anim.state;

import java.util.Comparator;

import ordering.Lexical;

public final class ByKeyComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return Lexical.compare(((ZipEntry2) obj).canonicalPath, ((ZipEntry2) obj2).canonicalPath);
    }
}
