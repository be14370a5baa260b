package app.util;

import java.util.Objects;

/**
 * Static utility methods pertaining to {@link Object} instances.
 *
 */
public abstract class ObjectUtils
{
    public static boolean areEqual(final Object a, final Object b)
    {
        return Objects.equals(a, b);
    }

    public static int hashAll(final Object... objects)
    {
        return Objects.hash(objects);
    }
}
