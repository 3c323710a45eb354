#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (pom.xml, exec-maven-plugin).

Does what the Android Gradle plugin would do, with Debian's aapt v1:
 1. unpacks each AAR that maven-dependency-plugin copied to target/aar/{main,test}: its classes.jar and
    libs/*.jar into target/classes (test AARs into target/test-classes), its res/ into target/aar-res;
 2. merges the app manifest with the <application> children of the library manifests;
 3. runs aapt over the app's res (first, highest priority) and every library's res, writing the app's R
    (final ids), the R.txt of all symbols and the binary resources (target/resources.ap_);
 4. writes an R per library package (its own symbols with the app's ids) and com.zenrotia.libdb.R
    (the strings of res/values/libdb_strings.xml);
 5. writes com/android/tools/test_config.properties, through which Robolectric finds the resources.
Usage: resources.py <framework-res.apk>
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, 'target')
OUT = os.environ.get('RES_OUT', TARGET)  # where R, symbols and the .ap_ go; the AARs stay in target
APP_PACKAGE = 'com.zenterix.zyd.master'
R_DIR = os.path.join(OUT, 'generated-sources', 'r')


def unpack_aars(kind, classes_dir):
    libs = []
    os.makedirs(classes_dir, exist_ok=True)
    for aar in sorted(glob.glob(os.path.join(TARGET, 'aar', kind, '*.aar'))):
        name = os.path.basename(aar)[:-4]
        if kind == 'test' and os.path.exists(os.path.join(TARGET, 'aar', 'main', name + '.aar')):
            continue
        out = os.path.join(TARGET, 'aar-res', name)
        stamp = os.path.join(out, '.unpacked')
        with zipfile.ZipFile(aar) as z:
            if not os.path.exists(stamp):
                shutil.rmtree(out, ignore_errors=True)
                os.makedirs(out)
                for entry in z.namelist():
                    if entry.startswith('res/') or entry in ('AndroidManifest.xml', 'R.txt'):
                        z.extract(entry, out)
                    elif entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                        jar = z.extract(entry, out)
                        with zipfile.ZipFile(jar) as j:
                            j.extractall(classes_dir)
                fix_library_values(os.path.join(out, 'res'))
                open(stamp, 'w').close()
        libs.append(out)
    return libs


def fix_library_values(res):
    # aapt v1 reads <attr name="android:x" format="..."/> inside declare-styleable as a redefinition,
    # and knows no <id name="x"/> tag
    for path in glob.glob(os.path.join(res, 'values*', '*.xml')):
        text = open(path, encoding='utf-8').read()
        fixed = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        fixed = re.sub(r'<attr([^>]*?)\sformat="[^"]*"([^>]*?name="android:[^"]*")', r'<attr\1\2', fixed)
        fixed = re.sub(r'<attr([^>]*?name="android:[^"]*"[^>]*?)\sformat="[^"]*"', r'<attr\1', fixed)
        if fixed != text:
            open(path, 'w', encoding='utf-8').write(fixed)


def manifest_package(lib):
    path = os.path.join(lib, 'AndroidManifest.xml')
    if not os.path.exists(path):
        return None
    m = re.search(r'package="([^"]+)"', open(path, encoding='utf-8').read())
    return m.group(1) if m else None


def merge_manifest(libs):
    app = open(os.path.join(BASE, 'src', 'main', 'AndroidManifest.xml'), encoding='utf-8').read()
    parts = []
    for lib in libs:
        path = os.path.join(lib, 'AndroidManifest.xml')
        if not os.path.exists(path):
            continue
        text = open(path, encoding='utf-8').read()
        m = re.search(r'<application[^>]*?(?<!/)>(.*)</application>', text, re.S)
        if m:
            body = m.group(1).replace('${applicationId}', APP_PACKAGE)
            body = re.sub(r'\stools:\w+="[^"]*"', '', body)
            parts.append(body)
    merged = app.replace('</application>', '\n'.join(parts) + '\n    </application>', 1)
    out = os.path.join(OUT, 'merged', 'AndroidManifest.xml')
    os.makedirs(os.path.dirname(out), exist_ok=True)
    open(out, 'w', encoding='utf-8').write(merged)
    return out


def copy_app_res():
    # aapt v1 rejects forward references to ids declared later in a file
    src = os.path.join(BASE, 'src', 'main', 'res')
    dst = os.path.join(OUT, 'app-res')
    shutil.rmtree(dst, ignore_errors=True)
    shutil.copytree(src, dst)
    for path in glob.glob(os.path.join(dst, '*', '*.xml')):
        text = open(path, encoding='utf-8').read()
        open(path, 'w', encoding='utf-8').write(text.replace('"@id/', '"@+id/'))
    return dst


def read_symbols(path):
    symbols = {}
    for line in open(path, encoding='utf-8'):
        parts = line.split(' ', 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return symbols


def write_r(package, wanted, app_symbols):
    classes = {}
    for key in wanted:
        if key in app_symbols:
            classes.setdefault(key[0], []).append((key[1],) + app_symbols[key])
    lines = ['/* Written by build/resources.py: the symbols of this package with the app\'s ids. */',
             'package %s;' % package, '', 'public final class R {']
    for cls in sorted(classes):
        lines.append('    public static final class %s {' % cls)
        for name, kind, value in sorted(classes[cls]):
            if kind == 'int[]':
                lines.append('        public static final int[] %s = %s;' % (name, value))
            else:
                lines.append('        public static final int %s = %s;' % (name, value))
        lines.append('    }')
    lines.append('}')
    out = os.path.join(R_DIR, *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(out), exist_ok=True)
    open(out, 'w', encoding='utf-8').write('\n'.join(lines) + '\n')


