// Run by Maven (antrun, generate-sources) as a JDK single-file program:
//   java tools/AarPrep.java <basedir> <build dir> <framework for aapt2 -I>
// 1. unzips each AAR's classes.jar (+ libs/*.jar) that maven-dependency-plugin copied to <build>/aar-files/{main,test}
//    into <build>/classes (test-only AARs: <build>/test-classes): the class path of kotlinc, javac and Surefire
// 2. compiles the AARs' res/ and src/main/res with Debian's aapt2 and links them with the manifest:
//    <build>/app.ap_ and R.java (res/values/public.xml pins the numeric ids that the code uses)
// 3. gives every AAR package an R whose classes extend the app's R (library bytecode reads its own R)
// 4. writes com/android/tools/test_config.properties, which Robolectric reads to find manifest + resources
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * main runs the whole preparation in one pass and first sets the shared static paths base and
 * target, which the later steps resolve against. The order matters: library res dirs are collected
 * and macro-inlined while the AARs are unpacked, the app's res dir is added last, each dir is
 * compiled into its own flat zip, and link must finish before its generated R.java is rewritten
 * and the per-package R subclasses are written next to it. Any aapt2 call that fails stops the
 * build through the exception thrown by run.
 */
public class AarPrep {
  static Path base, target;

  /**
   * Arguments are positional and unchecked: with fewer than three, the array access throws
   * ArrayIndexOutOfBoundsException.
   */
  public static void main(String[] a) throws Exception {
    base = Paths.get(a[0]).toAbsolutePath();
    target = Paths.get(a[1]).toAbsolutePath();
    String framework = a[2];
    Path exploded = target.resolve("aar"), gen = target.resolve("generated-sources/aapt"), flat = target.resolve("aapt-flat");
    // Clearing these three trees keeps stale exploded AARs, old flat zips and R files of dropped
    // libraries out of this run; the class output dirs are not cleared, so extracted classes are
    // only ever added or overwritten.
    deleteTree(exploded); deleteTree(gen); deleteTree(flat);
    Files.createDirectories(gen); Files.createDirectories(flat);
    List<Path> resDirs = new ArrayList<>();
    List<String> packages = new ArrayList<>();
    // seen holds AAR file names without the extension across both scopes; packages keeps manifest
    // packages in first-seen order, without duplicates.
    Set<String> seen = new HashSet<>();
    // main is walked before test, so an AAR copied into both is unpacked into classes and then
    // skipped for test-classes.
    for (String scope : List.of("main", "test")) {
      Path dir = target.resolve("aar-files").resolve(scope);
      if (!Files.isDirectory(dir)) continue;
      List<Path> aars;
      // Sorting gives a stable overlay order from run to run: since later -R overlays win, b.aar's
      // value for a resource name shared with a.aar replaces a.aar's.
      try (Stream<Path> s = Files.list(dir)) { aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
      for (Path aar : aars) {
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        if (!seen.add(name)) continue;  // the test copy repeats the main ones
        Path out = exploded.resolve(name);
        Path classesOut = target.resolve(scope.equals("main") ? "classes" : "test-classes");
        try (ZipFile z = new ZipFile(aar.toFile())) {
          for (ZipEntry e : Collections.list(z.entries())) {
            String n = e.getName();
            if (e.isDirectory()) continue;
            if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
              try (InputStream in = z.getInputStream(e)) { unzipJar(in, classesOut); }
            } else if (n.startsWith("res/") || n.equals("AndroidManifest.xml")) {
              Path f = out.resolve(n);
              Files.createDirectories(f.getParent());
              try (InputStream in = z.getInputStream(e)) { Files.copy(in, f, StandardCopyOption.REPLACE_EXISTING); }
            }
          }
        }
        Path res = out.resolve("res");
        // A res tree that holds only empty folders is skipped, so aapt2 is never asked to compile
        // a dir with no files.
        if (Files.isDirectory(res) && hasFiles(res)) {
          inlineMacros(res);
          resDirs.add(res);
        }
        // An AAR without a manifest, or whose manifest has no package= attribute, gets no R
        // package.
        String pkg = manifestPackage(out.resolve("AndroidManifest.xml"));
        if (pkg != null && !packages.contains(pkg)) packages.add(pkg);
      }
    }
    // Added after all library dirs, so as the last overlay the app's own resources override
    // library resources with the same name.
    Path appRes = base.resolve("src/main/res");
    if (Files.isDirectory(appRes) && hasFiles(appRes)) resDirs.add(appRes);
    // --auto-add-overlay lets the -R overlays bring in resources that no earlier layer declared;
    // without it, link rejects such new names.
    List<String> link = new ArrayList<>(List.of("aapt2", "link", "--auto-add-overlay", "--no-version-vectors",
        "--manifest", base.resolve("src/main/AndroidManifest.xml").toString(),
        "-I", framework, "--java", gen.toString(), "-o", target.resolve("app.ap_").toString()));
    Path assets = base.resolve("src/main/assets");
    if (Files.isDirectory(assets)) { link.add("-A"); link.add(assets.toString()); }
    // The counter yields 000.zip, 001.zip and so on, one flat zip per res dir, in the same order
    // as the -R flags.
    int i = 0;
    for (Path r : resDirs) {   // later overlays win: the app's own res come last
      Path z = flat.resolve(String.format("%03d.zip", i++));
      run("aapt2", "compile", "--dir", r.toString(), "-o", z.toString());
      link.add("-R"); link.add(z.toString());
    }
    System.out.println("[aar-prep] " + resDirs.size() + " res dirs, aapt2 -I " + framework);
    // The R.java for the app package is written under gen, in the folder path of the manifest
    // package.
    run(link.toArray(new String[0]));
    // The app manifest must have a package= attribute: with none, appPkg is null and the replace
    // below throws NullPointerException.
    String appPkg = manifestPackage(base.resolve("src/main/AndroidManifest.xml"));
    // Library bytecode reads its own R (androidx.appcompat.R$attr ...): make the app's R.* classes non-final and
    // give each library package R.* classes that extend them; the JVM resolves static fields through superclasses.
    Path appR = gen.resolve(appPkg.replace('.', '/')).resolve("R.java");
    // Only the nested class declarations lose final, so the library R classes can extend them; the
    // fields keep public static final and their values are unchanged.
    String r = Files.readString(appR).replace("public static final class ", "public static class ");
    Files.writeString(appR, r);
    List<String> types = new ArrayList<>();
    // Collects the resource type names such as attr or string from the rewritten source; only
    // declarations with exactly this spacing and an opening brace are found.
    Matcher tm = Pattern.compile("public static class (\\w+) \\{").matcher(r);
    while (tm.find()) types.add(tm.group(1));
    for (String pkg : packages) {
      // No extra R is written for the app's own package, since link has already generated it.
      if (pkg.equals(appPkg)) continue;
      // For package androidx.appcompat and the types attr and string, this writes a final R whose
      // nested classes are public static final class attr extends appPkg.R.attr {} and the same
      // for string.
      StringBuilder sb = new StringBuilder("package " + pkg + ";\npublic final class R {\n");
      for (String t : types) sb.append("  public static final class ").append(t).append(" extends ")
          .append(appPkg).append(".R.").append(t).append(" {}\n");
      Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
      Files.createDirectories(f.getParent());
      Files.writeString(f, sb.append("}\n").toString());
    }
    // Written under test-classes so it is on the test class path; the paths inside are absolute
    // because base and target were made absolute.
    Path cfg = target.resolve("test-classes/com/android/tools/test_config.properties");
    Files.createDirectories(cfg.getParent());
    Files.writeString(cfg,
        "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
      + "android_resource_apk=" + target.resolve("app.ap_") + "\n"
      + "android_custom_package=" + appPkg + "\n");
  }

