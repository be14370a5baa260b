// Stand-in for Firestore's target allocation result.
package app.util;

/**
 * Result of allocating a target: its id and stored record.
 */
public final class TargetAllocation {
    public int targetId;
    public TargetRecord record;
}
