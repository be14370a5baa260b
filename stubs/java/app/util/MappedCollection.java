// Stand-in for Kotlin's TransformingSequence.
package app.util;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin's transforming sequence: source elements are passed through transform as they are read.
 */
public final class MappedCollection {
    public final Iterable source;
    public final Function1 transform;

    public MappedCollection(Iterable source, Function1 transform) {
        this.source = source;
        this.transform = transform;
    }
}
