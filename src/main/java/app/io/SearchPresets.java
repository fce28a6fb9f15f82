/*
 * Exposes a lazily built presets reference and parses one of two fixed comma-separated number
 * lists, picked by z, into an int array.
 */
package app.io;

import app.functions.IndexedInitializer;

import ExceptionFactory.ResourceRef;
import ExceptionFactory.LazyFactory;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.Regex;

public abstract class SearchPresets {
    public static final ResourceRef presets = LazyFactory.lazy(new IndexedInitializer(28));

    static {
        LazyFactory.lazy(new IndexedInitializer(29));
    }

    public static int[] loadPresets(boolean z) {
        String str = z ? "56,107,145,21,14,42,84,201" : "98,32,12,121,54,153,78,246";
        List list = new Regex(",").iLIIIIilI1ilI(str);
        Object listIterator = list.listIterator(list.size());
        // drop trailing empty entries
        while (true) {
            if (!((ListIterator) listIterator).hasPrevious()) {
                listIterator = EmptyList.INSTANCE;
                break;
            }
            if (((CharSequence) ((ListIterator) listIterator).previous()).length() != 0) {
                // After previous() returns an entry, nextIndex() is that entry's index, so adding
                // 1 keeps everything up to the last non-empty entry; for a, b and an empty entry
                // it keeps 2. An empty list, or one whose entries are all empty, becomes
                // EmptyList.
                listIterator = CollectionsKt.take(list, ((ListIterator) listIterator).nextIndex() + 1);
                break;
            }
        }
        String[] strArr = (String[]) ((Collection) listIterator).toArray(new String[0]);
        int length = strArr.length;
        int[] iArr = new int[length];
        for (int i = 0; i < length; i++) {
            String str2 = strArr[i];
            int parseInt = 0;
            // A null entry also stays 0, and any Throwable from parsing is caught, so each kept
            // entry fills exactly one array slot.
            if (str2 != null) {
                try {
                    parseInt = Integer.parseInt(str2);
                } catch (Throwable unused) {
                    // entries that are not numbers become 0
                }
            }
            iArr[i] = parseInt;
        }
        return iArr;
    }
}
