#!/usr/bin/env python3
"""Android side of the Maven build, run at generate-sources (see pom.xml).

1. Copies the build's sources (src/main/java and stubs/, less the pom's android.excludes) to target/app-src.
2. Resolves the Android libraries (android.dependencies) transitively, highest version wins, each POM's own
   dependencyManagement taken as constraints; Maven fetches them; their classes go into target/classes.
3. Compiles src/main/res with the libraries' res/ by Debian's aapt into target/android/resources.ap_ and writes
   the R classes: the app's and the module packages' with all merged ids, each library's from its R.txt.
4. Writes com/android/tools/test_config.properties for Robolectric.
"""
import fnmatch, glob, io, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

BASE, REPO, DEPS, EXCLUDES, MODULE_PACKAGES = sys.argv[1:6]
TARGET = os.path.join(BASE, "target")
WORK = os.path.join(TARGET, "android")
CLASSES = os.path.join(TARGET, "classes")
APP_SRC = os.path.join(TARGET, "app-src")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "co.belvirex.app"
OWN_R = {"co.belvirex.app.checkout", "co.belvirex.app.order"}


def run(cmd, **kw):
    r = subprocess.run(cmd, capture_output=True, text=True, **kw)
    if r.returncode:
        sys.exit("failed: %s\n%s%s" % (" ".join(cmd[:6]), "\n".join(l for l in r.stdout.splitlines() if "ERROR" in l)[-6000:] or r.stdout[-6000:], r.stderr[-6000:]))
    return r.stdout


# ---------------------------------------------------------------- sources
def copy_sources():
    shutil.rmtree(APP_SRC, ignore_errors=True)
    patterns = EXCLUDES.split()
    for root in (os.path.join(BASE, "src/main/java"), os.path.join(BASE, "stubs")):
        for path in glob.glob(root + "/**/*", recursive=True):
            rel = os.path.relpath(path, root)
            if not path.endswith((".kt", ".java")) or any(fnmatch.fnmatch(rel, p) for p in patterns):
                continue
            dest = os.path.join(APP_SRC, rel)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            shutil.copyfile(path, dest)


# ---------------------------------------------------------------- versions and POMs
def vkey(v):
    parts = []
    for p in re.split(r"[.\-]", v):
        m = re.match(r"(\d+)(.*)", p)
        if m:
            parts.append((2, int(m.group(1)), m.group(2)))
        else:
            rank = {"alpha": -3, "beta": -2, "rc": -1}.get(re.sub(r"\d+", "", p.lower()), 0)
            parts.append((rank, int(re.sub(r"\D", "", p) or 0), p))
    return parts


def newer(a, b):
    return b is None or vkey(a) > vkey(b)


def pom_path(g, a, v, ext="pom"):
    return os.path.join(REPO, g.replace(".", "/"), a, v, "%s-%s.%s" % (a, v, ext))


class Missing(Exception):
    pass


_models = {}


def strip(tag):
    return tag.split("}")[-1]


def child(el, name):
    for c in el:
        if strip(c.tag) == name:
            return c
    return None


def text(el, name, default=None):
    c = child(el, name) if el is not None else None
    return c.text.strip() if c is not None and c.text else default


