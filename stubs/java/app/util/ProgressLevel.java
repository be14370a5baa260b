// Stand-in for Play services measurement's consent state.
package app.util;

/**
 * Analytics consent state, with the character it is stored as.
 */
public enum ProgressLevel {
    UNINITIALIZED('-'),
    POLICY('+'),
    DENIED('0'),
    GRANTED('1');

    public final char symbol;

    ProgressLevel(char symbol) {
        this.symbol = symbol;
    }
}
