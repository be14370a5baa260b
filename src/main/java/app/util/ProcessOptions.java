package app.util;

/**
 * Options a result is processed with.
 */
public class ProcessOptions {
}
