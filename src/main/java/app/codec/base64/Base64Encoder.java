/*
 * Turns byte arrays into text in two ways: standard Base64 with '=' padding, through a
 * 64-character alphabet built at class load, and two characters per byte through a separate lookup
 * table. encode walks the input three bytes at a time and passes each 6-bit group to sixBitToChar,
 * then writes out a one- or two-byte tail.
 */
package app.codec.base64;

import lib.strings.codec.internal.StringDecoder;

public class Base64Encoder {
    /**
     * encodeHex indexes this table with values 0 to 15, so it must hold at least 16 characters.
     */
    public static final char[] encodeTable = StringDecoder.decode(new byte[]{}, 198).toCharArray();
    public static final char[] alphabet;
    // Base64 alphabet: A-Z, a-z, 0-9, '+', '/'
    static {
        alphabet = new char[64];

        for(int i = 0; i < 26; ++i) {
            alphabet[i] = (char)(65 + i);
        }

        int j;
        for(j = 26; j < 52; ++j) {
            alphabet[j] = (char)(97 + (j - 26));
        }

        for(j = 52; j < 62; ++j) {
            alphabet[j] = (char)(48 + (j - 52));
        }

        alphabet[62] = 43;
        alphabet[63] = 47;
    }
    public static String encodeHex(final byte[] bytes) {
        final StringBuilder result = new StringBuilder(bytes.length * 2);
        for (final byte byt : bytes) {
            // The high nibble comes first, then the low one. The & 0x0F drops the sign bits that
            // >> 4 copies in from a negative byte, so (byte)0xAB gives table entries 10 and 11.
            result.append(encodeTable[(byt >> 4) & 0x0F]).append(encodeTable[byt & 0x0F]);
        }

        return result.toString();
    }

    public static char sixBitToChar(final int input) {
        // Masking with 0x3F keeps only the low six bits, so a sign-extended result of >> 2 on a
        // negative byte still lands in 0..63.
        return alphabet[input & 0x3F];
    }

    public static String encode(final byte[] input) {
        int bytes = input.length;
        // Four characters per started group of three bytes, so 4 input bytes give (4+2)/3*4 = 8
        // characters.
        char[] result = new char[(bytes + 2) / 3 * 4];
        int index = 0;
        int index1 = 0;

        int i;
        for(i = bytes; i >= 3; i -= 3) {
            result[index++] = sixBitToChar(input[index1] >> 2);
            result[index++] = sixBitToChar((255 & input[index1] & 3) << 4 | 15 & input[index1 + 1] >> 4);
            result[index++] = sixBitToChar((255 & input[index1 + 1] & 15) << 2 | 3 & input[index1 + 2] >> 6);
            result[index++] = sixBitToChar(63 & input[index1 + 2]);
            index1 += 3;
        }

        // i now holds the 0, 1 or 2 bytes left over. One leftover byte gives two characters plus
        // two '='; two leftover bytes give three characters plus one '='.
        if (i == 1) {
            result[index++] = sixBitToChar(input[index1] >> 2);
            result[index++] = sixBitToChar((255 & input[index1] & 3) << 4);
            result[index++] = '=';
            result[index] = '=';
        }

        if (i == 2) {
            result[index++] = sixBitToChar(input[index1] >> 2);
            result[index++] = sixBitToChar((255 & input[index1] & 3) << 4 | 15 & input[index1 + 1] >> 4);
            result[index++] = sixBitToChar((255 & input[index1 + 1] & 15) << 2);
            result[index] = '=';
        }

        return new String(result);
    }
}
