// Stand-in for gRPC's MethodDescriptor.
package app.util;

/**
 * gRPC method descriptor: the full method name.
 */
public final class MethodSpec {
    public final String fullMethodName;

    public MethodSpec(String fullMethodName) {
        this.fullMethodName = fullMethodName;
    }
}
