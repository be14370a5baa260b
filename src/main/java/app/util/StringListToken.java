package app.util;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Captures the full generic type List<String> in a subclass so it is kept at runtime.
 */
class StringListToken extends TypeToken<List<String>> {
}
