/*
 * Renders library versions as a space-separated list of name/version tokens. The set passed to the
 * constructor is formatted once and stored, while toDisplayString appends whatever the
 * FrameSource's libs set holds at call time, copied under a lock on that set. Both parts go
 * through joinLibraries, so they share one format.
 */
package app.libversion;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class LibraryVersions {
    public final String libraryNames;
    public final FrameSource extraLibs;

    public LibraryVersions(Set<LibraryVersion> versions, FrameSource source) {
        // Formatted eagerly, so later changes to the passed set do not change libraryNames.
        this.libraryNames = joinLibraries(versions);
        this.extraLibs = source;
    }

    // Formats the versions as "name/version" entries separated by spaces.
    public static String joinLibraries(Set<LibraryVersion> versions) {
        StringBuilder builder = new StringBuilder();
        Iterator<LibraryVersion> it = versions.iterator();
        while (it.hasNext()) {
            LibraryVersion library = (LibraryVersion) it.next();
            builder.append(library.libraryName);
            builder.append('/');
            builder.append(library.version);
            // A space goes only between entries, so a set of a/1 and b/2 yields "a/1 b/2" with no
            // trailing space; an empty set yields an empty string.
            if (it.hasNext()) {
                builder.append(' ');
            }
        }
        return builder.toString();
    }

    public final String toDisplayString() {
        String libNames = this.libraryNames;
        FrameSource frameSource = this.extraLibs;
        Set<LibraryVersion> firstSnapshot;
        // This view only serves the emptiness check; it wraps the live set rather than a copy.
        synchronized ((HashSet) frameSource.libs) {
            firstSnapshot = Collections.unmodifiableSet((HashSet) frameSource.libs);
        }
        // With no extra libraries the stored string is returned as is, without a trailing space.
        if (firstSnapshot.isEmpty()) {
            return libNames;
        }
        StringBuilder builder = new StringBuilder();
        builder.append(libNames);
        builder.append(' ');
        Set<LibraryVersion> secondSnapshot;
        // The copy is made under the lock, so joinLibraries iterates a fixed snapshot rather than
        // the live set.
        synchronized ((HashSet) frameSource.libs) {
            secondSnapshot = Collections.unmodifiableSet(new HashSet<LibraryVersion>((HashSet) frameSource.libs));
        }
        builder.append(joinLibraries(secondSnapshot));
        return builder.toString();
    }
}
