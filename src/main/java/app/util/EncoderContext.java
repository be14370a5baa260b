/*
 * Holds the working state for encoding one message into codewords. That state is the message as
 * ISO-8859-1 chars, the read position, the codewords written so far, a shape hint, and the symbol
 * chosen for the current codeword count.
 */
package app.util;

import java.nio.charset.StandardCharsets;

public final class EncoderContext {
    public final StringBuilder codewords;
    public int newEncoding;
    public final String msg;
    public int pos;
    public ShapeHint forcedShape;
    public SymbolSpec symbolInfo;
    public int skipAt = 0;

    public EncoderContext(String msg) {
        byte[] msgBinary = msg.getBytes(StandardCharsets.ISO_8859_1);
        StringBuilder sb = new StringBuilder(msgBinary.length);
        int c = msgBinary.length;
        for (int pos = 0; pos < c; pos++) {
            // Masking turns the signed byte into 0..255.
            char ch = (char) (msgBinary[pos] & 0xff);
            // Unmappable characters become '?' bytes, so a '?' whose source char is not '?' means
            // the message can't be encoded. For example, '€' fails while 'é' (0xE9) passes, and
            // one byte per char keeps both indexes aligned.
            if (ch == '?' && msg.charAt(pos) != '?') {
                throw new IllegalArgumentException("Message contains characters outside ISO-8859-1 encoding.");
            }
            sb.append(ch);
        }
        this.msg = sb.toString();

        this.pos = 0;
        this.forcedShape = ShapeHint.FORCE_NONE;
        this.codewords = new StringBuilder(msg.length());
        this.newEncoding = -1;
    }

    public void updateSymbolInfo(int len) {
        // The symbol is looked up again only when none is chosen yet or len exceeds its data
        // capacity, so it can grow but never shrinks.
        if (symbolInfo == null || len > symbolInfo.dataCapacity) {
            this.symbolInfo = SymbolSpec.lookup(len, forcedShape);
        }
    }

    public boolean hasMoreCharacters() {
        // The last skipAt characters are treated as already consumed.
        return pos < msg.length() - skipAt;
    }

    public int getCodewordCount() {
        return codewords.length();
    }

    public void writeCodeword(char codeword) {
        codewords.append(codeword);
    }

    public char getCurrentChar() {
        return msg.charAt(pos);
    }
}
