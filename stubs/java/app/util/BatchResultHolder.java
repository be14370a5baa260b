// Stand-in for Firestore's MutationBatchResult.
package app.util;

/**
 * Firestore's result of writing a batch: the batch, the commit version, the per-mutation results,
 * the stream token and the document versions.
 */
public final class BatchResultHolder {
    public Object mutationBatch;
    public Object commitVersion;
    public Object mutationResults;
    public Object streamToken;
    public Object docVersions;
}
