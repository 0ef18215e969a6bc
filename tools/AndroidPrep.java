import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Build helper, run by Maven (exec-maven-plugin) with Java's single-file launcher:
 *   java tools/AndroidPrep.java key=value ...
 *
 * 1. unpacks every AAR named in the lists that maven-dependency-plugin:build-classpath wrote,
 *    puts the classes of classes.jar (and libs/*.jar) into target/classes (test AARs: target/test-classes);
 * 2. compiles each AAR's res/ and the app's res/ with aapt2 (tool=aapt2, the default), or patches
 *    them for aapt v1 (tool=aapt), links them against the framework resources into one resource APK,
 *    writes the app's R.java (by aapt) and one R.java per library package (the library's own symbols
 *    from its R.txt, with the ids of the linked app);
 * 3. writes com/android/tools/test_config.properties, which Robolectric 4.x reads;
 * 4. copies the app's sources (java=) into the folder that Maven compiles (buildSrc=), leaving out
 *    the paths named in the build list (notBuilt=, one path under java= a line).
 * Options: tool, aapt2, aapt, framework, aars, testAars, manifest, res, assets, work, classes,
 * testClasses, gen, java, buildSrc, notBuilt, verbose. After changing an AAR's version run "mvn clean": classes of the old
 * version are not removed from target/classes.
 */
public class AndroidPrep {
    static Map<String, String> opt = new HashMap<>();

    public static void main(String[] args) throws Exception {
        for (String a : args) {
            int i = a.indexOf('=');
            opt.put(a.substring(0, i), a.substring(i + 1));
        }
        long t0 = System.currentTimeMillis();
        Path work = Paths.get(opt.get("work"));
        Path classes = Paths.get(opt.get("classes"));
        Path testClasses = Paths.get(opt.get("testClasses"));
        Path gen = Paths.get(opt.get("gen"));
        Files.createDirectories(work);
        copySources();

        List<Path> aars = readList(opt.get("aars"));
        List<Path> testAars = readList(opt.get("testAars"));

        List<Lib> libs = new ArrayList<>();
        for (Path aar : aars) libs.add(unpack(aar, work, classes));
        for (Path aar : testAars) unpack(aar, work, testClasses);

        String tool = opt.getOrDefault("tool", "aapt2");
        if (opt.get("framework").endsWith(".jar")) {
            // an org.robolectric:android-all jar: its AndroidManifest.xml + resources.arsc make a framework apk
            // (Debian's aapt2 reads android-all 14's; it fails on android-all 15's resources.arsc)
            Path fw = work.resolve("framework-res.apk");
            try (ZipFile jar = new ZipFile(opt.get("framework"));
                 ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(fw))) {
                for (String n : List.of("AndroidManifest.xml", "resources.arsc")) {
                    out.putNextEntry(new ZipEntry(n));
                    try (InputStream in = jar.getInputStream(jar.getEntry(n))) { in.transferTo(out); }
                    out.closeEntry();
                }
            }
            opt.put("framework", fw.toString());
        }
        Path apk = work.resolve("resources.ap_");
        Path appRes = Paths.get(opt.get("res"));
        String assets = opt.get("assets");
        boolean hasAssets = assets != null && Files.isDirectory(Paths.get(assets));
        deleteTree(gen);
        Files.createDirectories(gen);
        if (tool.equals("aapt2")) {
            // aapt2 compile: one flat archive per AAR res folder (cached), one for the app; then link.
            String aapt2 = opt.getOrDefault("aapt2", "aapt2");
            List<String> link = new ArrayList<>(List.of(aapt2, "link",
                    "-I", opt.get("framework"),
                    "--manifest", opt.get("manifest"),
                    "--auto-add-overlay",
                    "-o", apk.toString(),
                    "--java", gen.toString(),
                    "--output-text-symbols", work.resolve("R.txt").toString()));
            // -R has overlay semantics, the last one wins: dependencies before their dependents, the app last.
            for (Lib lib : dependenciesFirst(libs)) {
                if (!Files.isDirectory(lib.dir.resolve("res"))) continue;
                Path flat = lib.dir.resolve("res.flat.zip");
                if (!Files.exists(flat)) run(List.of(aapt2, "compile", "--dir", lib.dir.resolve("res").toString(), "-o", flat.toString()));
                link.add("-R");
                link.add(flat.toString());
            }
            if (Files.isDirectory(appRes)) {
                Path flat = work.resolve("app-res.flat.zip");
                Files.deleteIfExists(flat);
                run(List.of(aapt2, "compile", "--dir", appRes.toString(), "-o", flat.toString()));
                link.add("-R");
                link.add(flat.toString());
            }
            if (hasAssets) {
                link.add("-A");
                link.add(assets);
            }
            run(link);
        } else {
            // aapt (v1): -S folders, the first one wins: the app first, then dependents before their dependencies.
            String aapt = opt.getOrDefault("aapt", "aapt");
            List<String> pkg = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
                    "-M", opt.get("manifest"),
                    "-I", opt.get("framework"),
                    "-J", gen.toString(),
                    "-F", apk.toString(),
                    "--output-text-symbols", work.toString()));
            if (Files.isDirectory(appRes)) {
                pkg.add("-S");
                pkg.add(appRes.toString());
            }
            List<Lib> order = dependenciesFirst(libs);
            Collections.reverse(order);
            for (Lib lib : order) {
                if (!Files.isDirectory(lib.dir.resolve("res"))) continue;
                pkg.add("-S");
                pkg.add(patchForAapt1(lib.dir).toString());
            }
            if (hasAssets) {
                pkg.add("-A");
                pkg.add(assets);
            }
            run(pkg);
        }

        // R classes of the libraries: their own symbols, the app's values.
        Map<String, String> values = new HashMap<>();   // "type name" -> value
        Map<String, String> kinds = new HashMap<>();    // "type name" -> "int" | "int[]"
        for (String line : Files.readAllLines(work.resolve("R.txt"))) {
            String[] p = line.split(" ", 4);
            if (p.length < 4) continue;
            values.put(p[1] + " " + p[2], p[3]);
            kinds.put(p[1] + " " + p[2], p[0]);
        }
        String appPackage = manifestPackage(Paths.get(opt.get("manifest")));
        Set<String> done = new HashSet<>();
        done.add(appPackage);
        int written = 0;
        for (Lib lib : libs) {
            if (lib.pkg == null || !done.add(lib.pkg)) continue;
            Path rtxt = lib.dir.resolve("R.txt");
            List<String[]> symbols = new ArrayList<>();
            if (Files.exists(rtxt)) {
                for (String line : Files.readAllLines(rtxt)) {
                    String[] p = line.split(" ", 4);
                    if (p.length == 4) symbols.add(p);
                }
            } else if (Files.isDirectory(lib.dir.resolve("res"))) {
                for (String line : Files.readAllLines(work.resolve("R.txt"))) {
                    String[] p = line.split(" ", 4);
                    if (p.length == 4) symbols.add(p);
                }
            }
            if (symbols.isEmpty()) continue;
            writeR(gen, lib.pkg, symbols, values, kinds);
            written++;
        }

        // Robolectric's build-system API file.
        Path cfg = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        String props = "android_merged_manifest=" + Paths.get(opt.get("manifest")).toAbsolutePath() + "\n"
                + "android_resource_apk=" + work.resolve("resources.ap_").toAbsolutePath() + "\n"
                + "android_custom_package=" + appPackage + "\n";
        Files.writeString(cfg, props);
        System.out.println("[AndroidPrep] " + libs.size() + " AARs, " + testAars.size() + " test AARs, "
                + written + " library R classes, " + (System.currentTimeMillis() - t0) + " ms");
    }

    /** Copies java= to buildSrc=, less the files named in notBuilt= (blank lines and # comments aside). */
    static void copySources() throws IOException {
        Path java = Paths.get(opt.get("java"));
        Path out = Paths.get(opt.get("buildSrc"));
        Set<String> skip = new HashSet<>();
        Path list = Paths.get(opt.get("notBuilt"));
        if (Files.exists(list)) {
            for (String l : Files.readAllLines(list)) {
                l = l.trim();
                if (!l.isEmpty() && !l.startsWith("#")) skip.add(l);
            }
        }
        deleteTree(out);
        int copied = 0;
        try (var s = Files.walk(java)) {
            for (Path f : (Iterable<Path>) s::iterator) {
                if (Files.isDirectory(f)) continue;
                String rel = java.relativize(f).toString().replace(File.separatorChar, '/');
                if (skip.remove(rel)) continue;
                Path t = out.resolve(rel);
                Files.createDirectories(t.getParent());
                Files.copy(f, t);
                copied++;
            }
        }
        for (String l : skip) System.out.println("[AndroidPrep] build list names a missing file: " + l);
        System.out.println("[AndroidPrep] " + copied + " source files to build");
    }

    static final class Lib {
        Path dir;
        String pkg;
        String ga;                            // groupId:artifactId from the POM beside the AAR
        List<String> deps = new ArrayList<>(); // groupId:artifactId of its POM's dependencies
    }

    /**
     * Orders the libraries so that each comes after the libraries it depends on (by the POMs
     * beside the AAR files), keeping Maven's order otherwise. A library's resources may override
     * those of its dependencies, as in Android's own build.
     */
    static List<Lib> dependenciesFirst(List<Lib> libs) {
        Map<String, Lib> byGa = new HashMap<>();
        for (Lib l : libs) if (l.ga != null) byGa.put(l.ga, l);
        List<Lib> out = new ArrayList<>();
        Set<Lib> seen = new HashSet<>();
        for (Lib l : libs) visit(l, byGa, seen, out);
        return out;
    }

    static void visit(Lib l, Map<String, Lib> byGa, Set<Lib> seen, List<Lib> out) {
        if (!seen.add(l)) return;
        for (String d : l.deps) {
            Lib dep = byGa.get(d);
            if (dep != null) visit(dep, byGa, seen, out);
        }
        out.add(l);
    }

    static void readPom(Lib lib, Path aar) throws IOException {
        Path pom = aar.resolveSibling(aar.getFileName().toString().replaceFirst("\\.aar$", ".pom"));
        if (!Files.exists(pom)) return;
        String t = Files.readString(pom).replaceAll("(?s)<parent>.*?</parent>", "")
                .replaceAll("(?s)<dependencyManagement>.*?</dependencyManagement>", "");
        Matcher g = Pattern.compile("<groupId>\\s*([^<\\s]+)").matcher(t.replaceAll("(?s)<dependencies>.*</dependencies>", ""));
        Matcher a = Pattern.compile("<artifactId>\\s*([^<\\s]+)").matcher(t.replaceAll("(?s)<dependencies>.*</dependencies>", ""));
        if (g.find() && a.find()) lib.ga = g.group(1) + ":" + a.group(1);
        Matcher d = Pattern.compile("(?s)<dependency>.*?<groupId>\\s*([^<\\s]+).*?<artifactId>\\s*([^<\\s]+).*?</dependency>").matcher(t);
        while (d.find()) lib.deps.add(d.group(1) + ":" + d.group(2));
    }

    static List<Path> readList(String file) throws IOException {
        List<Path> out = new ArrayList<>();
        if (file == null || !Files.exists(Paths.get(file))) return out;
        for (String s : Files.readString(Paths.get(file)).trim().split(File.pathSeparator)) {
            if (!s.isBlank()) out.add(Paths.get(s.trim()));
        }
        return out;
    }

    /** Unzips the AAR to work/NAME (once per AAR file), then its jars' classes into classesDir. */
    static Lib unpack(Path aar, Path work, Path classesDir) throws IOException {
        String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
        Path dir = work.resolve("aar").resolve(name);
        Path stamp = dir.resolve(".stamp");
        String key = aar.toAbsolutePath() + " " + Files.size(aar) + " " + Files.getLastModifiedTime(aar).toMillis();
        if (!Files.exists(stamp) || !Files.readString(stamp).equals(key)) {
            deleteTree(dir);
            Files.createDirectories(dir);
            try (InputStream in = Files.newInputStream(aar)) {
                unzip(in, dir, false);
            }
            Files.writeString(stamp, key);
        }
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs"))) {
            try (DirectoryStream<Path> ds = Files.newDirectoryStream(dir.resolve("libs"), "*.jar")) {
                for (Path j : ds) jars.add(j);
            }
        }
        for (Path j : jars) {
            try (InputStream in = Files.newInputStream(j)) {
                unzip(in, classesDir, true);
            }
        }
        Lib lib = new Lib();
        lib.dir = dir;
        readPom(lib, aar);
        Path m = dir.resolve("AndroidManifest.xml");
        lib.pkg = Files.exists(m) ? manifestPackage(m) : null;
        return lib;
    }

    static void unzip(InputStream in, Path dest, boolean classesOnly) throws IOException {
        try (ZipInputStream zin = new ZipInputStream(new BufferedInputStream(in))) {
            ZipEntry e;
            while ((e = zin.getNextEntry()) != null) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                if (classesOnly) {
                    String u = n.toUpperCase(Locale.ROOT);
                    if (u.equals("META-INF/MANIFEST.MF") || u.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")) continue;
                }
                Path out = dest.resolve(n).normalize();
                if (!out.startsWith(dest)) throw new IOException("bad zip entry " + n);
                Files.createDirectories(out.getParent());
                Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * A copy of the AAR's res/ that aapt v1 accepts: AARs are built with aapt2, whose input
     * aapt v1 rejects in three ways seen here.
     */
    static Path patchForAapt1(Path libDir) throws IOException {
        Path src = libDir.resolve("res");
        Path dst = libDir.resolve("res-aapt1");
        if (Files.exists(libDir.resolve(".res-aapt1.done"))) return dst;
        deleteTree(dst);
        try (var s = Files.walk(src)) {
            for (Path f : (Iterable<Path>) s::iterator) {
                Path out = dst.resolve(src.relativize(f).toString());
                if (Files.isDirectory(f)) { Files.createDirectories(out); continue; }
                if (!f.toString().endsWith(".xml")) { Files.copy(f, out); continue; }
                String t = Files.readString(f, StandardCharsets.UTF_8);
                if (f.getParent().getFileName().toString().startsWith("values")) {
                    // <id name="x"/> (aapt2 form) -> <item type="id" name="x"/>
                    t = t.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                    // <attr format=".." name="android:x"/> in a declare-styleable: aapt v1 says "already defined"
                    t = t.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
                    t = t.replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"", "<attr name=\"$1\"");
                } else {
                    // forward references to ids defined later in the same file
                    t = t.replace("\"@id/", "\"@+id/");
                }
                Files.writeString(out, t, StandardCharsets.UTF_8);
            }
        }
        Files.writeString(libDir.resolve(".res-aapt1.done"), "");
        return dst;
    }

    static String manifestPackage(Path manifest) throws IOException {
        Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    static void writeR(Path gen, String pkg, List<String[]> symbols, Map<String, String> values,
                       Map<String, String> kinds) throws IOException {
        Map<String, StringBuilder> byType = new TreeMap<>();
        List<String> skipped = new ArrayList<>();
        for (String[] s : symbols) {
            String k = s[1] + " " + s[2];
            String v = values.get(k);
            if (v == null) {
                // a symbol of an older version of a dependency (R.txt lists them too); nothing links it
                skipped.add(s[1] + "." + s[2]);
                continue;
            }
            StringBuilder b = byType.computeIfAbsent(s[1], t -> new StringBuilder());
            if ("int[]".equals(kinds.get(k))) {
                b.append("    public static final int[] ").append(s[2]).append(" = ").append(v).append(";\n");
            } else {
                b.append("    public static final int ").append(s[2]).append(" = ").append(v).append(";\n");
            }
        }
        StringBuilder src = new StringBuilder();
        src.append("/* Generated by tools/AndroidPrep.java from the AAR's R.txt and the linked app's ids. */\n");
        src.append("package ").append(pkg).append(";\n\npublic final class R {\n  private R() {}\n");
        for (Map.Entry<String, StringBuilder> e : byType.entrySet()) {
            src.append("  public static final class ").append(e.getKey()).append(" {\n  private ").append(e.getKey())
               .append("() {}\n").append(e.getValue()).append("  }\n");
        }
        src.append("}\n");
        Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, src.toString(), StandardCharsets.UTF_8);
        if (!skipped.isEmpty()) {
            System.out.println("[AndroidPrep] " + pkg + ".R: left out " + skipped.size()
                    + " symbols of its R.txt that the linked resources lack, e.g. " + skipped.get(0));
        }
    }

    static void run(List<String> cmd) throws IOException, InterruptedException {
        if (Boolean.parseBoolean(opt.getOrDefault("verbose", "false"))) System.out.println("[AndroidPrep] $ " + String.join(" ", cmd));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        int rc = p.waitFor();
        if (rc != 0) throw new IOException("failed (" + rc + "): " + String.join(" ", cmd));
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (var s = Files.walk(p)) {
            s.sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
        }
    }
}
