#!/usr/bin/env python3
"""Build step, run by Maven in generate-sources: does for the AARs what the Android Gradle plugin does.

- OneSignal (built against android.support) is rewritten to AndroidX with the real Jetifier (tools/Jetify.java).
- Each AAR's classes go to target/classes (test-only AARs to target/test-classes).
- Debian's aapt packages src/main/res with every AAR's res into target/resources.ap_ and writes R for
  com.brimezo.ida; each library's R is written from its own R.txt with the app's final ids.

Usage: python3 tools/aar.py JETIFIER_CLASSPATH   (from the project's root)
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

TARGET = "target"
AARS = os.path.join(TARGET, "aar")
EXPLODED = os.path.join(AARS, "exploded")
GEN = os.path.join(TARGET, "generated-sources", "r")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
JETIFY = ("OneSignal-",)


def unzip_classes(aar_dir, dest):
    jars = [os.path.join(aar_dir, "classes.jar")] + glob.glob(os.path.join(aar_dir, "libs", "*.jar"))
    for jar in jars:
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall(dest, [n for n in z.namelist() if not n.startswith("META-INF/")])


def rewrite_res(res):
    """Debian's aapt is aapt 1; library resources are written for aapt2."""
    for path in glob.glob(os.path.join(res, "*", "*.xml")):
        with open(path, encoding="utf-8") as f:
            text = f.read()
        new = text
        if os.path.basename(os.path.dirname(path)).startswith("values"):
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
            new = re.sub(r'(<declare-styleable.*?</declare-styleable>)',
                         lambda m: re.sub(r'<attr (?=[^>]*name="android:)([^>]*?)\s*format="[^"]*"', r"<attr \1",
                                          m.group(1)),
                         new, flags=re.S)
        else:
            new = re.sub(r'"@id/', '"@+id/', new)
        if new != text:
            with open(path, "w", encoding="utf-8") as f:
                f.write(new)


def explode(aar, jetifier_cp):
    name = os.path.basename(aar)[:-4]
    if name.startswith(JETIFY):
        out = os.path.join(AARS, name + "-jetified.aar")
        subprocess.run(["java", "-cp", jetifier_cp, "tools/Jetify.java", aar, out], check=True)
        aar = out
    dest = os.path.join(EXPLODED, name)
    with zipfile.ZipFile(aar) as z:
        z.extractall(dest)
    if os.path.isdir(os.path.join(dest, "res")):
        rewrite_res(os.path.join(dest, "res"))
    return dest


def read_symbols(path):
    """R.txt lines keyed by (type, name)."""
    symbols = {}
    with open(path) as f:
        for line in f:
            parts = line.split(None, 3)
            if len(parts) == 4:
                symbols[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return symbols


def manifest_package(aar_dir):
    with open(os.path.join(aar_dir, "AndroidManifest.xml"), encoding="utf-8") as f:
        return re.search(r'package="([^"]+)"', f.read()).group(1)


def write_library_r(package, names, app):
    by_type = {}
    for kind, name in sorted(names):
        if (kind, name) in app:
            by_type.setdefault(kind, []).append((name,) + app[(kind, name)])
    out = os.path.join(GEN, *package.split("."), "R.java")
    os.makedirs(os.path.dirname(out), exist_ok=True)
    with open(out, "w") as f:
        f.write("package %s;\n\npublic final class R {\n" % package)
        for kind, fields in by_type.items():
            f.write("  public static final class %s {\n" % kind)
            for name, java_type, value in fields:
                f.write("    public static %s %s = %s;\n" % (java_type, name, value))
            f.write("  }\n")
        f.write("}\n")


def main():
    jetifier_cp = sys.argv[1]
    shutil.rmtree(EXPLODED, ignore_errors=True)
    shutil.rmtree(GEN, ignore_errors=True)
    main_aars = sorted(glob.glob(os.path.join(AARS, "main", "*.aar")))
    main_names = {os.path.basename(a) for a in main_aars}
    test_aars = [a for a in sorted(glob.glob(os.path.join(AARS, "test", "*.aar")))
                 if os.path.basename(a) not in main_names]

    libraries = [explode(aar, jetifier_cp) for aar in main_aars]
    for lib in libraries:
        unzip_classes(lib, os.path.join(TARGET, "classes"))
    for aar in test_aars:
        unzip_classes(explode(aar, jetifier_cp), os.path.join(TARGET, "test-classes"))

    os.makedirs(GEN, exist_ok=True)
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-crunch",
               "-M", "src/main/AndroidManifest.xml", "-I", FRAMEWORK, "-S", "src/main/res"]
    for lib in libraries:
        if os.path.isdir(os.path.join(lib, "res")):
            command += ["-S", os.path.join(lib, "res")]
    command += ["-J", GEN, "--output-text-symbols", AARS, "-F", os.path.join(TARGET, "resources.ap_")]
    subprocess.run(command, check=True)

    app = read_symbols(os.path.join(AARS, "R.txt"))
    packages = {}
    for lib in libraries:
        r_txt = os.path.join(lib, "R.txt")
        if os.path.exists(r_txt) and os.path.getsize(r_txt):
            packages.setdefault(manifest_package(lib), set()).update(read_symbols(r_txt))
    packages.pop("com.brimezo.ida", None)
    for package, names in packages.items():
        write_library_r(package, names, app)


if __name__ == "__main__":
    main()
