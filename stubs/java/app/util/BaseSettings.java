// Stand-in for a protobuf-lite settings message builder.
package app.util;

/**
 * Builder for a settings message, started from its default instance.
 */
public class BaseSettings extends MessageBuilder {
    public BaseSettings(Object defaultInstance) {
        super(defaultInstance);
    }
}
