package app.databinding2;

import app.common.codec.text.bytes.ByteStringDecoder;

public final class BuildConfig {

    public static final int NONE;

    static {
        NONE = 0;
        // The decoded values are not kept.
        oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(new byte[]{}, 13);
        oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(new byte[]{}, 62);
        ByteStringDecoder.decode(new byte[]{}, 88);
        oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(new byte[]{}, 255);
    }
}
