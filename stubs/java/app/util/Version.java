// Stand-in for Firestore's SnapshotVersion.
package app.util;

/**
 * Firestore snapshot version, in microseconds.
 */
public final class Version implements Comparable<Version> {
    public final long micros;

    public Version(long micros) {
        this.micros = micros;
    }

    @Override
    public int compareTo(Version other) {
        return Long.compare(micros, other.micros);
    }
}
