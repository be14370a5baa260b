// Stand-in for Room's QueryInterceptorDatabase.
package app.util;

/**
 * Room's query-intercepting database.
 */
public class InterceptingDatabase {
}
