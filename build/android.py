#!/usr/bin/env python3
"""The Android part of the Maven build (run by exec-maven-plugin in generate-sources).

1. Unpacks every AAR that maven-dependency-plugin copied to target/aars: its classes.jar and libs/*.jar
   go into target/classes, so that both compilers and the tests see them.
2. Links the resources with Debian's aapt2 against framework-res.apk: the AARs' res, each stand-in library
   under stubs/<lib>/ that has an AndroidManifest.xml and res/, then src/main/res. It writes the app's R,
   one R per library package (that library's symbols with the app's final values, as Android's Gradle
   plugin does), the resource APK, and com/android/tools/test_config.properties for Robolectric.
3. Copies the sources that compile (src/main/java and the stand-ins, less build/left-out.txt) to target/src,
   where kotlinc and javac both read them, and the tests whose subjects compile to target/test-src.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.brivonix.sass'
SOURCE_ROOTS = ['src/main/java', 'stubs/java', 'stubs/server/java']
# SmartRefreshLayout's served AARs are built against the old support library: their classes are moved
# to AndroidX here, as Android's Jetifier does.
JETIFY_PREFIX = 'com/scwang/'
JETIFY = [('android/support/annotation/', 'androidx/annotation/'),
          ('android/support/v4/content/ContextCompat', 'androidx/core/content/ContextCompat'),
          ('android/support/v4/app/', 'androidx/fragment/app/'),
          ('android/support/v4/view/ViewPager', 'androidx/viewpager/widget/ViewPager'),
          ('android/support/v4/view/', 'androidx/core/view/'),
          ('android/support/v4/widget/NestedScrollView', 'androidx/core/widget/NestedScrollView'),
          ('android/support/v7/widget/RecyclerView', 'androidx/recyclerview/widget/RecyclerView'),
          ('android/support/design/widget/AppBarLayout', 'com/google/android/material/appbar/AppBarLayout'),
          ('android/support/design/widget/CoordinatorLayout', 'androidx/coordinatorlayout/widget/CoordinatorLayout')]


def run(cmd):
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit('failed: ' + ' '.join(cmd[:3]))


def jetify(path):
    """Rewrites the support-library names in a class file's constant pool (its UTF-8 entries)."""
    data = open(path, 'rb').read()
    out = bytearray(data[:10])
    count = int.from_bytes(data[8:10], 'big')
    i, index = 10, 1
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
    while index < count:
        tag = data[i]
        if tag == 1:
            length = int.from_bytes(data[i + 1:i + 3], 'big')
            text = data[i + 3:i + 3 + length]
            for old, new in JETIFY:
                text = text.replace(old.encode(), new.encode())
            out += bytes([1]) + len(text).to_bytes(2, 'big') + text
            i += 3 + length
        else:
            out += data[i:i + 1 + sizes[tag]]
            i += 1 + sizes[tag]
        index += 2 if tag in (5, 6) else 1
    open(path, 'wb').write(bytes(out) + data[i:])


def unpack_aars():
    """Returns [(package, res dir or None, R.txt or None)] for every AAR."""
    libs = []
    classes = os.path.join(T, 'classes')
    os.makedirs(classes, exist_ok=True)
    listing = os.path.join(T, 'aar-classes.txt')
    kept = set(open(listing).read().split('\n')) if os.path.exists(listing) else set()
    for aar in sorted(glob.glob(os.path.join(T, 'aars', '*.aar'))):
        out = os.path.join(T, 'aar', os.path.basename(aar)[:-4])
        if not os.path.exists(out + '.done'):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            for jar in [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar')):
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        names = [n for n in z.namelist() if not n.startswith('META-INF/')]
                        z.extractall(classes, names)
                        for n in names:
                            if n.startswith(JETIFY_PREFIX) and n.endswith('.class'):
                                jetify(os.path.join(classes, n))
                        kept.update(n for n in names if not n.endswith('/'))
            open(listing, 'w').write('\n'.join(sorted(kept)))
            open(out + '.done', 'w').close()
        manifest = open(os.path.join(out, 'AndroidManifest.xml'), encoding='utf-8').read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        res = os.path.join(out, 'res')
        rtxt = os.path.join(out, 'R.txt')
        libs.append((package, res if os.path.isdir(res) and os.listdir(res) else None,
                     rtxt if os.path.exists(rtxt) else None))
    # Classes compiled from the app's sources in an earlier build go, so that a file left out now
    # cannot be seen through its old class.
    for path in glob.glob(os.path.join(classes, '**', '*.class'), recursive=True):
        if os.path.relpath(path, classes) not in kept:
            os.remove(path)
    return libs


def stub_libs():
    libs = []
    for manifest in sorted(glob.glob(os.path.join(ROOT, 'stubs', '*', 'AndroidManifest.xml'))):
        package = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)
        res = os.path.join(os.path.dirname(manifest), 'res')
        libs.append((package, res if os.path.isdir(res) else None, None))
    return libs


