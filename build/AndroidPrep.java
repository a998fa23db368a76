import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/**
 * Build helper for the Maven Android build (run with `java AndroidPrep.java ...`, JDK 11+ only).
 *
 *  res   <aars dir> <app res dir> <manifest> <package> <work dir> <framework-res.apk> <gen dir> <out apk> <test-config dir>
 *        <android-all jar> <own extra R packages, ':'-separated>
 *        Copies every AAR's res/ (sanitized so that aapt v1 accepts aapt2-era resources), runs aapt to
 *        produce R.java for the app package + every library package (--extra-packages) and a
 *        resources APK, and writes com/android/tools/test_config.properties for Robolectric.
 */
public class AndroidPrep {
  static final Pattern PKG = Pattern.compile("package=\"([^\"]+)\"");
  static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
  static final Pattern DIMEN_FRACTION = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>");
  static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
  // <attr name="android:x" format=".."/> (order of attributes varies) -> <attr name="android:x"/>
  static final Pattern ANDROID_ATTR_FMT = Pattern.compile("<attr\\s+(?:format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"|name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\")\\s*/>");

  public static void main(String[] a) throws Exception {
    if (a[0].equals("res")) res(Paths.get(a[1]), Paths.get(a[2]), Paths.get(a[3]), a[4], Paths.get(a[5]),
        a[6], Paths.get(a[7]), Paths.get(a[8]), Paths.get(a[9]), Paths.get(a[10]), a[11]);
    else throw new IllegalArgumentException(a[0]);
  }

  static String read(Path p) throws IOException { return new String(Files.readAllBytes(p), StandardCharsets.UTF_8); }

