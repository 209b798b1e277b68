/*
 * Prepares Android inputs that a plain Maven build cannot handle itself. main reads every setting
 * through path, then walks ${aars} one scope directory at a time and each AAR inside it in sorted
 * order. It unpacks each AAR with extract and collects the -S/-A arguments and manifest packages
 * of the non-test libraries. From these it builds a single aapt command, runs it and fails on a
 * nonzero exit. Only after aapt succeeds does it write the Robolectric properties file. list
 * treats a missing directory as empty, so an AAR without res, assets, libs or classes.jar simply
 * adds nothing.
 */
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Android build step for a plain Maven build, run by exec-maven-plugin in generate-sources as a
 * single-file Java program: java -Dkey=value ... src/build/AndroidPrep.java
 *
 * Maven can neither unpack an AAR (plexus-archiver has no "aar" unarchiver) nor put one on a class
 * path, so, for the AARs that maven-dependency-plugin copied to ${aars}/<scope>/*.aar, this:
 *  1. unpacks each X.aar into ${aars}/<scope>/X/ and extracts its classes.jar and libs/*.jar
 *     into ${classes} (any scope but test) or ${testClasses} (test scope, e.g. androidx.test:monitor);
 *  2. runs aapt once over the app's res and every non-test library's res: R.java with final ids
 *     for the app and for each library's package (--extra-packages), plus the resource package (.ap_);
 *  3. writes com/android/tools/test_config.properties into ${testClasses} for Robolectric.
 */
public class AndroidPrep {
    /**
     * Finds the package by a plain regex over the manifest text, not by XML parsing, and the first
     * match wins.
     */
    private static final Pattern PACKAGE = Pattern.compile("package=\"([^\"]+)\"");

    public static void main(String[] args) throws Exception {
        // aapt defaults to the bare name "aapt", which ProcessBuilder looks up on PATH. Every
        // other setting is required, and path() throws when one is absent.
        String aapt = System.getProperty("aapt", "aapt");
        Path framework = path("framework"), manifest = path("manifest"), res = path("res"), assets = path("assets");
        Path aars = path("aars"), classes = path("classes"), testClasses = path("testClasses");
        Path rDir = path("rDir"), apOut = path("apOut");

        // libArgs keeps insertion order, so library -S/-A dirs appear in sorted AAR order.
        // libPackages is a LinkedHashSet, so two AARs with the same package add it to
        // --extra-packages once, in first-seen order.
        List<String> libArgs = new ArrayList<>();
        Set<String> libPackages = new LinkedHashSet<>();
        for (Path scopeDir : list(aars, Files::isDirectory)) {
            // Only a scope directory named exactly "test" sends jars to testClasses and skips
            // resources. Any other name counts as non-test.
            boolean test = scopeDir.getFileName().toString().equals("test");
            for (Path aar : list(scopeDir, p -> p.toString().endsWith(".aar"))) {
                // Example: ${aars}/compile/foo.aar unpacks into ${aars}/compile/foo/. The $ anchor
                // removes only a trailing .aar.
                Path dir = scopeDir.resolve(aar.getFileName().toString().replaceFirst("\\.aar$", ""));
                // The AAR itself is unpacked with META-INF kept. Its inner jars are then unpacked
                // without META-INF, and with REPLACE_EXISTING a class present in two jars ends up
                // as whichever was extracted last.
                extract(aar, dir, false);
                Path out = test ? testClasses : classes;
                extract(dir.resolve("classes.jar"), out, true);
                for (Path jar : list(dir.resolve("libs"), p -> p.toString().endsWith(".jar"))) {
                    extract(jar, out, true);
                }
                // Test-scope libraries add classes only, so their res, assets and package never
                // reach aapt.
                if (test) continue;
                // A res or assets dir is passed only when it exists and has at least one entry,
                // because list gives an empty list for a missing dir.
                if (!list(dir.resolve("res"), p -> true).isEmpty()) {
                    libArgs.add("-S");
                    libArgs.add(dir.resolve("res").toString());
                }
                if (!list(dir.resolve("assets"), p -> true).isEmpty()) {
                    libArgs.add("-A");
                    libArgs.add(dir.resolve("assets").toString());
                }
                // A missing AndroidManifest.xml makes readAllBytes throw, which stops the build. A
                // manifest without a package gives null, which is removed before the join.
                libPackages.add(packageOf(dir.resolve("AndroidManifest.xml")));
            }
        }

        Files.createDirectories(rDir);
        // The .ap_'s parent must exist before aapt writes into it. rDir receives R.java in package
        // folders.
        Files.createDirectories(apOut.getParent());
        List<String> cmd = new ArrayList<>(List.of(aapt, "package",
                "-f",                  // overwrite the .ap_
                "-m",                  // write R.java into package directories under -J
                "--auto-add-overlay",  // resources that only the later -S dirs have are added
                "-M", manifest.toString(),
                "-I", framework.toString(),
                "-S", res.toString())); // first -S wins on conflicts: the app's res, then the libraries'
        // The app's assets are optional, unlike its res, which is always passed.
        if (Files.isDirectory(assets)) {
            cmd.addAll(List.of("-A", assets.toString()));
        }
        // Library dirs go after the app's -S and -A, so the app's come first.
        cmd.addAll(libArgs);
        // Without this, String.join would put the text "null" into the package list.
        libPackages.remove(null);
        if (!libPackages.isEmpty()) {
            // Example: packages a.b and c.d become --extra-packages a.b:c.d.
            cmd.addAll(List.of("--extra-packages", String.join(":", libPackages)));
        }
        cmd.addAll(List.of("-J", rDir.toString(), "-F", apOut.toString()));
        // inheritIO sends aapt's output to the Maven log. waitFor blocks until aapt exits, and its
        // exit code is the only failure signal checked.
        int rc = new ProcessBuilder(cmd).inheritIO().start().waitFor();
        if (rc != 0) {
            // The full command goes into the message so the failing invocation shows in the build
            // log.
            throw new IllegalStateException("aapt failed (exit " + rc + "): " + String.join(" ", cmd));
        }

        // Read by Robolectric 4.18.1 (DefaultManifestFactory): only these three keys.
        Properties p = new Properties();
        // Absolute paths keep the values independent of the working directory of whatever reads
        // the file.
        p.setProperty("android_merged_manifest", manifest.toAbsolutePath().toString());
        p.setProperty("android_resource_apk", apOut.toAbsolutePath().toString());
        // If the app manifest has no package, packageOf returns null and Properties.setProperty
        // throws NullPointerException, ending the step after aapt.
        p.setProperty("android_custom_package", packageOf(manifest));
        // Written under testClasses so it is on the test class path at this resource name.
        Path config = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        try (OutputStream o = Files.newOutputStream(config)) {
            // Properties.store writes a timestamp line after this comment, so the file differs on
            // every run.
            p.store(o, "Generated by src/build/AndroidPrep.java");
        }
    }

