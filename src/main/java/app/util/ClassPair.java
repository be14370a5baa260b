/*
 * Immutable key that pairs a qualifier class (owner) with a target class. equals and hashCode use
 * both classes, and ofType supplies NoQualifier so an unqualified key prints as just the target
 * name.
 */
package app.util;

public final class ClassPair
{
    public final Class owner;
    public final Class target;

    public ClassPair(final Class owner, final Class target) {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || ClassPair.class != o.getClass()) {
            return false;
        }
        final ClassPair classPair = (ClassPair)o;
        return this.target.equals(classPair.target) && this.owner.equals(classPair.owner);
    }

    @Override
    public int hashCode() {
        // The hash is the target hash times 31 plus the owner hash. Hashes 7 and 3 give 220, and
        // swapping the two classes gives 100, so owner and target are not interchangeable.
        return this.target.hashCode() * 31 + this.owner.hashCode();
    }

    @Override
    public String toString() {
        if (this.owner == NoQualifier.class) {
            return this.target.getName();
        }
        return "@" + this.owner.getName() + " " + this.target.getName();
    }

    public static ClassPair ofType(final Class c) {
        return new ClassPair(NoQualifier.class, c);
    }
}
