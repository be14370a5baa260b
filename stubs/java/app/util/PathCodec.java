// Stand-in for Firestore's EncodedPath, and Google Mobile Ads' event message formatting.
package app.util;

import android.util.Log;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

/**
 * Path encoding for Firestore's SQLite keys, and message formatting.
 */
public final class PathCodec {
    private static final char ESCAPE = '\u0001';

    /**
     * Each segment is written with \u0000 and \u0001 escaped, then ends with \u0001\u0001, so
     * encoded paths sort like their segments.
     */
    public static String encode(DocumentPath path) {
        StringBuilder out = new StringBuilder();
        for (String segment : path.segments) {
            for (int i = 0; i < segment.length(); i++) {
                char c = segment.charAt(i);
                if (c == '\u0000') {
                    out.append(ESCAPE).append('\u0010');
                } else if (c == ESCAPE) {
                    out.append(ESCAPE).append('\u0011');
                } else {
                    out.append(c);
                }
            }
            out.append(ESCAPE).append(ESCAPE);
        }
        return out.toString();
    }

    public static DocumentPath decode(String encoded) {
        List<String> segments = new ArrayList<>();
        StringBuilder segment = new StringBuilder();
        for (int i = 0; i < encoded.length(); i++) {
            char c = encoded.charAt(i);
            if (c != ESCAPE || i + 1 >= encoded.length()) {
                segment.append(c);
                continue;
            }
            char next = encoded.charAt(++i);
            if (next == ESCAPE) {
                segments.add(segment.toString());
                segment.setLength(0);
            } else if (next == '\u0010') {
                segment.append('\u0000');
            } else if (next == '\u0011') {
                segment.append(ESCAPE);
            } else {
                throw new IllegalArgumentException("Invalid encoded resource path: \"" + encoded + "\"");
            }
        }
        return new DocumentPath(segments);
    }

    /**
     * Fills each %s in order with the next argument.
     */
    public static String format(String template, Object... args) {
        StringBuilder out = new StringBuilder();
        int start = 0;
        for (Object arg : args) {
            int at = template.indexOf("%s", start);
            if (at < 0) {
                break;
            }
            out.append(template, start, at).append(arg);
            start = at + 2;
        }
        return out.append(template.substring(start)).toString();
    }

    /**
     * Reports an ads event with its parameters; there is no ads server to send it to, so it is
     * logged.
     */
    @SafeVarargs
    public static void sendEvent(Object target, String event, Pair<String, String>... params) {
        StringBuilder out = new StringBuilder(event);
        for (Pair<String, String> param : params) {
            out.append(' ').append(param.first).append('=').append(param.second);
        }
        Log.d("Ads", out.toString());
    }
}