    /**
     * Each path is made absolute against the process's working directory, so later resolve and
     * startsWith calls compare absolute paths.
     */
    private static Path path(String key) {
        String value = System.getProperty(key);
        if (value == null) throw new IllegalArgumentException("missing -D" + key + "=...");
        return Paths.get(value).toAbsolutePath();
    }

    /** Entries of dir that match, sorted by name (so aapt's -S order is stable); empty if no dir. */
    private static List<Path> list(Path dir, java.util.function.Predicate<Path> filter) throws IOException {
        // A missing or non-directory path gives an empty list rather than an exception.
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) {
            // Sorting makes the AAR and -S order independent of the file system's listing order.
            return s.filter(filter).sorted().collect(Collectors.toList());
        }
    }

    private static String packageOf(Path manifest) throws IOException {
        Matcher m = PACKAGE.matcher(new String(Files.readAllBytes(manifest), StandardCharsets.UTF_8));
        return m.find() ? m.group(1) : null;
    }

    /** Extracts a zip/jar (if it exists) into dir; jars without their META-INF/. */
    private static void extract(Path zip, Path dir, boolean skipMetaInf) throws IOException {
        // A missing zip is skipped silently, so an AAR without classes.jar adds no classes.
        if (!Files.isRegularFile(zip)) return;
        try (InputStream in = Files.newInputStream(zip); ZipInputStream z = new ZipInputStream(in)) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                if (skipMetaInf && e.getName().startsWith("META-INF/")) continue;
                // normalize folds "..". Any entry whose target would fall outside dir is rejected
                // with an IOException, which ends the build.
                Path target = dir.resolve(e.getName()).normalize();
                if (!target.startsWith(dir)) throw new IOException("bad zip entry " + e.getName());
                // Directory entries only create folders. File entries create their parent first,
                // because an entry may come before its directory entry or without one.
                if (e.isDirectory()) {
                    Files.createDirectories(target);
                } else {
                    Files.createDirectories(target.getParent());
                    // Files.copy reads the current entry to its end and leaves z open for the next
                    // getNextEntry.
                    Files.copy(z, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }
}
