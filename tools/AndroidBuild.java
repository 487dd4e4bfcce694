/*
 * Turns the AARs under the build directory into class files, an aapt resource package and R
 * sources. main sets the four static paths first, because every other method resolves against
 * them. It then unpacks classes, orders the main AARs by their POMs, and stops if resources.ap_ is
 * newer than every input. Otherwise aapt gets the app's res/ and a patched copy of each AAR's res/
 * from fixedRes. Only after aapt succeeds does writeLibraryRs read the app R.java it produced.
 * unpack, fixedRes and writeLibraryRs all share the exploded AAR directories under build/aar.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Build step run by Maven at generate-sources (what the Android Gradle plugin would do):
 * unpacks each AAR's classes into the class output, runs Debian's aapt over the app's res/ and
 * the AARs' res/ (app first, then each library before the libraries it depends on), and writes
 * one R class per library package holding that AAR's symbols with the app R's values.
 * Arguments: basedir, build directory, local Maven repository, framework-res.apk, generated R directory.
 */
public class AndroidBuild {
    /**
     * These are assigned once at the start of main; exploded, dependencyOrder, fixedRes and
     * writeLibraryRs read them, so none of these may run before main has set them.
     */
    static Path base, build, repo, genR;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]);
        build = Paths.get(args[1]);
        repo = Paths.get(args[2]);
        String framework = args[3];
        genR = Paths.get(args[4]);
        List<Path> main = aars(build.resolve("aars/main"));
        // Classes are unpacked on every run, before the up-to-date check, so class output comes
        // back even when aapt is skipped; unpack's stamp files keep repeat runs cheap.
        for (Path aar : main) unpack(aar, build.resolve("classes"));
        for (Path aar : aars(build.resolve("aars/test"))) unpack(aar, build.resolve("test-classes"));

        List<Path> ordered = dependencyOrder(main);
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Path apk = build.resolve("resources.ap_");
        // The inputs include the tools directory, so editing this build step also forces aapt to
        // run again; a missing path counts as 0.
        long newest = Math.max(newest(base.resolve("src/main/res")), Math.max(newest(manifest), newest(base.resolve("tools"))));
        for (Path aar : main) newest = Math.max(newest, Files.getLastModifiedTime(aar).toMillis());
        // aapt is skipped only if the package is strictly newer than every input, so equal times
        // run it again; when skipped, the R sources from the last run stay.
        if (Files.exists(apk) && Files.getLastModifiedTime(apk).toMillis() > newest) return;

        // -m writes R.java under package directories in the -J directory, and --auto-add-overlay
        // lets a later -S directory add resources the earlier ones lack. aapt gives the first -S
        // directory that defines a resource precedence, so the app's res/ overrides every library.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", manifest.toString(), "-I", framework, "-S", base.resolve("src/main/res").toString()));
        // In this order a library's resources override those of the libraries it depends on; AARs
        // without res/ add no -S.
        for (Path aar : ordered) {
            Path res = fixedRes(aar);
            if (res != null) { cmd.add("-S"); cmd.add(res.toString()); }
        }
        cmd.addAll(List.of("-J", genR.toString(), "-F", apk.toString()));
        Files.createDirectories(genR);
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A nonzero exit stops the build before writeLibraryRs, which reads the app R.java that
        // aapt writes under genR.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        writeLibraryRs(main, parse(manifest).getDocumentElement().getAttribute("package"));
    }

    /**
     * A missing directory gives an empty list; sorting by full path fixes the unpack order and the
     * order of dependencyOrder's roots.
     */
    static List<Path> aars(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.walk(dir)) {
            return s.filter(f -> f.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
    }

    /**
     * For example, core-1.6.0.aar gives build/aar/core-1.6.0; the last four characters are cut,
     * which holds because aars() keeps only names ending in .aar.
     */
    static Path exploded(Path aar) {
        String name = aar.getFileName().toString();
        return build.resolve("aar").resolve(name.substring(0, name.length() - 4));
    }

    /** Unzips the AAR once (stamp file) and copies its classes.jar and libs/*.jar contents into out. */
    static void unpack(Path aar, Path out) throws IOException {
        Path dir = exploded(aar);
        // The stamp is named after the output directory, so one AAR unpacked into both classes and
        // test-classes gets two stamps; deleting out forces a new unpack even if the stamp is
        // present.
        Path stamp = dir.resolve(".unpacked-" + out.getFileName());
        if (Files.exists(stamp) && Files.exists(out)) return;
        unzip(Files.newInputStream(aar), dir, n -> true);
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs"))) try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
            s.filter(f -> f.toString().endsWith(".jar")).forEach(jars::add);
        }
        // Many jars are merged into one directory, so per-jar manifests, signature files and
        // module-info are left out; a later jar overwrites same-named classes from an earlier one.
        for (Path jar : jars) unzip(Files.newInputStream(jar), out, n -> !n.equals("META-INF/MANIFEST.MF")
                && !n.matches("META-INF/.*\\.(SF|RSA|DSA)") && !n.endsWith("module-info.class"));
        // The stamp is written last, so an unpack that fails midway leaves no stamp and is
        // repeated on the next run.
        Files.write(stamp, new byte[0]);
    }

    static void unzip(InputStream in, Path out, java.util.function.Predicate<String> keep) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(in)) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                if (e.isDirectory() || !keep.test(e.getName())) continue;
                Path target = out.resolve(e.getName()).normalize();
                // An entry whose normalized path leaves out, such as ../x, is skipped instead of
                // being written outside the directory.
                if (!target.startsWith(out)) continue;
                Files.createDirectories(target.getParent());
                Files.copy(zip, target, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Returns the latest modification time in milliseconds of p or anything beneath it,
     * directories included.
     */
    static long newest(Path p) throws IOException {
        if (!Files.exists(p)) return 0;
        try (Stream<Path> s = Files.walk(p)) {
            return s.mapToLong(f -> f.toFile().lastModified()).max().orElse(0);
        }
    }

    /** Each library before the libraries it depends on (read from the POMs in the local repository). */
    static List<Path> dependencyOrder(List<Path> aars) throws Exception {
        Map<String, Path> byKey = new LinkedHashMap<>();
        Map<String, List<String>> deps = new HashMap<>();
        for (Path aar : aars) {
            Path rel = build.resolve("aars/main").relativize(aar);
            int n = rel.getNameCount();
            // The key is groupId:artifactId, read from a repository-style path. For
            // androidx/core/core/1.6.0/core-1.6.0.aar, n is 5, parts 0–1 give androidx.core and
            // part 2 gives core, so the key is androidx.core:core. The version is dropped, so of
            // two versions only the later path in sorted order stays.
            String key = rel.subpath(0, n - 3).toString().replace(File.separatorChar, '.') + ":" + rel.getName(n - 3);
            byKey.put(key, aar);
            // The POM is looked up at the same relative path in the local repository; without one
            // the library has no dependencies.
            Path pom = repo.resolve(rel.toString().replaceAll("\\.aar$", ".pom"));
            List<String> list = new ArrayList<>();
            if (Files.exists(pom)) {
                // Every dependency element in the POM counts, whatever its scope; only those that
                // name another main AAR change the order.
                NodeList ds = parse(pom).getElementsByTagName("dependency");
                for (int i = 0; i < ds.getLength(); i++) {
                    Element d = (Element) ds.item(i);
                    list.add(text(d, "groupId") + ":" + text(d, "artifactId"));
                }
            }
            deps.put(key, list);
        }
        List<String> post = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        // Post-order puts each library after its dependencies, and reversing puts dependents
        // first. For example, if A needs B and B needs C, visiting gives C, B, A, reversed to A,
        // B, C.
        for (String k : byKey.keySet()) visit(k, deps, byKey, seen, post);
        Collections.reverse(post);
        return post.stream().map(byKey::get).collect(Collectors.toList());
    }

    static void visit(String k, Map<String, List<String>> deps, Map<String, Path> byKey, Set<String> seen, List<String> post) {
        // Keys that are not main AARs and keys already seen return at once; marking before
        // recursing ends a dependency cycle.
        if (!byKey.containsKey(k) || !seen.add(k)) return;
        for (String d : deps.get(k)) visit(d, deps, byKey, seen, post);
        post.add(k);
    }

    /**
     * Returns an empty string when the tag is absent, and the key it builds then matches no AAR
     * key.
     */
    static String text(Element e, String tag) {
        NodeList l = e.getElementsByTagName(tag);
        return l.getLength() == 0 ? "" : l.item(0).getTextContent().trim();
    }

    static Document parse(Path f) throws Exception {
        return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(f.toFile());
    }

    /**
     * A copy of the AAR's res/ that aapt v1 accepts: {@code <id name=".."/>} becomes an id item, and
     * framework attributes re-declared inside a declare-styleable lose their format and values;
     * a duplicate attr in one styleable is dropped.
     */
    static Path fixedRes(Path aar) throws Exception {
        Path res = exploded(aar).resolve("res");
        if (!Files.isDirectory(res)) return null;
        Path copy = build.resolve("aar-res").resolve(exploded(aar).getFileName());
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path target = copy.resolve(res.relativize(f).toString());
                Files.createDirectories(target.getParent());
                // Only files directly inside a values* directory are rewritten; all other files
                // are copied byte for byte.
                if (!f.getParent().getFileName().toString().startsWith("values")) {
                    Files.copy(f, target, StandardCopyOption.REPLACE_EXISTING);
                    continue;
                }
                Document doc = parse(f);
                // elements returns a snapshot of the root's direct children, so replacing or
                // removing nodes in these loops does not disturb the iteration.
                for (Element id : elements(doc.getDocumentElement(), "id")) {
                    Element item = doc.createElement("item");
                    item.setAttribute("type", "id");
                    item.setAttribute("name", id.getAttribute("name"));
                    id.getParentNode().replaceChild(item, id);
                }
                for (Element styleable : elements(doc.getDocumentElement(), "declare-styleable")) {
                    Set<String> names = new HashSet<>();
                    for (Element attr : elements(styleable, "attr")) {
                        String name = attr.getAttribute("name");
                        if (!names.add(name)) { styleable.removeChild(attr); continue; }
                        // An android: attr only refers to the framework's definition, so its
                        // format and its enum or flag children are removed.
                        if (name.startsWith("android:")) {
                            attr.removeAttribute("format");
                            while (attr.hasChildNodes()) attr.removeChild(attr.getFirstChild());
                        }
                    }
                }
                TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(target.toFile()));
            }
        }
        return copy;
    }

    /**
     * Returns direct children with exactly this tag, as a new list that stays valid while callers
     * change the tree.
     */
    static List<Element> elements(Element parent, String tag) {
        List<Element> out = new ArrayList<>();
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Element && ((Element) n).getTagName().equals(tag)) out.add((Element) n);
        return out;
    }

    /** One R per library manifest package: the symbols of its R.txt, with the values of the app's R. */
    static void writeLibraryRs(List<Path> aars, String appPackage) throws Exception {
        Path appR = genR.resolve(appPackage.replace('.', '/')).resolve("R.java");
        // Block comments are stripped first, so their text cannot cause false matches or stray ';'
        // splits below.
        String source = new String(Files.readAllBytes(appR)).replaceAll("(?s)/\\*.*?\\*/", "");
        Map<String, Map<String, String>> values = new HashMap<>();
        // Each match is one nested class, up to the first line that has four spaces and then a
        // closing brace, so this depends on the layout of the generated R.java.
        Matcher cls = Pattern.compile("public static final class (\\w+) \\{(.*?)\\n    \\}", Pattern.DOTALL).matcher(source);
        while (cls.find()) {
            Map<String, String> decls = new LinkedHashMap<>();
            // For example, "public static final int app_name=0x7f0b0000" maps app_name to that
            // text with its ';' restored; int[] initializers contain only commas, so they stay in
            // one piece.
            for (String stmt : cls.group(2).split(";")) {
                Matcher m = Pattern.compile("public static final int(?:\\[\\])? (\\w+)\\s*=").matcher(stmt);
                if (m.find()) decls.put(m.group(1), stmt.trim() + ";");
            }
            values.put(cls.group(1), decls);
        }
        Map<String, Map<String, Set<String>>> byPackage = new TreeMap<>();
        for (Path aar : aars) {
            Path dir = exploded(aar);
            Path rtxt = dir.resolve("R.txt");
            if (!Files.exists(rtxt) || !Files.exists(dir.resolve("AndroidManifest.xml"))) continue;
            String pkg = parse(dir.resolve("AndroidManifest.xml")).getDocumentElement().getAttribute("package");
            // The app's own package is skipped so that the R.java aapt wrote for the app is not
            // overwritten.
            if (pkg.isEmpty() || pkg.equals(appPackage)) continue;
            for (String line : Files.readAllLines(rtxt)) {
                // Lines look like "int string foo 0x7f010000", giving type string and name foo;
                // "int[] styleable Bar { ... }" splits the same way.
                String[] parts = line.split(" ");
                if (parts.length < 3) continue;
                // Libraries that share a package are merged into one R, and the sorted maps keep
                // the output stable between runs.
                byPackage.computeIfAbsent(pkg, k -> new TreeMap<>()).computeIfAbsent(parts[1], k -> new TreeSet<>()).add(parts[2]);
            }
        }
        for (Map.Entry<String, Map<String, Set<String>>> e : byPackage.entrySet()) {
            StringBuilder out = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, Set<String>> type : e.getValue().entrySet()) {
                Map<String, String> decls = values.getOrDefault(type.getKey(), Map.of());
                out.append("    public static final class ").append(type.getKey()).append(" {\n");
                for (String name : type.getValue())
                    if (decls.containsKey(name)) out.append("        ").append(decls.get(name)).append("\n");
                out.append("    }\n");
            }
            Path file = genR.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(file.getParent());
            Files.write(file, out.append("}\n").toString().getBytes());
        }
    }
}
