/*
 * Pairs a query specification with the Firestore instance it runs against. It gives value equality
 * over both fields and checks limit-to-last queries.
 */
package app.util;

import com.google.firebase.firestore.FirebaseFirestore;

public class FirestoreQuery {
  public final QuerySpec query;
  public final FirebaseFirestore firestore;

  public FirestoreQuery(QuerySpec query, FirebaseFirestore firestore) {

    this.query = query;
    this.firestore = firestore;
  }

  public final void validateLimitToLast() {
    // Limit type 2, the limitToLast case according to the message, is rejected when there are no
    // orderBy clauses, because taking results from the end needs a defined order.
    if (IntEnums.isSame(query.limitType, 2)
            && query.orderByClauses.isEmpty()) {
      throw new IllegalStateException(
          "limitToLast() queries require specifying at least one orderBy() clause");
    }
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof FirestoreQuery)) return false;

    FirestoreQuery that = (FirestoreQuery) o;
    return this.query.equals(that.query) && this.firestore.equals(that.firestore);
  }

  @Override
  public final int hashCode() {
    int result = query.hashCode();
    // Combines the two hashes with the usual multiplier 31, using the same two fields that equals
    // compares.
    result = 31 * result + firestore.hashCode();
    return result;
  }
}
