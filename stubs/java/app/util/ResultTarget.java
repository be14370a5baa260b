// Stand-in for the target of Firestore's Consumer lambdas.
package app.util;

public interface ResultTarget {
    void onResult(Object result);
}
