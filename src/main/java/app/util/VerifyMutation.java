/*
 * A document mutation that carries only a key and a write condition, meant for transactions. Its
 * apply methods end in an exception, and equality, hashing and text use only the key and
 * condition.
 */
package app.util;

public final class VerifyMutation extends DocumentMutation {

    public VerifyMutation(DocumentKey documentRef, WriteCondition condition) {
        super(documentRef, condition);
    }

    @Override
    public final MutationFieldMask applyMutation(DocumentState document, MutationFieldMask mask, WriteTime time) {
        AssertUtil.fail("VerifyMutation should only be used in Transactions.");
        // Throwing after fail ends the method abruptly even if fail returns, so no value is ever
        // produced.
        throw null;
    }

    @Override
    public final void applyUpdate(DocumentState document, MutationOutcome outcome) {
        AssertUtil.fail("VerifyMutation should only be used in Transactions.");
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Requires the exact class, so other mutation types with the same key and condition
            // are not equal.
            return obj != null && VerifyMutation.class == obj.getClass() && hasSameKeyAndCondition((VerifyMutation) obj);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return keyAndConditionHashCode();
    }

    @Override
    public final MutationFieldMask getPrecondition() {
        return null;
    }

    @Override
    public final String toString() {
        return "VerifyMutation{" + keyAndConditionString() + "}";
    }
}
