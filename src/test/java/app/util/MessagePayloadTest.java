/*
 * Checks that MessagePayload's equals and hashCode ignore the order of the items list. Payloads
 * that differ only in item order must be equal and hash alike.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class MessagePayloadTest {

    /**
     * Every other field is fixed or null, so the items list is the only thing that differs.
     */
    private static MessagePayload payload(String... items) {
        return new MessagePayload(new byte[]{1}, null, "label", new ArrayList<>(Arrays.asList(items)), null, null, null, null, null);
    }

    @Test
    public void payloadsEqualButForTheOrderOfTheirItemsHashAlike() {
        assertEquals(payload("a", "b"), payload("b", "a"));
        assertEquals(payload("a", "b").hashCode(), payload("b", "a").hashCode());
    }
}