def compile_res(name, res, always):
    out = os.path.join(T, 'android', 'compiled', name + '.zip')
    if always or not os.path.exists(out):
        os.makedirs(os.path.dirname(out), exist_ok=True)
        run(['aapt2', 'compile', '--dir', res, '-o', out])
    return out


def link(libs):
    overlays = []
    for i, (package, res, _) in enumerate(libs):
        if res:
            overlays += ['-R', compile_res('%03d-%s' % (i, package), res, res.startswith(os.path.join(ROOT, 'stubs')))]
    app_res = os.path.join(ROOT, 'src', 'main', 'res')
    if os.path.isdir(app_res):
        overlays += ['-R', compile_res('app', app_res, True)]
    gen = os.path.join(T, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt2', 'link', '-I', FRAMEWORK, '--manifest', os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'),
           '-o', os.path.join(T, 'android', 'resources.ap_'), '--java', gen, '--auto-add-overlay',
           '--output-text-symbols', os.path.join(T, 'android', 'R.txt')] + overlays
    assets = os.path.join(ROOT, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    run(cmd)
    return gen


def read_symbols(path):
    """R.txt lines: 'int type name value' or 'int[] styleable name { a, b }'."""
    symbols = {}
    for line in open(path, encoding='utf-8'):
        parts = line.split(None, 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return symbols


def write_library_rs(libs, gen):
    final = read_symbols(os.path.join(T, 'android', 'R.txt'))
    wanted = {}
    for package, res, rtxt in libs:
        if package == APP_PACKAGE or not (res or rtxt):
            continue
        names = wanted.setdefault(package, set())
        names.update(read_symbols(rtxt).keys() if rtxt else final.keys())
    for package, names in wanted.items():
        by_type = {}
        for key in sorted(names):
            if key in final:
                by_type.setdefault(key[0], []).append((key[1],) + final[key])
        lines = ['package %s;' % package, '', 'public final class R {']
        for rtype, fields in sorted(by_type.items()):
            lines.append('  public static final class %s {' % rtype)
            for name, jtype, value in fields:
                lines.append('    public static final %s %s = %s;' % (jtype, name, 'new int[]' + value if jtype == 'int[]' else value))
            lines.append('  }')
        lines.append('}')
        out = os.path.join(gen, *package.split('.'), 'R.java')
        os.makedirs(os.path.dirname(out), exist_ok=True)
        open(out, 'w', encoding='utf-8').write('\n'.join(lines) + '\n')


def write_test_config():
    out = os.path.join(T, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'))
        f.write('android_resource_apk=%s\n' % os.path.join(T, 'android', 'resources.ap_'))
        f.write('android_custom_package=%s\n' % APP_PACKAGE)


def copy_sources():
    left_out = set()
    listing = os.path.join(ROOT, 'build', 'left-out.txt')
    if os.path.exists(listing):
        left_out = {l.split('#')[0].strip() for l in open(listing, encoding='utf-8')} - {''}
    for out, roots in (('src', SOURCE_ROOTS), ('test-src', ['src/test/java'])):
        out = os.path.join(T, out)
        shutil.rmtree(out, ignore_errors=True)
        os.makedirs(out)
        for root in roots:
            base = os.path.join(ROOT, root)
            for path in glob.glob(os.path.join(base, '**', '*.*'), recursive=True):
                rel = os.path.relpath(path, ROOT)
                if rel in left_out or not path.endswith(('.java', '.kt')):
                    continue
                dest = os.path.join(out, os.path.relpath(path, base))
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                shutil.copy2(path, dest)


def main():
    libs = unpack_aars() + stub_libs()
    gen = link(libs)
    write_library_rs(libs, gen)
    write_test_config()
    copy_sources()


if __name__ == '__main__':
    main()
