// Stand-in for protobuf-lite's ExtensionRegistryLite.
package app.util;

/**
 * protobuf-lite extension registry; the shared empty one knows no extensions.
 */
public final class ExtensionRegistryLite {
}
