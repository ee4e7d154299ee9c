#!/usr/bin/env python3
"""Makes R and the resource package with Debian's aapt.

Usage: resources.py TARGET_DIR   (the app module's target/)

- Copies each unpacked library's res/ (libs/target/unpacked/*/res) into TARGET/lib-res, with the changes that the
  API 29 aapt needs (see ../../shared/GUIDE.md, "Library resources").
- Runs aapt over src/main/res and those folders: R.java for the app's package, for every library's manifest package
  and for the packages in build/r-packages.txt (into TARGET/generated-sources/r), and the resource package
  TARGET/resources.ap_ that Robolectric reads.
- Writes com/android/tools/test_config.properties into TARGET/test-classes for Robolectric.
"""
import os, re, shutil, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.abspath(sys.argv[1])
UNPACKED = os.path.join(ROOT, 'libs', 'target', 'unpacked')
LIB_RES = os.path.join(TARGET, 'lib-res')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MANIFEST = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
APP_RES = os.path.join(ROOT, 'src', 'main', 'res')
ASSETS = os.path.join(ROOT, 'src', 'main', 'assets')
R_OUT = os.path.join(TARGET, 'generated-sources', 'r')
APK = os.path.join(TARGET, 'resources.ap_')

NEW_QUALIFIER = re.compile(r'-v(\d+)$')
MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)
ID_TAG = re.compile(r'<id\s+name="([^"]+)"\s*/>')
LSTAR_ATTR = re.compile(r'<attr\s+name="android:lStar"\s*(?:/>|format="[^"]*"\s*/>)')
LSTAR_USE = re.compile(r'\s+android:lStar="[^"]*"')
ANDROID_ATTR = re.compile(r'<attr\s[^>]*name="android:[^>]*>')
FORMAT = re.compile(r'\s+format="[^"]*"')


def package_of(manifest):
    with open(manifest, encoding='utf-8') as f:
        m = re.search(r'package="([^"]+)"', f.read())
    return m.group(1) if m else None


def fix_values(text, macros):
    for name, value in macros.items():
        text = text.replace('@macro/' + name, value)
    text = MACRO.sub('', text)
    text = ID_TAG.sub(r'<item type="id" name="\1"/>', text)
    text = LSTAR_ATTR.sub('', text)
    text = LSTAR_USE.sub('', text)
    text = ANDROID_ATTR.sub(lambda m: FORMAT.sub('', m.group(0)), text)
    text = text.replace('<dimen name="m3_fab_corner_size">30%</dimen>',
                        '<item name="m3_fab_corner_size" type="dimen" format="fraction">30%</item>')
    return text


def prepare_library(name):
    src = os.path.join(UNPACKED, name, 'res')
    dst = os.path.join(LIB_RES, name)
    stamp = dst + '.done'
    if os.path.exists(stamp):
        return dst
    shutil.rmtree(dst, ignore_errors=True)
    os.makedirs(dst)
    macros = {}
    for folder in os.listdir(src):
        if folder.startswith('values'):
            for file in os.listdir(os.path.join(src, folder)):
                with open(os.path.join(src, folder, file), encoding='utf-8') as f:
                    for m in MACRO.finditer(f.read()):
                        macros[m.group(1)] = m.group(2).strip()
    for folder in os.listdir(src):
        q = NEW_QUALIFIER.search(folder)
        if q and int(q.group(1)) >= 30:
            continue
        os.makedirs(os.path.join(dst, folder), exist_ok=True)
        for file in os.listdir(os.path.join(src, folder)):
            source, target = os.path.join(src, folder, file), os.path.join(dst, folder, file)
            if not file.endswith('.xml'):
                shutil.copyfile(source, target)
                continue
            with open(source, encoding='utf-8') as f:
                text = f.read()
            text = fix_values(text, macros)
            if folder.startswith('layout'):
                text = text.replace('"@id/', '"@+id/')
            with open(target, 'w', encoding='utf-8') as f:
                f.write(text)
    open(stamp, 'w').close()
    return dst


LSTAR = 0x0101055c  # android:lStar, an attribute of API 31 that this aapt doesn't know
LSTAR_STYLEABLES = ('ColorStateListItem',)


def restore_lstar():
    """Puts android:lStar back into the styleables whose library classes read it (R.styleable.X_android_lStar),
    after aapt made R without it. The runtime framework (SDK 35) knows the attribute."""
    for top, _, files in os.walk(R_OUT):
        for file in files:
            path = os.path.join(top, file)
            with open(path, encoding='utf-8') as f:
                text = f.read()
            for name in LSTAR_STYLEABLES:
                array = re.search(r'(public static final int\[\] ' + name + r' = \{)([^}]*)(\};)', text)
                if not array:
                    continue
                ids = [int(v, 16) for v in re.findall(r'0x[0-9a-fA-F]+', array.group(2))]
                at = sum(1 for v in ids if v < LSTAR)
                ids.insert(at, LSTAR)
                text = text[:array.start(2)] + '\n            ' + ', '.join(f'0x{v:08x}' for v in ids) + '\n        ' + text[array.end(2):]
                text = re.sub(r'(public static final int ' + name + r'_\w+ = )(\d+);',
                              lambda m: m.group(1) + str(int(m.group(2)) + (int(m.group(2)) >= at)) + ';', text)
                text = text.replace(array.group(1), f'public static final int {name}_android_lStar = {at};\n        '
                                    + array.group(1), 1)
            with open(path, 'w', encoding='utf-8') as f:
                f.write(text)


def main():
    libraries = sorted(n for n in os.listdir(UNPACKED) if os.path.isdir(os.path.join(UNPACKED, n, 'res')))
    folders = [prepare_library(n) for n in libraries]
    packages = set()
    for n in os.listdir(UNPACKED):
        manifest = os.path.join(UNPACKED, n, 'AndroidManifest.xml')
        if os.path.exists(manifest):
            packages.add(package_of(manifest))
    with open(os.path.join(ROOT, 'build', 'r-packages.txt'), encoding='utf-8') as f:
        packages.update(line.strip() for line in f if line.strip() and not line.startswith('#'))
    packages.discard(package_of(MANIFEST))
    packages.discard(None)
    shutil.rmtree(R_OUT, ignore_errors=True)
    os.makedirs(R_OUT)
    command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
               '-M', MANIFEST, '-I', FRAMEWORK, '-J', R_OUT, '-F', APK, '-S', APP_RES]
    for folder in folders:
        command += ['-S', folder]
    if os.path.isdir(ASSETS):
        command += ['-A', ASSETS]
    command += ['--extra-packages', ':'.join(sorted(packages))]
    subprocess.run(command, check=True)
    restore_lstar()
    config = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w', encoding='utf-8') as f:
        f.write(f'android_merged_manifest={MANIFEST}\n'
                f'android_merged_assets={ASSETS}\n'
                f'android_resource_apk={APK}\n'
                f'android_custom_package={package_of(MANIFEST)}\n')


if __name__ == '__main__':
    main()
