/*
 * Turns an Android app's resources and its AAR libraries into a resource APK and R classes,
 * keeping the ids fixed by the app's committed R.java. main reads key=value arguments into the
 * shared arg map, then unpacks the AARs, which fills the libRes list and package set that later
 * build the aapt command. It reads the committed R.java before aapt runs and the generated one
 * after, and compares the two. The generated R sources are copied to gen, and the Robolectric
 * config is written last, pointing at the manifest and APK built here.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The Android resource step of the Maven build (run by exec-maven-plugin with the JDK's source
 * launcher). It unzips the AARs (classes onto the class paths, res/ to aapt), makes aapt v1 accept
 * their aapt2-only values, pins every resource of the committed R.java at its id through a
 * generated public.xml, runs aapt (resource APK + library R classes), checks the pinned ids, and
 * writes Robolectric's test_config.properties.
 */
public class AaptBuild {
    /**
     * Filled once by main; each argument is split at its first '=', so "gen=a=b" gives key gen
     * with value "a=b".
     */
    static Map<String, String> arg = new HashMap<>();

    public static void main(String[] args) throws Exception {
        for (String a : args) arg.put(a.substring(0, a.indexOf('=')), a.substring(a.indexOf('=') + 1));
        Path base = Paths.get(arg.get("basedir")), build = Paths.get(arg.get("builddir"));
        Path work = build.resolve("aapt"), gen = Paths.get(arg.get("gen"));
        String pkg = arg.get("package");
        // Both trees are wiped so files from an earlier run cannot leak into this run's resources
        // or generated sources.
        deleteTree(work);
        deleteTree(gen);
        Files.createDirectories(gen);

        List<Path> libRes = new ArrayList<>();
        Set<String> libPackages = new TreeSet<>();
        unpackAars(build.resolve("aar-files/main"), work.resolve("aars"), Paths.get(arg.get("classesdir")), libRes, libPackages);
        // Test AARs pass null lists, so only their classes are extracted and their resources and
        // packages are skipped.
        unpackAars(build.resolve("aar-files/test"), work.resolve("test-aars"), Paths.get(arg.get("testclassesdir")), null, null);
        // The app's own R comes from the manifest package, so that package is kept out of aapt's
        // extra packages.
        libPackages.remove(pkg);

        // The app's own res, with public.xml pinning what the committed R.java names.
        Path appRes = work.resolve("res-app");
        copyTree(base.resolve("src/main/res"), appRes);
        Map<String, Map<String, Integer>> committed = readRJava(base.resolve("src/main/java/" + pkg.replace('.', '/') + "/R.java"));
        Map<String, Set<String>> present = presentResources(appRes);
        StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        StringBuilder ids = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        Map<String, Map<String, Integer>> pinned = new TreeMap<>();
        // An id field is declared directly in public_ids.xml because ids need no backing file,
        // while other types are pinned only when the app's res defines a name whose dots become
        // underscores in the field, e.g. style Theme.App for field Theme_App; unmatched fields are
        // neither pinned nor checked.
        committed.forEach((type, fields) -> fields.forEach((field, id) -> {
            String name = null;
            if (type.equals("id")) {
                name = field;
                ids.append("  <item type=\"id\" name=\"").append(name).append("\"/>\n");
            } else {
                for (String n : present.getOrDefault(type, Set.of())) if (n.replace('.', '_').equals(field)) name = n;
            }
            if (name == null) return;
            // The id is written as eight hex digits, e.g. 2131230720 becomes 0x7f080000.
            pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, name, id));
            pinned.computeIfAbsent(type, t -> new TreeMap<>()).put(field, id);
        }));
        // The app may have no values folder, so it is created before the two files are written.
        Files.createDirectories(appRes.resolve("values"));
        Files.writeString(appRes.resolve("values/public.xml"), pub.append("</resources>\n"));
        Files.writeString(appRes.resolve("values/public_ids.xml"), ids.append("</resources>\n"));

        // The manifest with the build's placeholders filled in, as a manifest merger would.
        Path manifest = work.resolve("AndroidManifest.xml");
        Files.writeString(manifest, Files.readString(base.resolve("src/main/AndroidManifest.xml"))
                .replace("${packageName}", pkg).replace("${applicationId}", pkg));

        Path rawGen = work.resolve("gen"), apk = work.resolve("resources.ap_");
        // -S folders are read left to right with the first match winning, so the app's res comes
        // before every library's res; --auto-add-overlay lets the later folders add names the app
        // lacks.
        List<String> cmd = new ArrayList<>(List.of(arg.getOrDefault("aapt", "aapt"), "package", "-f", "-m",
                "--auto-add-overlay", "--max-res-version", "29", "-M", manifest.toString(),
                "-I", arg.get("framework"), "-J", rawGen.toString(), "-F", apk.toString(), "-S", appRes.toString()));
        for (Path r : libRes) { cmd.add("-S"); cmd.add(r.toString()); }
        if (Files.isDirectory(base.resolve("src/main/assets"))) { cmd.add("-A"); cmd.add(base.resolve("src/main/assets").toString()); }
        // Each library package gets its own R.java from aapt, joined with ':' as aapt expects.
        if (!libPackages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", libPackages)); }
        runAapt(cmd, rawGen);

        // Check the pinned ids against what aapt gave, then keep the committed R.java.
        Path appR = rawGen.resolve(pkg.replace('.', '/') + "/R.java");
        Map<String, Map<String, Integer>> made = readRJava(appR);
        int count = 0;
        // A pinned field that aapt left out yields null, which never equals the committed id, so a
        // missing resource fails the build just as a moved id does.
        for (var t : pinned.entrySet()) for (var f : t.getValue().entrySet()) {
            Integer got = made.getOrDefault(t.getKey(), Map.of()).get(f.getKey());
            if (!f.getValue().equals(got))
                throw new IllegalStateException("R." + t.getKey() + "." + f.getKey() + " is " + got + ", R.java says " + f.getValue());
            count++;
        }
        System.out.println("[aapt] all " + count + " pinned ids verified");
        // The generated app R.java is removed so that the committed one in the sources stays the
        // only R class for the app package.
        Files.delete(appR);
        try (Stream<Path> s = Files.walk(rawGen)) {
            for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path out = gen.resolve(rawGen.relativize(p));
                Files.createDirectories(out.getParent());
                Files.writeString(out, Files.readString(p).replace("_aaptv1_android_lStar", "_android_lStar"));
            }
        }

        Path cfg = Paths.get(arg.get("testclassesdir"), "com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        // The properties file sits under the test classes, so it is found on the test class path;
        // it holds the manifest and APK paths from this run.
        Files.writeString(cfg, "android_merged_manifest=" + manifest + "\nandroid_resource_apk=" + apk
                + "\nandroid_custom_package=" + pkg + "\n");
    }

    /** Unzips each AAR: its jars' classes go to classesDir, its res/ (rewritten for aapt v1) to libRes. */
    static void unpackAars(Path dir, Path into, Path classesDir, List<Path> libRes, Set<String> packages) throws IOException {
        // A missing AAR folder is not an error; nothing is unpacked.
        if (!Files.isDirectory(dir)) return;
        List<Path> aars;
        // Sorted so that the order is the same on each run: it decides which AAR's class
        // overwrites another of the same name and the order of the -S folders given to aapt.
        try (Stream<Path> s = Files.list(dir)) { aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
        for (Path aar : aars) {
            // Each AAR unpacks into a folder named after its file with ".aar" removed.
            Path out = into.resolve(aar.getFileName().toString().replace(".aar", ""));
            unzip(Files.newInputStream(aar), out, n -> true);
            try (Stream<Path> s = Files.walk(out)) {
                for (Path jar : s.filter(p -> p.toString().endsWith(".jar")).collect(Collectors.toList()))
                    unzip(Files.newInputStream(jar), classesDir, n -> n.endsWith(".class") && !n.startsWith("META-INF") && !n.equals("module-info.class"));
            }
            if (libRes == null) continue;
            // An AAR whose manifest has no package attribute still adds its res, but gets no R
            // class of its own.
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(out.resolve("AndroidManifest.xml")));
            if (m.find()) packages.add(m.group(1));
            Path res = out.resolve("res");
            if (!Files.isDirectory(res)) continue;
            libRes.add(res);
            try (Stream<Path> s = Files.walk(res)) {
                // Only XML files directly inside values or values-qualifier folders are rewritten,
                // in place.
                for (Path p : s.filter(p -> p.getParent().getFileName().toString().startsWith("values") && p.toString().endsWith(".xml")).collect(Collectors.toList()))
                    Files.writeString(p, forAaptV1(Files.readString(p)));
            }
        }
    }

    /** aapt2-only value syntax rewritten into what aapt v1 reads. */
    static String forAaptV1(String xml) {
        // Both the self-closing and the empty open-close forms become <item type="id"
        // name="..."/>.
        xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                .replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
        // a framework attr named in a declare-styleable may not carry a format
        xml = xml.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"")
                .replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"", "<attr name=\"$1\"");
        // android:lStar is newer than framework-res.apk: an app attr stands in (renamed back in R)
        return xml.replace("<attr name=\"android:lStar\"/>", "<attr name=\"aaptv1_android_lStar\" format=\"float\"/>")
                .replace("name=\"android:lStar\"", "name=\"aaptv1_android_lStar\"");
    }

    static void runAapt(List<String> cmd, Path gen) throws Exception {
        Files.createDirectories(gen);
        // stderr is merged into stdout and read to the end before waitFor, so the output pipe
        // cannot fill and stall aapt; the output is shown only when aapt exits nonzero.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed:\n" + out);
    }

    /** type -> field -> id, from an R.java. */
    static Map<String, Map<String, Integer>> readRJava(Path r) throws IOException {
        Map<String, Map<String, Integer>> all = new TreeMap<>();
        String type = null;
        // Parsing is by line: a class line sets the current type, and int fields are read as hex
        // or decimal; int[] styleable arrays do not match, and fields before any class line are
        // ignored.
        Pattern cls = Pattern.compile("static final class (\\w+)"), field = Pattern.compile("public static (?:final )?int (\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+);");
        for (String line : Files.readAllLines(r)) {
            Matcher c = cls.matcher(line), f = field.matcher(line);
            if (c.find()) type = c.group(1);
            else if (f.find() && type != null)
                all.computeIfAbsent(type, t -> new TreeMap<>()).put(f.group(1), Integer.decode(f.group(2)));
        }
        return all;
    }

    /** Resource names the app's res folder defines, by type. */
    static Map<String, Set<String>> presentResources(Path res) throws IOException {
        Map<String, Set<String>> found = new HashMap<>();
        if (!Files.isDirectory(res)) return found;
        Pattern value = Pattern.compile("<(string|color|dimen|style|integer|bool|string-array|integer-array|array|item)\\s+(?:type=\"(\\w+)\"\\s+)?name=\"([^\"]+)\"");
        try (Stream<Path> s = Files.walk(res)) {
            for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                // The type is the folder name before its first '-', so drawable-hdpi gives
                // drawable.
                String dir = p.getParent().getFileName().toString(), type = dir.split("-")[0];
                if (type.equals("values")) {
                    Matcher m = value.matcher(Files.readString(p));
                    while (m.find()) {
                        // An explicit type attribute wins; string-array, integer-array and array
                        // all count as array; otherwise the tag name is the type.
                        String t = m.group(2) != null ? m.group(2) : m.group(1).endsWith("array") ? "array" : m.group(1);
                        found.computeIfAbsent(t, k -> new HashSet<>()).add(m.group(3));
                    }
                } else {
                    String name = p.getFileName().toString();
                    // The name is the file name before its first dot, so ic_launcher.9.png gives
                    // ic_launcher.
                    found.computeIfAbsent(type, k -> new HashSet<>()).add(name.substring(0, name.indexOf('.')));
                }
            }
        }
        return found;
    }

    interface NameFilter { boolean take(String name); }

    static void unzip(InputStream in, Path into, NameFilter filter) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(in)) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                if (e.isDirectory() || !filter.take(e.getName())) continue;
                // Entry names are resolved and normalized under the target folder, and parent
                // folders are made for each file, since folder entries themselves are skipped.
                Path out = into.resolve(e.getName()).normalize();
                Files.createDirectories(out.getParent());
                // Copies only the bytes of the current entry, which the zip stream bounds.
                Files.copy(zip, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void copyTree(Path from, Path to) throws IOException {
        Files.createDirectories(to);
        // The target is created even when the source is missing, so the app res folder always
        // exists for the files written into it.
        if (!Files.isDirectory(from)) return;
        try (Stream<Path> s = Files.walk(from)) {
            for (Path p : s.collect(Collectors.toList())) {
                // Files.walk lists a folder before its contents, so each folder exists before
                // files are copied into it.
                Path out = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(out);
                else Files.copy(p, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order puts every child ahead of its parent, so each folder is empty when it
            // is deleted.
            for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
    }
}