  static void res(Path aars, Path appRes, Path manifest, String appPkg, Path work, String frameworkApk,
                  Path gen, Path outApk, Path testConfigDir, Path androidAll, String ownPkgs) throws Exception {
    deleteTree(work); Files.createDirectories(work); Files.createDirectories(gen);
    String fwExt = frameworkExtension(frameworkApk, androidAll, work.resolve("_framework-ext"));
    List<Path> libs;
    try (Stream<Path> s = Files.list(aars)) { libs = s.filter(Files::isDirectory).sorted().collect(Collectors.toList()); }
    List<String> pkgs = new ArrayList<>(List.of(ownPkgs.split(":"))); List<Path> resDirs = new ArrayList<>();
    Map<String, String> macros = new HashMap<>();
    for (Path lib : libs) {
      Path man = lib.resolve("AndroidManifest.xml"), res = lib.resolve("res"), rtxt = lib.resolve("R.txt");
      if (!Files.exists(man)) continue;
      boolean hasRes = Files.isDirectory(res);
      if (!hasRes && !(Files.exists(rtxt) && Files.size(rtxt) > 0)) continue;
      Matcher m = PKG.matcher(read(man));
      if (m.find() && !pkgs.contains(m.group(1)) && !m.group(1).equals(appPkg)) pkgs.add(m.group(1));
      if (!hasRes) continue;
      Path copy = work.resolve(lib.getFileName().toString());
      copyTree(res, copy);
      resDirs.add(copy);
      for (Path v : valuesFiles(copy)) {
        Matcher mm = MACRO.matcher(read(v));
        while (mm.find()) macros.put(mm.group(1), mm.group(2).trim());
      }
    }
    // sanitize: aapt v1 knows neither <macro> nor the <id> shorthand, and rejects a format on android: attrs
    for (Path dir : resDirs) {
      List<Path> xmls;
      try (Stream<Path> s = Files.walk(dir)) { xmls = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()); }
      for (Path x : xmls) {
        String s = read(x), o = s;
        s = MACRO.matcher(s).replaceAll("");
        for (int i = 0; i < 10 && s.contains("@macro/"); i++) {
          s = MACRO_REF.matcher(s).replaceAll(r -> Matcher.quoteReplacement(macros.getOrDefault(r.group(1), r.group())));
        }
        if (x.getParent().getFileName().toString().startsWith("layout")) s = s.replace("\"@id/", "\"@+id/");
        s = DIMEN_FRACTION.matcher(s).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
        s = ID_TAG.matcher(s).replaceAll("<item type=\"id\" name=\"$1\"/>");
        s = ANDROID_ATTR_FMT.matcher(s).replaceAll(r -> "<attr name=\"" + (r.group(1) != null ? r.group(1) : r.group(2)) + "\"/>");
        if (!s.equals(o)) Files.write(x, s.getBytes(StandardCharsets.UTF_8));
      }
    }
    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-I", fwExt,
        "-M", manifest.toString(), "-I", frameworkApk, "-J", gen.toString(), "-F", outApk.toString(),
        "--custom-package", appPkg));
    if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
    Path assets = appRes.resolveSibling("assets");
    if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
    for (Path d : resDirs) { cmd.add("-S"); cmd.add(d.toString()); }
    if (!pkgs.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", pkgs)); }
    Files.createDirectories(outApk.getParent());
    System.out.println("[android-prep] aapt: " + resDirs.size() + " library res dirs, " + pkgs.size() + " extra R packages");
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    int hidden = 0;   // the framework-extension lookups make aapt warn "entry index(..) is beyond type entryCount(..)"
    try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
      for (String l; (l = r.readLine()) != null; ) {
        if (l.contains("is beyond type entryCount") || l.contains("ResTable_typeSpec entry count inconsistent")) hidden++;
        else if (!l.isBlank()) System.out.println(l);
      }
    }
    if (p.waitFor() != 0) throw new IllegalStateException("aapt failed: " + String.join(" ", cmd));
    System.out.println("[android-prep] R.java for " + (pkgs.size() + 1) + " packages, " + outApk.getFileName()
        + " written (" + hidden + " framework-extension lookup warnings hidden)");
    Path props = testConfigDir.resolve("com/android/tools/test_config.properties");
    Files.createDirectories(props.getParent());
    Files.write(props, ("android_resource_apk=" + outApk.toAbsolutePath() + "\n"
        + "android_merged_manifest=" + manifest.toAbsolutePath() + "\n"
        + "android_custom_package=" + appPkg + "\n").getBytes(StandardCharsets.UTF_8));
  }

  /**
   * aapt v1 only has the API-29 framework-res.apk, but current AARs use newer framework resources
   * (android:lStar, @android:color/system_neutral1_600, ...). Build a small extra package "android"
   * (id 0x01) that declares exactly the android.R symbols of the Robolectric android-all jar (the
   * SDK the tests run on) that framework-res.apk lacks, pinned to their real ids with <public>.
   * Passed as a second -I it lets aapt resolve them, so R.java (e.g. ColorStateListItem_android_lStar)
   * and the resources APK carry the real framework ids. The placeholder values are never used at
   * runtime: Robolectric resolves android:* from its own framework resources.
   */
  static String frameworkExtension(String frameworkApk, Path androidAll, Path dir) throws Exception {
    Set<String> have = new HashSet<>();
    Process d = new ProcessBuilder("aapt", "dump", "resources", frameworkApk).redirectErrorStream(true).start();
    Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:([a-z]+)/([^:]+):");
    Pattern typeLine = Pattern.compile("^\\s+type (\\d+) configCount=\\d+ entryCount=(\\d+)");
    Map<Integer, Integer> fwCount = new HashMap<>();   // type id -> entry count in framework-res.apk
    try (BufferedReader r = new BufferedReader(new InputStreamReader(d.getInputStream(), StandardCharsets.UTF_8))) {
      for (String l; (l = r.readLine()) != null; ) {
        Matcher m = spec.matcher(l); if (m.find()) have.add(m.group(1) + "/" + m.group(2));
        Matcher t = typeLine.matcher(l); if (t.find()) fwCount.putIfAbsent(Integer.parseInt(t.group(1)) + 1, Integer.parseInt(t.group(2)));
      }
    }
    d.waitFor();
    StringBuilder v = new StringBuilder("<resources>\n");
    int n = 0;
    try (java.net.URLClassLoader cl = new java.net.URLClassLoader(new java.net.URL[]{androidAll.toUri().toURL()}, null)) {
      for (String type : List.of("attr", "color", "dimen", "string", "bool", "integer", "drawable", "id")) {
        Class<?> c = Class.forName("android.R$" + type, false, cl);
        Map<Integer, Integer> typeBytes = new HashMap<>();   // skip staged ids (e.g. 0x01b7....) outside the type's range
        for (java.lang.reflect.Field f : c.getFields()) if (f.getType() == int.class) typeBytes.merge((f.getInt(null) >> 16) & 0xff, 1, Integer::sum);
        int typeByte = Collections.max(typeBytes.entrySet(), Map.Entry.comparingByValue()).getKey();
        int maxIndex = -1;
        for (java.lang.reflect.Field f : c.getFields()) {
          if (f.getType() != int.class || have.contains(type + "/" + f.getName())) continue;
          if (((f.getInt(null) >> 16) & 0xff) != typeByte) continue;
          maxIndex = Math.max(maxIndex, f.getInt(null) & 0xffff);
          String name = f.getName(), id = String.format("0x%08x", f.getInt(null));
          switch (type) {
            case "attr": v.append("<attr name=\"").append(name).append("\" format=\"reference|string|color|dimension|boolean|integer|float|fraction\"/>"); break;
            case "color": case "drawable": v.append("<item type=\"").append(type).append("\" name=\"").append(name).append("\">#00000000</item>"); break;
            case "dimen": v.append("<dimen name=\"").append(name).append("\">0dp</dimen>"); break;
            case "string": v.append("<string name=\"").append(name).append("\"></string>"); break;
            case "bool": v.append("<bool name=\"").append(name).append("\">false</bool>"); break;
            case "integer": v.append("<integer name=\"").append(name).append("\">0</integer>"); break;
            default: v.append("<item type=\"id\" name=\"").append(name).append("\"/>");
          }
          v.append("<public type=\"").append(type).append("\" name=\"").append(name).append("\" id=\"").append(id).append("\"/>\n");
          n++;
        }
        // Packages sharing id 0x01 form one group whose per-type entry count comes from the first
        // package (this one): pad each type up to framework-res's count so its entries stay reachable.
        int need = fwCount.getOrDefault(typeByte, 0) - 1;
        if (maxIndex >= 0 && maxIndex < need) {
          String pad = "__aapt_pad_" + type, id = String.format("0x01%02x%04x", typeByte, need);
          v.append(type.equals("attr") ? "<attr name=\"" + pad + "\" format=\"string\"/>"
              : type.equals("id") ? "<item type=\"id\" name=\"" + pad + "\"/>"
              : type.equals("dimen") ? "<dimen name=\"" + pad + "\">0dp</dimen>"
              : type.equals("string") ? "<string name=\"" + pad + "\"></string>"
              : type.equals("bool") ? "<bool name=\"" + pad + "\">false</bool>"
              : type.equals("integer") ? "<integer name=\"" + pad + "\">0</integer>"
              : "<item type=\"" + type + "\" name=\"" + pad + "\">#00000000</item>");
          v.append("<public type=\"").append(type).append("\" name=\"").append(pad).append("\" id=\"").append(id).append("\"/>\n");
        }
      }
    }
    v.append("</resources>\n");
    Files.createDirectories(dir.resolve("res/values"));
    Files.write(dir.resolve("res/values/values.xml"), v.toString().getBytes(StandardCharsets.UTF_8));
    Files.write(dir.resolve("AndroidManifest.xml"), "<manifest package=\"android\"/>\n".getBytes(StandardCharsets.UTF_8));
    Path apk = dir.resolve("framework-ext.apk");
    Process p = new ProcessBuilder("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
        "-S", dir.resolve("res").toString(), "-F", apk.toString()).inheritIO().start();
    if (p.waitFor() != 0) throw new IllegalStateException("aapt failed building " + apk);
    System.out.println("[android-prep] framework extension: " + n + " post-API-29 android.R symbols from " + androidAll.getFileName());
    return apk.toString();
  }

  static List<Path> valuesFiles(Path res) throws IOException {
    try (Stream<Path> s = Files.walk(res, 2)) {
      return s.filter(p -> p.getParent().getFileName().toString().startsWith("values") && p.toString().endsWith(".xml"))
          .collect(Collectors.toList());
    }
  }

  static void copyTree(Path from, Path to) throws IOException {
    try (Stream<Path> s = Files.walk(from)) {
      for (Path p : (Iterable<Path>) s::iterator) {
        Path t = to.resolve(from.relativize(p).toString());
        if (Files.isDirectory(p)) Files.createDirectories(t); else Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
    }
  }
}
