/*
 * Walks every directory given on the command line and reads each .class file under it with ASM. A
 * Remapper swaps the android.support prefixes in MAP for their new names, and the result is
 * written over the original file. Arguments that are not directories are skipped.
 */
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

/**
 * Rewrites the android.support references of pre-AndroidX library classes to their AndroidX names, in place,
 * as the Android build's jetifier does (java -cp asm.jar:asm-commons.jar Jetify.java <classes dir>...).
 */
public class Jetify {
  /**
   * Entries are tried in order and the first prefix match wins, so the specific ViewPager entry
   * must stay above the general v4/view/ one. For example,
   * android/support/v4/view/ViewPager$OnPageChangeListener becomes
   * androidx/viewpager/widget/ViewPager$OnPageChangeListener.
   */
  static final String[][] MAP = {
    {"android/support/annotation/", "androidx/annotation/"},
    {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
    {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
    {"android/support/v4/content/", "androidx/core/content/"},
    {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
    {"android/support/v4/view/", "androidx/core/view/"},
    {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
    {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
  };

  public static void main(String[] dirs) throws Exception {
    Remapper r = new Remapper() {
      @Override public String map(String name) {
        for (String[] m : MAP) if (name.startsWith(m[0])) return m[1] + name.substring(m[0].length());
        return name;
      }
    };
    int n = 0;
    for (String d : dirs) {
      if (!Files.isDirectory(Paths.get(d))) continue;
      List<Path> classes;
      try (Stream<Path> s = Files.walk(Paths.get(d))) { classes = s.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList()); }
      for (Path p : classes) {
        ClassReader cr = new ClassReader(Files.readAllBytes(p));
        // With flags 0, ASM recomputes neither frames nor max stack; the remapper only renames, so
        // the values it reads are written back.
        ClassWriter cw = new ClassWriter(0);
        cr.accept(new ClassRemapper(cw, r), 0);
        Files.write(p, cw.toByteArray());
        n++;
      }
    }
    System.out.println("jetify: " + n + " classes");
  }
}
