// Build step (run by resources.sh): the served SmartRefreshLayout classes name the old support
// library (android/support/...), which an Android build maps to AndroidX with its jetifier. This
// does that mapping here: it rewrites the class names in the constant pool of every class file
// under the given folder.
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class Jetify {
    /**
     * Applied in order as plain substring replacements, so the ViewPager entry must come before
     * the general view/ prefix: otherwise "android/support/v4/view/ViewPager" would become
     * "androidx/core/view/ViewPager".
     */
    static final String[][] MAP = {
            {"android/support/annotation/", "androidx/annotation/"},
            {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
            {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
            {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
            {"android/support/v4/content/", "androidx/core/content/"},
            {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
            {"android/support/v4/view/", "androidx/core/view/"},
            {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
            {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    };

    public static void main(String[] args) throws IOException {
        List<Path> files;
        try (Stream<Path> walk = Files.walk(Paths.get(args[0]))) {
            // The paths are collected first, so the walk is closed before any file is written.
            files = walk.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
        }
        // Each class file is overwritten in place with its rewritten bytes.
        for (Path file : files) Files.write(file, rewrite(Files.readAllBytes(file)));
    }

    static byte[] rewrite(byte[] bytes) throws IOException {
        DataInputStream in = new DataInputStream(new java.io.ByteArrayInputStream(bytes));
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(buf);
        // Copies the 4-byte magic and the 2-byte minor and 2-byte major versions as one 8-byte
        // long.
        out.writeLong(in.readLong()); // magic and version
        int count = in.readUnsignedShort();
        out.writeShort(count);
        // Pool indices start at 1, so a count of N means N-1 slots.
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1: // Utf8
                    // readUTF and writeUTF use the same length-prefixed modified UTF-8 as a Utf8
                    // constant, so the new length is written automatically. A result over 65535
                    // bytes throws.
                    String s = in.readUTF();
                    for (String[] m : MAP) s = s.replace(m[0], m[1]);
                    out.writeUTF(s);
                    break;
                case 5: case 6: // Long, Double: two slots
                    out.writeLong(in.readLong());
                    // Long and Double take two slots, so the index skips the next one.
                    i++;
                    break;
                // These tags all carry 4 bytes: Integer, Float, the three member refs,
                // NameAndType, Dynamic and InvokeDynamic.
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18:
                    out.writeInt(in.readInt());
                    break;
                // MethodHandle is a 1-byte kind followed by a 2-byte reference index.
                case 15:
                    out.writeByte(in.readUnsignedByte());
                    out.writeShort(in.readUnsignedShort());
                    break;
                default: // Class, String, MethodType, Module, Package
                    out.writeShort(in.readUnsignedShort());
            }
        }
        // The rest of the class is copied unchanged. Only the texts of Utf8 entries change, so
        // every pool index the rest of the file uses stays valid.
        in.transferTo(out);
        return buf.toByteArray();
    }
}
