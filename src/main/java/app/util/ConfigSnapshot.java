/*
 * Copies seven StreamState fields when it is constructed. Later changes to the primitive fields of
 * that state do not show here, but policy points to the same object.
 */
package app.util;

public final class ConfigSnapshot {
    public final boolean isEnabled;
    public final int attempts;
    public final int timeoutMs;
    public final boolean isCached;
    public final int priority;
    public final VideoOptions policy;
    public final boolean isVisible;

    public ConfigSnapshot(StreamState state) {
        this.isEnabled = state.done;
        this.attempts = state.index;
        // The names here do not match the source fields: for example, timeoutMs takes state.count
        // and priority takes state.step.
        this.timeoutMs = state.count;
        this.isCached = state.active;
        this.priority = state.step;
        this.policy = state.nextNode;
        this.isVisible = state.paused;
    }
}
