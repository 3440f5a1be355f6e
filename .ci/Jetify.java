// Rewrites the Android support library names in class files to their AndroidX names, as Android's build does
// ("jetifier") for libraries that still name the support library (ARouter 1.5.2: its Fragment, ActivityCompat,
// ActivityOptionsCompat and annotations). Only the names in the constant pool change; a class naming no support
// class is left as it is, so running it twice does nothing more.
// Usage: java .ci/Jetify.java DIR...   (every .class file under each DIR)
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

public class Jetify {
    private static final String[][] CLASSES = {
        {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
        {"android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"},
        {"android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat"},
    };
    // a class name ends where a descriptor (;), an inner class ($), generic arguments (<) or the entry ends
    private static final Pattern SUPPORT = Pattern.compile(
        "android/support/(annotation/|v4/app/(Fragment|ActivityCompat|ActivityOptionsCompat)(?=[;$<]|$))");

    public static void main(String[] args) throws IOException {
        int changed = 0;
        for (String dir : args) {
            if (!Files.isDirectory(Path.of(dir))) continue;
            try (Stream<Path> files = Files.walk(Path.of(dir))) {
                for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                    byte[] in = Files.readAllBytes(file);
                    byte[] out = rewrite(in);
                    if (out != null) {
                        Files.write(file, out);
                        changed++;
                    }
                }
            }
        }
        System.out.println("jetify: " + changed + " class files rewritten to AndroidX names");
    }

    /** The class file with its support names replaced, or null when it names none. */
    static byte[] rewrite(byte[] classFile) throws IOException {
        DataInputStream in = new DataInputStream(new java.io.ByteArrayInputStream(classFile));
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(classFile.length + 64);
        DataOutputStream out = new DataOutputStream(buffer);
        out.writeInt(in.readInt()); // magic
        out.writeShort(in.readUnsignedShort()); // minor
        out.writeShort(in.readUnsignedShort()); // major
        int count = in.readUnsignedShort();
        out.writeShort(count);
        boolean changed = false;
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1: { // Utf8: names and descriptors; kept byte for byte unless a support name is in it
                    byte[] bytes = new byte[in.readUnsignedShort()];
                    in.readFully(bytes);
                    String text = new String(bytes, StandardCharsets.ISO_8859_1);
                    String mapped = map(text);
                    if (!mapped.equals(text)) {
                        bytes = mapped.getBytes(StandardCharsets.ISO_8859_1);
                        changed = true;
                    }
                    out.writeShort(bytes.length);
                    out.write(bytes);
                    break;
                }
                case 7: case 8: case 16: case 19: case 20:
                    out.writeShort(in.readUnsignedShort());
                    break;
                case 15:
                    out.writeByte(in.readUnsignedByte());
                    out.writeShort(in.readUnsignedShort());
                    break;
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18:
                    out.writeInt(in.readInt());
                    break;
                case 5: case 6: // Long and Double take two entries
                    out.writeLong(in.readLong());
                    i++;
                    break;
                default:
                    throw new IOException("unknown constant pool tag " + tag);
            }
        }
        if (!changed) return null;
        in.transferTo(out); // the rest refers to the constant pool by index only
        out.flush();
        return buffer.toByteArray();
    }

    static String map(String text) {
        if (!text.contains("android/support/")) return text;
        Matcher matcher = SUPPORT.matcher(text);
        StringBuilder result = new StringBuilder();
        while (matcher.find()) {
            String replacement;
            if (matcher.group(2) == null) {
                replacement = "androidx/annotation/";
            } else {
                replacement = matcher.group();
                for (String[] pair : CLASSES) {
                    if (pair[0].equals(matcher.group())) replacement = pair[1];
                }
            }
            matcher.appendReplacement(result, Matcher.quoteReplacement(replacement));
        }
        matcher.appendTail(result);
        return result.toString();
    }
}
