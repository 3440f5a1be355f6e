/*
 * Checked exception that carries a message plus an optional detail and error code. Both default to
 * empty strings, and only the three-argument constructor sets them. toString joins code, message
 * and detail with decoded separators.
 */
package net.jalvovia.error;

import app.util.text.codec.bytes.ByteStringDecoder;
import lib.support.strings.codec.TextDecoder;

public class HttpException2 extends Exception {

    private static final long serialVersionUID = 1L;

    public String detail = "";
    public String errorCode = "";

    public HttpException2(String t) {
        super(t);
    }

    public HttpException2(String t, String e, String code) {
        super(t);
        detail = e;
        errorCode = code;
    }

    @Override
    public String toString() {
        return ByteStringDecoder.decode(new byte[] {}, 36) + errorCode + ByteStringDecoder.decode(new byte[] {}, 46) + getMessage() + TextDecoder.decode(new byte[] {}, 232) + detail;
    }
}
