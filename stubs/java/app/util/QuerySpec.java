// Stand-in for Firestore's core Query.
package app.util;

import java.util.List;

/**
 * Firestore core query: its orderBy clauses and limit type (1 limit to first, 2 limit to last).
 */
public final class QuerySpec {
    public final List orderByClauses;
    public final int limitType;

    public QuerySpec(List orderByClauses, int limitType) {
        this.orderByClauses = orderByClauses;
        this.limitType = limitType;
    }
}