def model(g, a, v):
    """(properties, packaging, deps, own managed, all managed) of one POM, with parents and imports."""
    key = (g, a, v)
    if key in _models:
        return _models[key]
    path = pom_path(g, a, v)
    if not os.path.exists(path):
        raise Missing(key)
    root = ET.parse(path).getroot()
    props, managed = {}, {}
    parent = child(root, "parent")
    if parent is not None:
        pg, pa, pv = text(parent, "groupId"), text(parent, "artifactId"), text(parent, "version")
        pprops, _, _, _, pmanaged = model(pg, pa, pv)
        props.update(pprops)
        managed.update(pmanaged)
        props["project.parent.version"] = pv
    props.update({"project.groupId": g, "project.artifactId": a, "project.version": v,
                  "pom.version": v, "version": v, "groupId": g})
    for p in child(root, "properties") or []:
        props[strip(p.tag)] = (p.text or "").strip()

    def interp(s):
        for _ in range(5):
            s = re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s)
        return s

    def deps_of(el):
        out = []
        for d in (child(el, "dependencies") if el is not None else None) or []:
            out.append({k: interp(text(d, k, "")) for k in
                        ("groupId", "artifactId", "version", "scope", "optional", "type", "classifier")})
        return out

    own = {}
    for d in deps_of(child(root, "dependencyManagement")):
        if d["scope"] == "import" and d["type"] == "pom":
            managed.update(model(d["groupId"], d["artifactId"], plain(d["version"]))[4])
        else:
            own[(d["groupId"], d["artifactId"])] = d["version"]
    managed.update(own)
    deps = []
    for d in deps_of(root):
        ver = d["version"] or managed.get((d["groupId"], d["artifactId"]), "")
        deps.append(dict(d, version=plain(interp(ver))))
    result = (props, text(root, "packaging", "jar"), deps, own, managed)
    _models[key] = result
    return result


def plain(v):
    """A single version out of a Maven range: the pinned or lower bound."""
    v = v.strip()
    if v[:1] in "[(":
        return v.strip("[]()").split(",")[0].strip() or v.strip("[]()").split(",")[1].strip()
    return v


unavailable = set()


def fetch(coords, ext_of):
    """Has Maven download the given artifacts (g, a, v) with the given extensions; notes those not served."""
    coords = set(coords) - unavailable
    while coords:
        deps = "".join(
            "<dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version><type>%s</type>"
            "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>"
            "</dependency>" % (g, a, v, ext_of((g, a, v))) for g, a, v in sorted(coords))
        os.makedirs(WORK, exist_ok=True)
        with open(os.path.join(WORK, "fetch-pom.xml"), "w") as f:
            f.write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
                    "<groupId>fetch</groupId><artifactId>fetch</artifactId><version>1</version>"
                    "<dependencies>%s</dependencies></project>" % deps)
        r = subprocess.run(["mvn", "-B", "-Dmaven.repo.local=" + REPO, "-f", os.path.join(WORK, "fetch-pom.xml"),
                            "dependency:resolve"], capture_output=True, text=True)
        if not r.returncode:
            return
        gone = set(re.findall(r"([\w.\-]+):([\w.\-]+):\w+:([\w.\-]+) (?:was not found|\(absent\))", r.stdout))
        gone |= set(re.findall(r"(?:Could not find artifact|Failure to find) ([\w.\-]+):([\w.\-]+):\w+:([\w.\-]+)", r.stdout))
        if not gone & coords:
            sys.exit("fetch failed:\n" + "\n".join(l for l in r.stdout.splitlines() if "ERROR" in l)[:4000])
        unavailable.update(gone)
        coords -= gone


def resolve(roots, boms):
    ver = {}
    for g, a, v in roots:
        if newer(v, ver.get((g, a))):
            ver[(g, a)] = v
    while True:
        changed, missing, seen, constraints = False, set(), set(), {}
        for bom in boms:
            try:
                constraints.update({ga: plain(v) for ga, v in model(*bom)[3].items() if v})
            except Missing as e:
                missing.add(e.args[0])
        queue = [(g, a) for g, a, _ in roots]
        while queue:
            ga = queue.pop()
            if ga in seen:
                continue
            seen.add(ga)
            if newer(constraints.get(ga, ver[ga]), ver[ga]):
                ver[ga] = constraints[ga]
                changed = True
            try:
                _, _, deps, own, _ = model(ga[0], ga[1], ver[ga])
            except Missing as e:
                missing.add(e.args[0])
                continue
            for mga, mv in own.items():
                if mv and newer(plain(mv), constraints.get(mga)):
                    constraints[mga] = plain(mv)
            for d in deps:
                if d["scope"] in ("test", "provided", "system") or d["optional"] == "true" or not d["version"]:
                    continue
                dga = (d["groupId"], d["artifactId"])
                if newer(d["version"], ver.get(dga)):
                    ver[dga] = d["version"]
                    changed = True
                queue.append(dga)
        for ga, v in constraints.items():
            if ga in seen and newer(v, ver[ga]):
                ver[ga] = v
                changed = True
        if missing - unavailable:
            fetch(missing, lambda c: "pom")
            changed = True
        if not changed:
            if missing:
                sys.exit("not served: " + " ".join(":".join(c) for c in sorted(missing)))
            return {ga: ver[ga] for ga in seen}


