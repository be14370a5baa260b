// Stand-in for Google datatransport's LogEventDropped.Reason.
package app.util;

/**
 * Why events were dropped, with the code stored for it.
 */
public enum DropReason {
    /**
     * Only one reason here; datatransport's enum has more.
     */
    INVALID_PAYLOD(5);

    public final int code;

    DropReason(int code) {
        this.code = code;
    }
}
