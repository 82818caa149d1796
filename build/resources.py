#!/usr/bin/env python3
"""Puts the libraries on the class path and packages the resources with Debian's aapt.

Run by the bridge module: argv = bridge target dir, repo root. Unzips every jar and AAR of
target/deps into target/classes, rewrites each AAR's res so that aapt v1 (API 29) takes it,
packages src/main/res over them into target/today.ap_ and writes the R classes into
target/generated-sources/r, then tells Robolectric where the manifest and resources are.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

target, root = sys.argv[1], os.path.abspath(sys.argv[2])
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
classes = os.path.join(target, "classes")
gen = os.path.join(target, "generated-sources", "r")
aar_res = os.path.join(target, "aar-res")
manifest = os.path.join(root, "src", "main", "AndroidManifest.xml")
for d in (gen, aar_res):
    shutil.rmtree(d, ignore_errors=True)
    os.makedirs(d)
os.makedirs(classes, exist_ok=True)


def unzip_jar(data_or_path):
    with zipfile.ZipFile(data_or_path) as z:
        for n in z.namelist():
            if n.endswith(".class") and not n.endswith("module-info.class") and not n.startswith("META-INF/versions"):
                z.extract(n, classes)
            elif (n.startswith("META-INF/services/") and not n.endswith("/")) or n.endswith(".kotlin_module"):
                z.extract(n, classes)


def framework_attrs():
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r"android:attr/([A-Za-z0-9_]+)", out))


KNOWN = framework_attrs()
ANDROID_ATTR = re.compile(r'\s+android:([A-Za-z0-9_]+)="[^"]*"')


def fix_xml(path, is_values):
    text = open(path, encoding="utf-8").read()
    # Attributes and style items of framework versions newer than aapt's API 29.
    text = ANDROID_ATTR.sub(lambda m: m.group(0) if m.group(1) in KNOWN else "", text)
    text = re.sub(r'<item name="android:([A-Za-z0-9_]+)"[^>]*>.*?</item>',
                  lambda m: m.group(0) if m.group(1) in KNOWN else "", text, flags=re.S)
    text = re.sub(r'<attr (?:format="[^"]*" )?name="android:([A-Za-z0-9_]+)"[^>]*?/>',
                  lambda m: '<attr name="android:%s"/>' % m.group(1) if m.group(1) in KNOWN else "", text)
    text = re.sub(r'\?android:attr/([A-Za-z0-9_]+)',
                  lambda m: m.group(0) if m.group(1) in KNOWN else "@null", text)
    if is_values:
        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<dimen name="([^"]+)">(-?[0-9.]+)%</dimen>',
                      r'<item type="dimen" format="fraction" name="\1">\2%</item>', text)
    else:
        text = text.replace('"@id/', '"@+id/')
    open(path, "w", encoding="utf-8").write(text)


def inline_macros(res):
    macros = {}
    for f in glob.glob(os.path.join(res, "values*", "*.xml")):
        text = open(f, encoding="utf-8").read()
        for name, value in re.findall(r'<macro name="([^"]+)">(.*?)</macro>', text, re.S):
            macros[name] = value.strip()
    if not macros:
        return
    def resolve(v):
        while v.startswith("@macro/"):
            v = macros[v[7:]]
        return v
    for f in glob.glob(os.path.join(res, "**", "*.xml"), recursive=True):
        text = open(f, encoding="utf-8").read()
        new = re.sub(r'<macro name="[^"]+">.*?</macro>', "", text, flags=re.S)
        new = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: resolve(m.group(0)), new)
        if new != text:
            open(f, "w", encoding="utf-8").write(new)


packages, res_dirs = [], []
for aar in sorted(glob.glob(os.path.join(target, "deps", "*.aar"))):
    name = os.path.basename(aar)[:-4]
    with zipfile.ZipFile(aar) as z:
        names = z.namelist()
        for n in names:
            if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar")):
                z.extract(n, os.path.join(target, "aar-jars", name))
                unzip_jar(os.path.join(target, "aar-jars", name, n))
        pkg = re.search(r'package="([^"]+)"', z.read("AndroidManifest.xml").decode()).group(1)
        if any(n.startswith("res/") and not n.endswith("/") for n in names):
            out = os.path.join(aar_res, name)
            for n in names:
                if n.startswith("res/") and not n.endswith("/"):
                    folder = n.split("/")[1]
                    v = re.search(r"-v(\d+)", folder)
                    if v and int(v.group(1)) >= 30:
                        continue
                    z.extract(n, out)
            res = os.path.join(out, "res")
            inline_macros(res)
            for f in glob.glob(os.path.join(res, "**", "*.xml"), recursive=True):
                fix_xml(f, os.path.basename(os.path.dirname(f)).startswith("values"))
            res_dirs.append(res)
            if pkg not in packages:
                packages.append(pkg)
for jar in glob.glob(os.path.join(target, "deps", "*.jar")):
    unzip_jar(jar)

packages.append("com.talvidex.lib_user")
# aapt (API 29) knows no "specialUse" service type (API 34): it packages a copy without it, while
# Robolectric reads the manifest itself.
aapt_manifest = os.path.join(target, "AndroidManifest.xml")
with open(aapt_manifest, "w", encoding="utf-8") as f:
    f.write(open(manifest, encoding="utf-8").read().replace(' android:foregroundServiceType="specialUse"', ""))
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", aapt_manifest,
       "-S", os.path.join(root, "src", "main", "res")]
for r in res_dirs:
    cmd += ["-S", r]
cmd += ["-A", os.path.join(root, "src", "main", "assets"), "-I", FRAMEWORK, "-J", gen, "-F", os.path.join(target, "today.ap_"),
        "--custom-package", "com.talvidex.main", "--extra-packages", ":".join(packages)]
subprocess.run(cmd, check=True)

# aapt drops android:lStar (API 31) from this styleable; androidx and material read it, so it goes
# back into the array, in id order, and the indices behind it move up by one.
LSTAR = 0x0101064b
for r in glob.glob(os.path.join(gen, "**", "R.java"), recursive=True):
    text = open(r, encoding="utf-8").read()
    m = re.search(r"int\[\] ColorStateListItem = \{([^}]*)\}", text)
    if not m or "ColorStateListItem_android_lStar" in text:
        continue
    ids = [int(v, 16) for v in m.group(1).replace(",", " ").split()]
    pos = sum(1 for v in ids if v < LSTAR)
    ids.insert(pos, LSTAR)
    text = text[:m.start(1)] + ", ".join("0x%08x" % v for v in ids) + text[m.end(1):]
    text = re.sub(r"int ColorStateListItem_(\w+) = (\d+);",
                  lambda f: "int ColorStateListItem_%s = %d;" % (f.group(1), int(f.group(2)) + (int(f.group(2)) >= pos)), text)
    text = text.replace("public static final int ColorStateListItem_alpha",
                        "public static final int ColorStateListItem_android_lStar = %d;\n"
                        "        public static final int ColorStateListItem_alpha" % pos, 1)
    open(r, "w", encoding="utf-8").write(text)
# The hand-kept R of com.solrelor.module_cdt stays the only one of its package.
shutil.rmtree(os.path.join(gen, "com", "solrelor"), ignore_errors=True)

tools = os.path.join(classes, "com", "android", "tools")
os.makedirs(tools, exist_ok=True)
with open(os.path.join(tools, "test_config.properties"), "w") as f:
    f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.talvidex.main\n"
            % (manifest, os.path.join(os.path.abspath(target), "today.ap_")))
