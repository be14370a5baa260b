// Stand-in for gRPC's Status.
package app.util;

/**
 * gRPC status: a code and its description.
 */
public final class ResultValue {
    public final int code;
    public final String description;

    public ResultValue(int code, String description) {
        this.code = code;
        this.description = description;
    }
}