  /**
   * Runs the command with this process's stdin, stdout and stderr and waits for it. A command that
   * cannot start fails with a hint naming cmd[0], and a non-zero exit fails with the command line
   * in the message.
   */
  static void run(String... cmd) throws Exception {
    Process p;
    try { p = new ProcessBuilder(cmd).inheritIO().start(); }
    catch (IOException e) { throw new RuntimeException("cannot run '" + cmd[0] + "': apt-get install aapt", e); }
    int rc = p.waitFor();
    // The pattern needs at least 300 characters to match, so shorter command lines are kept whole,
    // while a 1000-character line becomes its first 300 characters followed by "...".
    if (rc != 0) throw new RuntimeException(String.join(" ", cmd).replaceAll("(.{300}).*", "$1...") + " failed, exit " + rc);
  }

  /**
   * The ZipInputStream is not closed here; the caller's try-with-resources closes the entry stream
   * beneath it.
   */
  static void unzipJar(InputStream in, Path dest) throws IOException {
    ZipInputStream zin = new ZipInputStream(in);
    for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
      String n = e.getName();
      // Jar manifests, module descriptors and multi-release versions/ entries are skipped, so that
      // they are not merged into the one shared class dir.
      if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")
          || n.startsWith("META-INF/versions/")) continue;
      // Normalizing the path and checking the prefix drops entries whose names, such as ../x,
      // would land outside dest.
      Path f = dest.resolve(n).normalize();
      if (!f.startsWith(dest)) continue;
      Files.createDirectories(f.getParent());
      // Files.copy reads the current entry only, up to where the next getNextEntry call begins.
      Files.copy(zin, f, StandardCopyOption.REPLACE_EXISTING);
    }
  }

  // <macro> (newer than Debian's aapt2): inline each at its @macro/ uses
  static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>([^<]*)</macro>\\s*");

  static void inlineMacros(Path res) throws IOException {
    List<Path> xml;
    try (Stream<Path> s = Files.walk(res)) { xml = s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList()); }
    Map<String, String> macros = new HashMap<>();
    for (Path f : xml) {
      String t = Files.readString(f);
      if (!t.contains("<macro")) continue;
      Matcher m = MACRO.matcher(t);
      while (m.find()) macros.put(m.group(1), m.group(2).trim());
      // The trailing \s* in MACRO also removes the whitespace after each definition, so no blank
      // lines are left behind.
      Files.writeString(f, MACRO.matcher(t).replaceAll(""));
    }
    if (!macros.isEmpty()) for (Path f : xml) {
      String t = Files.readString(f), o = t;
      // Up to five rounds let a macro whose value names another macro resolve; for example a to
      // @macro/b to text takes two rounds. An unknown name is put back unchanged by getOrDefault,
      // so its text keeps matching and the loop stops only at the limit of five.
      for (int i = 0; i < 5 && t.contains("@macro/"); i++) {
        Matcher mm = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(t);
        StringBuilder sb = new StringBuilder();
        while (mm.find()) mm.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(mm.group(1), mm.group(0))));
        mm.appendTail(sb);
        t = sb.toString();
      }
      // Only files whose text actually changed are written back.
      if (!t.equals(o)) Files.writeString(f, t);
    }
  }

  /**
   * Takes the first package="..." anywhere in the text by a plain match; it returns null for a
   * missing file or for no match, and the library loop skips null.
   */
  static String manifestPackage(Path manifest) throws IOException {
    if (!Files.exists(manifest)) return null;
    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
    return m.find() ? m.group(1) : null;
  }

  static boolean hasFiles(Path d) throws IOException {
    try (Stream<Path> s = Files.walk(d)) { return s.anyMatch(Files::isRegularFile); }
  }

  static void deleteTree(Path d) throws IOException {
    if (!Files.exists(d)) return;
    try (Stream<Path> s = Files.walk(d)) {
      // Reverse path order puts children before their parents, so each directory is already empty
      // when it is deleted.
      for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
    }
  }
}
