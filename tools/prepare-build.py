#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see pom.xml); not meant to be run by hand.

1. Copies src/main/java into target/build-src, less the files and folders that tools/left-out.txt names.
2. Unpacks the AARs that maven-dependency-plugin copied: classes.jar and libs/*.jar into target/classes (main)
   or target/test-classes (test-only AARs), res/ into target/aar-res for aapt.
3. Runs Debian's aapt on the app's manifest and res/ with every AAR's res/ as overlays: R.java for the app and
   each AAR's package into target/generated-sources/r, and target/resources.ap_ for Robolectric.
4. Takes this machine's native libraries (natives/linux_<arch>/) out of target/native-jars into target/natives,
   for the tests' java.library.path (the bundled SQLite driver's JNI library).
"""
import os, platform, re, shutil, subprocess, sys, zipfile

top = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else '.')
target = os.path.join(top, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def left_out():
    out = []
    for line in open(os.path.join(top, 'tools', 'left-out.txt')):
        line = line.split('#')[0].strip()
        if line:
            out.append(line.rstrip('/'))
    return out


def copy_sources():
    src = os.path.join(top, 'src', 'main', 'java')
    dst = os.path.join(target, 'build-src')
    skip = left_out()
    wanted = set()
    for root, dirs, files in os.walk(src):
        rel_root = os.path.relpath(root, src)
        for f in files:
            rel = os.path.normpath(os.path.join(rel_root, f))
            if any(rel == s or rel.startswith(s + '/') for s in skip):
                continue
            wanted.add(rel)
            a, b = os.path.join(src, rel), os.path.join(dst, rel)
            if not os.path.exists(b) or os.path.getmtime(b) < os.path.getmtime(a) or os.path.getsize(a) != os.path.getsize(b):
                os.makedirs(os.path.dirname(b), exist_ok=True)
                shutil.copy2(a, b)
    for root, dirs, files in os.walk(dst):
        for f in files:
            rel = os.path.relpath(os.path.join(root, f), dst)
            if rel not in wanted:
                os.remove(os.path.join(root, f))


def unpack(aar_dir, classes_dir, res_root):
    """-> list of (package, res dir) for aapt."""
    out = []
    if not os.path.isdir(aar_dir):
        return out
    os.makedirs(classes_dir, exist_ok=True)
    for name in sorted(os.listdir(aar_dir)):
        if not name.endswith('.aar'):
            continue
        stamp = os.path.join(target, 'aar-stamps', os.path.basename(classes_dir) + '-' + name)
        with zipfile.ZipFile(os.path.join(aar_dir, name)) as z:
            manifest = z.read('AndroidManifest.xml').decode('utf-8', 'replace')
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            if not os.path.exists(stamp):
                for entry in z.namelist():
                    if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                        with zipfile.ZipFile(z.open(entry)) as jar:
                            for j in jar.namelist():
                                if j.endswith('.class') and not j.startswith('META-INF/versions/'):
                                    jar.extract(j, classes_dir)
                                elif j.startswith('META-INF/') and j.endswith('.kotlin_module'):
                                    jar.extract(j, classes_dir)
                os.makedirs(os.path.dirname(stamp), exist_ok=True)
                open(stamp, 'w').close()
            res_entries = [e for e in z.namelist() if e.startswith('res/') and not e.endswith('/')]
            if res_root and res_entries:
                res_dir = os.path.join(res_root, name[:-4], 'res')
                if not os.path.isdir(res_dir):
                    for e in res_entries:
                        z.extract(e, os.path.join(res_root, name[:-4]))
                    fix_res(res_dir)
                out.append((package, res_dir))
            elif res_root:
                out.append((package, None))
    return out


def fix_res(res_dir):
    """aapt 10 can't read <id name=".."/> in values files, nor android:lStar (API 31)."""
    for root, dirs, files in os.walk(res_dir):
        for f in files:
            if not f.endswith('.xml'):
                continue
            p = os.path.join(root, f)
            s = open(p, encoding='utf-8').read()
            t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s) if os.path.basename(root).startswith('values') else s
            t = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', t)
            t = re.sub(r'\s+android:lStar="[^"]*"', '', t)
            if t != s:
                open(p, 'w', encoding='utf-8').write(t)


def aapt(libs):
    gen = os.path.join(target, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    packages = sorted({p for p, _ in libs})
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', os.path.join(top, 'src', 'main', 'AndroidManifest.xml'),
           '-I', FRAMEWORK, '-J', gen, '-F', os.path.join(target, 'resources.ap_'),
           '--extra-packages', ':'.join(packages)]
    app_res = os.path.join(top, 'src', 'main', 'res')
    if os.path.isdir(app_res):
        cmd += ['-S', app_res]
    app_assets = os.path.join(top, 'src', 'main', 'assets')
    if os.path.isdir(app_assets):
        cmd += ['-A', app_assets]  # Robolectric reads the app's assets from resources.ap_
    for _, res in libs:
        if res:
            cmd += ['-S', res]
    subprocess.run(cmd, check=True)
    for root, dirs, files in os.walk(gen):
        for f in files:
            p = os.path.join(root, f)
            s = open(p).read()
            if 'ColorStateListItem_lStar' in s and 'ColorStateListItem_android_lStar' not in s:
                s = re.sub(r'(\n(\s*)public static (?:final )?int ColorStateListItem_lStar\s*=\s*(\d+);)',
                           r'\1\n\2public static final int ColorStateListItem_android_lStar=\3;', s)
                open(p, 'w').write(s)


def natives():
    arch = {'x86_64': 'linux_x64', 'amd64': 'linux_x64', 'aarch64': 'linux_arm64', 'arm64': 'linux_arm64'}[platform.machine().lower()]
    jars = os.path.join(target, 'native-jars')
    out = os.path.join(target, 'natives')
    os.makedirs(out, exist_ok=True)
    for name in sorted(os.listdir(jars)) if os.path.isdir(jars) else []:
        with zipfile.ZipFile(os.path.join(jars, name)) as z:
            for e in z.namelist():
                if e.startswith(f'natives/{arch}/') and not e.endswith('/'):
                    with open(os.path.join(out, os.path.basename(e)), 'wb') as f:
                        f.write(z.read(e))


def main():
    copy_sources()
    natives()
    libs = unpack(os.path.join(target, 'aars-main'), os.path.join(target, 'classes'), os.path.join(target, 'aar-res'))
    unpack(os.path.join(target, 'aars-test'), os.path.join(target, 'test-classes'), None)
    aapt(libs)


if __name__ == '__main__':
    main()