def artifact_ext(g, a, v):
    _, packaging, deps, _, _ = model(g, a, v)
    if packaging == "pom":
        return None
    for d in deps:  # a multiplatform root: its platform artifact carries the code
        if d["groupId"] == g and d["artifactId"] in (a + "-android", a + "-jvm"):
            return None
    return "aar" if packaging == "aar" else "jar"


# ---------------------------------------------------------------- unpacking
services = {}


def unpack_jar(zf, name):
    for info in zf.infolist():
        n = info.filename
        if info.is_dir() or n.startswith("META-INF/versions/") or n.endswith("module-info.class") \
                or re.match(r"META-INF/[^/]+\.(SF|RSA|DSA|MF)$", n):
            continue
        data = zf.read(info)
        if n.startswith("META-INF/services/"):
            services.setdefault(n, []).append(data)
            continue
        if n.endswith(".kotlin_module"):
            n = "META-INF/%s_%s" % (name, os.path.basename(n))
        dest = os.path.join(CLASSES, n)
        os.makedirs(os.path.dirname(dest), exist_ok=True)
        with open(dest, "wb") as f:
            f.write(data)


def unpack(g, a, v, ext, libs):
    path = pom_path(g, a, v, ext)
    name = "%s_%s" % (g, a)
    with zipfile.ZipFile(path) as zf:
        if ext == "jar":
            unpack_jar(zf, name)
            return
        for n in zf.namelist():
            if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar")):
                unpack_jar(zipfile.ZipFile(io.BytesIO(zf.read(n))), name + "_" + os.path.basename(n))
        names = zf.namelist()
        if "R.txt" not in names or not zf.read("R.txt").strip():
            return
        lib = os.path.join(WORK, "libs", name)
        for n in names:
            if n.startswith("res/") and not n.endswith("/"):
                zf.extract(n, lib)
        zf.extract("R.txt", lib)
        package = ET.fromstring(zf.read("AndroidManifest.xml")).get("package")
        libs.append((package, lib))


# ---------------------------------------------------------------- resources for aapt v1
def sanitize(res):
    """Rewrites aapt2-era library resources into forms that Debian's aapt (v1) reads."""
    for d in glob.glob(res + "/*"):
        m = re.search(r"-v(\d+)(-|$)", os.path.basename(d))
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(d)
    macros = {}
    files = glob.glob(res + "/*/*.xml")
    for path in files:
        if os.path.basename(os.path.dirname(path)).startswith("values"):
            for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(path).read()):
                macros[m.group(1)] = m.group(2).strip()
    for path in files:
        s = open(path, encoding="utf-8").read()
        orig = s
        for _ in range(3):
            s = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), s)
        if os.path.basename(os.path.dirname(path)).startswith("values"):
            s = re.sub(r'<macro name="[^"]+">[^<]*</macro>', "", s)
            s = re.sub(r"<id name=", '<item type="id" name=', s)
            s = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                       r'<item type="dimen" name="\1">\2</item>', s)
            s = re.sub(r'<attr\b[^>]*name="android:[^>]*>',
                       lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), s)
        else:
            s = s.replace('"@id/', '"@+id/')
        if s != orig:
            with open(path, "w", encoding="utf-8") as f:
                f.write(s)


def lstar_package():
    """A one-attribute package 'android' that gives android:lStar (API 31) its id for aapt's -I."""
    d = os.path.join(WORK, "lstar")
    os.makedirs(d + "/res/values", exist_ok=True)
    with open(d + "/res/values/public.xml", "w") as f:
        f.write('<resources><attr name="lStar" format="float"/>'
                '<public type="attr" name="lStar" id="0x01010647"/></resources>')
    with open(d + "/AndroidManifest.xml", "w") as f:
        f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>')
    run(["aapt", "package", "-f", "-x", "-M", d + "/AndroidManifest.xml", "-S", d + "/res",
         "-F", d + "/lstar.apk"])
    return d + "/lstar.apk"


