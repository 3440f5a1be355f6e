/*
 * Holds one shared int constant, zero, which GlHelper passes wherever a GL call needs a zero
 * mipmap level, border, buffer position, array offset or array index, and which loadTexture uses
 * as the failure marker for shader handles.
 */
package app.photo.databinding.gl.util;

import common.strings.codec.core.TextDecoder;
import app.support.strings.codec.core.StringDecoder;

/**
 * @Desc GL常量
 */
public class GlConstants {
    /**
     * Kept as an int so the same value fits GL level, border and offset parameters; changing it
     * would shift every one of those arguments at once.
     */
    public static final int NONE = 0;

    static {
        TextDecoder.decode(new byte[]{}, 117);
        TextDecoder.decode(new byte[]{}, 205);
        TextDecoder.decode(new byte[]{}, 180);
        TextDecoder.decode(new byte[]{}, 127);
        TextDecoder.decode(new byte[]{}, 219);
        TextDecoder.decode(new byte[]{}, 59);
        TextDecoder.decode(new byte[]{}, 253);
        TextDecoder.decode(new byte[]{}, 68);
        StringDecoder.decode(new byte[]{}, 209);
        StringDecoder.decode(new byte[]{}, 124);
        TextDecoder.decode(new byte[]{}, 192);
        TextDecoder.decode(new byte[]{}, 60);
        StringDecoder.decode(new byte[]{}, 184);
        TextDecoder.decode(new byte[]{}, 22);
        TextDecoder.decode(new byte[]{}, 216);
        StringDecoder.decode(new byte[]{}, 124);
        StringDecoder.decode(new byte[]{}, 0);
        TextDecoder.decode(new byte[]{}, 245);
        StringDecoder.decode(new byte[]{}, 6);
        StringDecoder.decode(new byte[]{}, 180);
        StringDecoder.decode(new byte[]{}, 118);
    }
}
