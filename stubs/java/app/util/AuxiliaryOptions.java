// Stand-in for Google datatransport's clock as handed to a scheduler.
package app.util;

/**
 * Datatransport's clock, as handed to a scheduler.
 */
public interface AuxiliaryOptions {
}