def symbols(path):
    out = {}
    for line in open(path):
        parts = line.split(" ", 3)
        if len(parts) == 4:
            out[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return out


def write_r(package, merged, wanted):
    classes = {}
    for (rtype, name) in wanted:
        if (rtype, name) in merged:
            jtype, value = merged[(rtype, name)]
            classes.setdefault(rtype, []).append("    public static %s %s = %s;\n" % (
                jtype, name, value.replace("{", "new int[] {") if jtype == "int[]" else value))
    body = "".join("  public static final class %s {\n%s  }\n" % (t, "".join(sorted(f)))
                   for t, f in sorted(classes.items()))
    dest = os.path.join(APP_SRC, package.replace(".", "/"), "R.java")
    os.makedirs(os.path.dirname(dest), exist_ok=True)
    with open(dest, "w") as f:
        f.write("package %s;\n\npublic final class R {\n%s}\n" % (package, body))


def resources(libs):
    gen = os.path.join(WORK, "gen")
    os.makedirs(gen, exist_ok=True)
    for _, lib in libs:
        sanitize(os.path.join(lib, "res"))
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(BASE, "src/main/AndroidManifest.xml"), "-I", FRAMEWORK, "-I", lstar_package(),
           "-J", gen, "--custom-package", APP_PACKAGE, "--output-text-symbols", WORK, "-F", os.path.join(WORK, "resources.ap_"),
           "-S", os.path.join(BASE, "src/main/res")]
    for _, lib in libs:
        if os.path.isdir(os.path.join(lib, "res")):
            cmd += ["-S", os.path.join(lib, "res")]
    if os.path.isdir(os.path.join(BASE, "src/main/assets")):
        cmd += ["-A", os.path.join(BASE, "src/main/assets")]
    run(cmd)
    merged = symbols(os.path.join(WORK, "R.txt"))
    for package in [APP_PACKAGE] + MODULE_PACKAGES.split():
        write_r(package, merged, merged)
    done = {APP_PACKAGE} | OWN_R | set(MODULE_PACKAGES.split())
    wanted = {}
    for package, lib in libs:
        if package not in done:
            wanted.setdefault(package, set()).update(symbols(os.path.join(lib, "R.txt")))
    for package, names in wanted.items():
        write_r(package, merged, names)


def main():
    shutil.rmtree(CLASSES, ignore_errors=True)  # kapt must not find the last build's own classes
    copy_sources()
    roots = [tuple(c.split(":")) for c in DEPS.split() if not c.endswith("@bom")]
    boms = [tuple(c[:-4].split(":")) for c in DEPS.split() if c.endswith("@bom")]
    versions = resolve(roots, boms)
    exts = {(g, a): artifact_ext(g, a, v) for (g, a), v in versions.items()}
    files = [(g, a, v) for (g, a), v in versions.items() if exts[(g, a)]]
    missing = [c for c in files if not os.path.exists(pom_path(*c, exts[c[:2]]))]
    if missing:
        fetch(missing, lambda c: exts[c[:2]])
    os.makedirs(CLASSES, exist_ok=True)
    libs = []
    shutil.rmtree(os.path.join(WORK, "libs"), ignore_errors=True)
    for g, a, v in sorted(files):
        unpack(g, a, v, exts[(g, a)], libs)
    for n, parts in services.items():
        dest = os.path.join(CLASSES, n)
        os.makedirs(os.path.dirname(dest), exist_ok=True)
        with open(dest, "wb") as f:
            f.write(b"\n".join(parts))
    with open(os.path.join(WORK, "versions.txt"), "w") as f:
        f.write("".join("%s:%s:%s\n" % (g, a, v) for (g, a), v in sorted(versions.items())))
    resources(libs)
    config = os.path.join(CLASSES, "com/android/tools/test_config.properties")
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, "w") as f:
        f.write("android_merged_manifest=src/main/AndroidManifest.xml\n"
                "android_resource_apk=target/android/resources.ap_\n"
                "android_custom_package=%s\n" % APP_PACKAGE)


main()
