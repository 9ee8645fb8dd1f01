// Build step (run by build/resources.sh): SmartRefreshLayout's served kernel is compiled against
// the old support library, which the app does not have; this points its class files at the
// AndroidX classes that took those names, by rewriting the names in their constant pools.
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
    static final String[][] NAMES = {
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v4/content/", "androidx/core/content/"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/annotation/", "androidx/annotation/"},
    };

    public static void main(String[] args) throws IOException {
        List<Path> files;
        try (Stream<Path> walk = Files.walk(Paths.get(args[0]))) {
            files = walk.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
        }
        for (Path file : files) {
            byte[] in = Files.readAllBytes(file);
            byte[] out = rewrite(in);
            if (out != null) Files.write(file, out);
        }
    }

    /** The class file with the names mapped, or null when it names none of them. */
    static byte[] rewrite(byte[] in) throws IOException {
        DataInputStream data = new DataInputStream(new java.io.ByteArrayInputStream(in));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeInt(data.readInt());
        out.writeInt(data.readInt());
        int count = data.readUnsignedShort();
        out.writeShort(count);
        boolean changed = false;
        for (int i = 1; i < count; i++) {
            int tag = data.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1:
                    String text = data.readUTF();
                    String mapped = text;
                    for (String[] name : NAMES) mapped = mapped.replace(name[0], name[1]);
                    changed |= !mapped.equals(text);
                    out.writeUTF(mapped);
                    break;
                case 5: case 6:
                    out.writeLong(data.readLong());
                    i++;
                    break;
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18:
                    out.writeInt(data.readInt());
                    break;
                case 15:
                    out.writeByte(data.readUnsignedByte());
                    out.writeShort(data.readUnsignedShort());
                    break;
                default:
                    out.writeShort(data.readUnsignedShort());
            }
        }
        if (!changed) return null;
        data.transferTo(out);
        return bytes.toByteArray();
    }
}
