// Stand-in for Play services measurement's consent state parser.
package app.util;

public final class ProgressLevelFactory {
    /**
     * The consent state stored as this character; unknown characters give UNINITIALIZED.
     */
    public static ProgressLevel fromChar(char symbol) {
        for (ProgressLevel level : ProgressLevel.values()) {
            if (level.symbol == symbol) {
                return level;
            }
        }
        return ProgressLevel.UNINITIALIZED;
    }
}
