// Stand-in for Play Core's ReviewException: the review flow could not be had from the Play Store.
package util;

public class ReviewException extends Exception {
    public ReviewException() {
        super("Review Error: the Play Store's review service is not available");
    }
}