def main():
    framework = sys.argv[1]
    libs = unpack_aars('main', os.path.join(TARGET, 'classes'))
    unpack_aars('test', os.path.join(TARGET, 'test-classes'))
    manifest = merge_manifest(libs)
    app_res = copy_app_res()
    symbols_dir = os.path.join(OUT, 'r-txt')
    shutil.rmtree(R_DIR, ignore_errors=True)
    os.makedirs(R_DIR)
    os.makedirs(symbols_dir, exist_ok=True)
    apk = os.path.join(OUT, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest, '-I', framework, '-S', app_res]
    for lib in libs:
        if os.path.isdir(os.path.join(lib, 'res')):
            cmd += ['-S', os.path.join(lib, 'res')]
    assets = os.path.join(BASE, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['--output-text-symbols', symbols_dir, '-J', R_DIR, '-F', apk]
    subprocess.run(cmd, check=True)
    app_symbols = read_symbols(os.path.join(symbols_dir, 'R.txt'))

    wanted = {}
    for lib in libs:
        package, r_txt = manifest_package(lib), os.path.join(lib, 'R.txt')
        if package and package != APP_PACKAGE and os.path.exists(r_txt):
            wanted.setdefault(package, set()).update(read_symbols(r_txt).keys())
    libdb = os.path.join(BASE, 'src', 'main', 'res', 'values', 'libdb_strings.xml')
    if os.path.exists(libdb):
        names = re.findall(r'<string name="([^"]+)"', open(libdb, encoding='utf-8').read())
        wanted['com.zenrotia.libdb'] = {('string', n) for n in names}
    for package, keys in wanted.items():
        if keys:
            write_r(package, keys, app_symbols)

    config = os.path.join(OUT, 'test-classes', 'com', 'android', 'tools', 'test_config.properties')
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, 'w', encoding='utf-8') as f:
        f.write('android_merged_manifest=%s\n' % manifest)
        f.write('android_resource_apk=%s\n' % apk)
        f.write('android_custom_package=%s\n' % APP_PACKAGE)


if __name__ == '__main__':
    main()
