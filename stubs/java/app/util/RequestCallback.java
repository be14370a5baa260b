// Stand-in for Glide's LockedResource.
package app.util;

/**
 * A resource held locked while it is written; release unlocks it.
 */
public interface RequestCallback {
    void release();
}
