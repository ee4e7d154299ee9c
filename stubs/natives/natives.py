#!/usr/bin/env python3
"""Stand-in for the app's native (JNI) libraries: the map renderer, map engine, route search, positioning,
file access, sqlite and yuv libraries that the code loads with System.loadLibrary. Those are not rebuilt here;
this script writes and builds plain C stand-ins for them so that the JVM (tests, start command) finds every
library and every native method the compiled classes declare.

Usage: python3 natives.py CLASSES_DIR OUT_DIR [--java-home DIR] [--cc gcc] [--gles ANDROID_ALL_JAR]

- Reads every .class file under CLASSES_DIR (the class file format itself, no javap) and collects
  * the native methods each class declares (name, descriptor, static or not), and
  * the library names each class loads (a String constant passed to System.loadLibrary or
    Runtime.loadLibrary in its code).
- A class's natives go into the libraries that the class itself, its superclasses or its enclosing classes
  load. A class whose natives have no such library gets its symbols in every library (the JVM binds a native
  against any library that the class's loader has loaded).
- Writes OUT_DIR/src/lib<Name>.c for every library name loaded and builds OUT_DIR/lib<Name>.so with
  `gcc -shared -fPIC` against the JDK's jni.h (no machine-specific flags: builds on x86_64 and aarch64).
  Unchanged sources are not rebuilt. OUT_DIR/src/natives.tsv lists every symbol with its library and return.

What the stand-ins return: nothing is drawn, no route is computed, no position is made up.
- void: nothing; boolean: false; int, float, ...: 0; objects and arrays: null.
- long: a fresh non-zero handle from calls that create, build, wrap, open or clone something, else 0.
- boolean set-up calls of the positioning engine and the map-format cache (init, terminate, set log path,
  set loader, set transport mode, update version): true, so that their callers carry on.
- byte[] frame conversions of the yuv library: a zeroed buffer of the frame's size (width*height*3/2, the
  last two int arguments being width and height).
- String returned to Kotlin code: "" (Kotlin declares its externals' String as non-null); to Java: null.
- The map camera (NTNvCamera) keeps the centre that the program sets on it and gives it back, also to a
  camera that copies it, and as the place of every client point (its client has no size: each point is its
  centre); nothing else is projected, so its other answers stay plain.
- The guidance result (NTNvGuidanceResult) has no next guidance point to show: -1, none, which ends the
  callers' walks over its points.

With --gles it also builds libgles_jni.so, the stand-in for Android's EGL 1.0 and GL
(com.google.android.gles_jni's EGLImpl and GLImpl, whose natives the device's renderer registers and Robolectric
lacks), from those classes in the android-all jar. Nothing loads it by name (the framework registers those natives
itself), so the tests load it as a JVM agent (-agentpath), whose symbols the JVM binds natives against. The GL calls
do nothing; the EGL calls succeed as one display with one RGBA8888 config (16-bit depth) would, contexts and
surfaces are plain handles, and a buffer swap waits one frame (60 a second), as a display's vsync does.
"""
import argparse
import os
import re
import shutil
import subprocess
import struct
import sys

ACC_STATIC = 0x0008
ACC_NATIVE = 0x0100

# ------------------------------------------------------------------------------------------------ class files


def mutf8(b):
    """Decode the modified UTF-8 of class files (NUL as C0 80, supplementary characters as surrogate pairs)."""
    try:
        return b.decode('utf-8')
    except UnicodeDecodeError:
        pass
    units = []
    i = 0
    while i < len(b):
        c = b[i]
        if c < 0x80:
            units.append(c)
            i += 1
        elif c & 0xE0 == 0xC0:
            units.append(((c & 0x1F) << 6) | (b[i + 1] & 0x3F))
            i += 2
        else:
            units.append(((c & 0x0F) << 12) | ((b[i + 1] & 0x3F) << 6) | (b[i + 2] & 0x3F))
            i += 3
    return struct.pack('<%dH' % len(units), *units).decode('utf-16-le', 'surrogatepass')


def opcode_length(code, pc):
    op = code[pc]
    if op in (0xaa, 0xab):  # tableswitch, lookupswitch
        p = pc + 1 + ((4 - (pc + 1) % 4) % 4)
        if op == 0xaa:
            low, high = struct.unpack_from('>ii', code, p + 4)
            return p + 12 + (high - low + 1) * 4 - pc
        npairs = struct.unpack_from('>i', code, p + 4)[0]
        return p + 8 + npairs * 8 - pc
    if op == 0xc4:  # wide
        return 6 if code[pc + 1] == 0x84 else 4
    return OPLEN[op]


OPLEN = [1] * 256
for _op in list(range(0x15, 0x1a)) + list(range(0x36, 0x3b)) + [0x10, 0x12, 0xa9, 0xbc]:
    OPLEN[_op] = 2
for _op in list(range(0x99, 0xa9)) + list(range(0xb2, 0xb9)) + [0x11, 0x13, 0x14, 0x84, 0xbb, 0xbd, 0xc0, 0xc1,
                                                                  0xc6, 0xc7]:
    OPLEN[_op] = 3
OPLEN[0xc5] = 4
for _op in (0xb9, 0xba, 0xc8, 0xc9):
    OPLEN[_op] = 5

LOADERS = {('java/lang/System', 'loadLibrary'), ('java/lang/Runtime', 'loadLibrary')}


class ClassInfo:
    def __init__(self):
        self.name = None          # internal name, a/b/C
        self.super = None
        self.kotlin = False
        self.natives = []         # (name, descriptor, static)
        self.loads = []           # library names
        self.unknown_load = False


def parse_class(data):
    """The parts of a class file this script needs: names, native methods, loadLibrary arguments."""
    if data[:4] != b'\xca\xfe\xba\xbe':
        return None
    count = struct.unpack_from('>H', data, 8)[0]
    tags = [0] * count
    vals = [None] * count
    p = 10
    i = 1
    while i < count:
        t = data[p]
        tags[i] = t
        if t == 1:
            n = struct.unpack_from('>H', data, p + 1)[0]
            vals[i] = data[p + 3:p + 3 + n]
            p += 3 + n
        elif t in (7, 8, 16, 19, 20):
            vals[i] = struct.unpack_from('>H', data, p + 1)[0]
            p += 3
        elif t in (3, 4):
            p += 5
        elif t in (5, 6):
            p += 9
            i += 1
        elif t in (9, 10, 11, 12, 17, 18):
            vals[i] = struct.unpack_from('>HH', data, p + 1)
            p += 5
        elif t == 15:
            p += 4
        else:
            raise ValueError('bad constant pool tag %d' % t)
        i += 1

    def utf(k):
        return mutf8(vals[k])

    def cls(k):
        return utf(vals[k]) if k else None

    info = ClassInfo()
    info.kotlin = any(tags[k] == 1 and vals[k] == b'Lkotlin/Metadata;' for k in range(1, count))
    # the Methodref constants that name a loadLibrary
    loader_refs = set()
    for k in range(1, count):
        if tags[k] == 10:
            c, nt = vals[k]
            if (cls(c), utf(vals[nt][0])) in LOADERS:
                loader_refs.add(k)

    _access, this, sup = struct.unpack_from('>HHH', data, p)
    info.name, info.super = cls(this), cls(sup)
    p += 6
    n = struct.unpack_from('>H', data, p)[0]
    p += 2 + 2 * n
    # fields
    n = struct.unpack_from('>H', data, p)[0]
    p += 2
    for _ in range(n):
        p += 6
        na = struct.unpack_from('>H', data, p)[0]
        p += 2
        for _ in range(na):
            p += 6 + struct.unpack_from('>I', data, p + 2)[0]
    # methods
    n = struct.unpack_from('>H', data, p)[0]
    p += 2
    for _ in range(n):
        access, mname, mdesc = struct.unpack_from('>HHH', data, p)
        p += 6
        if access & ACC_NATIVE:
            info.natives.append((utf(mname), utf(mdesc), bool(access & ACC_STATIC)))
        na = struct.unpack_from('>H', data, p)[0]
        p += 2
        for _ in range(na):
            aname, alen = struct.unpack_from('>HI', data, p)
            body = p + 6
            p = body + alen
            if loader_refs and vals[aname] == b'Code':
                code_len = struct.unpack_from('>I', data, body + 4)[0]
                scan_code(data[body + 8:body + 8 + code_len], tags, vals, loader_refs, info, utf)
    return info


def scan_code(code, tags, vals, loader_refs, info, utf):
    pc = 0
    last_string = None
    while pc < len(code):
        op = code[pc]
        if op in (0xb6, 0xb8) and struct.unpack_from('>H', code, pc + 1)[0] in loader_refs:
            if last_string is None:
                info.unknown_load = True
            elif last_string not in info.loads:
                info.loads.append(last_string)
        if op == 0x12:
            k = code[pc + 1]
        elif op == 0x13:
            k = struct.unpack_from('>H', code, pc + 1)[0]
        else:
            k = None
        last_string = utf(vals[k]) if k is not None and tags[k] == 8 else None
        pc += opcode_length(code, pc)


def read_class_file(path):
    with open(path, 'rb') as fh:
        return parse_class(fh.read())


def read_classes(root):
    paths = [os.path.join(d, f) for d, _dirs, files in os.walk(root) for f in files if f.endswith('.class')]
    infos = None
    if len(paths) > 2000:
        try:
            import multiprocessing
            with multiprocessing.Pool(min(8, os.cpu_count() or 1)) as pool:
                infos = pool.map(read_class_file, paths, chunksize=256)
        except (OSError, ImportError):
            infos = None
    if infos is None:
        infos = [read_class_file(p) for p in paths]
    return {info.name: info for info in infos if info and info.name}


# ------------------------------------------------------------------------------------------------ JNI names

def jni_escape(s):
    out = []
    for ch in s:
        if ch == '/':
            out.append('_')
        elif ch == '_':
            out.append('_1')
        elif ch == ';':
            out.append('_2')
        elif ch == '[':
            out.append('_3')
        elif ('a' <= ch <= 'z') or ('A' <= ch <= 'Z') or ('0' <= ch <= '9'):
            out.append(ch)
        else:
            for unit in struct.unpack('<%dH' % (len(ch.encode('utf-16-le', 'surrogatepass')) // 2),
                                      ch.encode('utf-16-le', 'surrogatepass')):
                out.append('_0%04x' % unit)
    return ''.join(out)


def split_descriptor(desc):
    """'(IJ[Ljava/lang/String;)Z' -> (['I', 'J', '[Ljava/lang/String;'], 'Z')"""
    args = []
    i = 1
    while desc[i] != ')':
        j = i
        while desc[j] == '[':
            j += 1
        if desc[j] == 'L':
            j = desc.index(';', j)
        args.append(desc[i:j + 1])
        i = j + 1
    return args, desc[i + 1:]


C_TYPES = {'Z': 'jboolean', 'B': 'jbyte', 'C': 'jchar', 'S': 'jshort', 'I': 'jint', 'J': 'jlong',
           'F': 'jfloat', 'D': 'jdouble', 'V': 'void'}


def c_type(t):
    return C_TYPES.get(t, 'jobject')


# ------------------------------------------------------------------------------------------------ behaviour

HANDLE_CALL = re.compile(r'(?i)create|build|wrap|open|clone|alloc')
SETUP_CALL = re.compile(r'(?:Init|^init)(?:[A-Z]|$)|Terminate|SetLogPath|SetRouteLogPath|SetMFLoader|UpdateMFVersion|SetTrans')
SETUP_LIBS = {'Positioning', 'Positioning2'}
FRAME_CALL = re.compile(r'(?i)nv21|i420|yuv')


# calls whose values the stand-in keeps, or that answer otherwise than plainly: (class, method) -> (C body, word)
KEPT = {
    ('com/sysazo/components/map3/render/ndk/NTNvCamera', 'ndkSetLocation'): ('keep_location(a0, a1, a2);', 'kept centre'),
    ('com/sysazo/components/map3/render/ndk/NTNvCamera', 'ndkGetLocation'): ('give_location(env, a0, a1);', 'kept centre'),
    ('com/sysazo/components/map3/render/ndk/NTNvCamera', 'ndkSet'): ('copy_location(a0, a1);', 'kept centre'),
    ('com/sysazo/components/map3/render/ndk/NTNvCamera', 'ndkDestroy'): ('forget_location(a0);', 'kept centre'),
    ('com/sysazo/components/map3/render/ndk/NTNvCamera', 'ndkClientToWorld'): ('give_location(env, a0, a3);', 'kept centre'),
    ('com/sysazo/components/routesearch/guidance/NTNvGuidanceResult', 'ndkGetNextShowGuidancePointIndex'): ('return -1;', '-1 (none)'),
}


def body_for(cls, name, desc, libs):
    """The C body of one stand-in function and a short word for natives.tsv."""
    if (cls.name, name) in KEPT:
        return KEPT[(cls.name, name)]
    args, ret = split_descriptor(desc)
    if ret == 'V':
        return '', 'nothing'
    if ret == 'Z':
        if SETUP_LIBS & set(libs) and SETUP_CALL.search(name):
            return 'return JNI_TRUE;', 'true'
        return 'return JNI_FALSE;', 'false'
    if ret == 'J':
        if HANDLE_CALL.search(name):
            return 'return next_handle();', 'handle'
        return 'return 0;', '0'
    if ret in ('B', 'C', 'S', 'I', 'F', 'D'):
        return 'return 0;', '0'
    if ret == '[B' and ('yuv' in libs or FRAME_CALL.search(name)):
        ints = [k for k, a in enumerate(args) if a == 'I']
        if len(ints) >= 2:
            w, h = 'a%d' % ints[-2], 'a%d' % ints[-1]
            return 'return frame_buffer(env, %s, %s);' % (w, h), 'frame buffer'
    if ret == 'Ljava/lang/String;' and cls.kotlin:
        return 'return (*env)->NewStringUTF(env, "");', 'empty string'
    return 'return NULL;', 'null'


HELPERS = r'''
static jlong handle_counter = HANDLE_BASE;

/* A fresh non-zero handle; it stands for nothing and is only handed back to later calls. */
static jlong next_handle(void) {
    return __atomic_add_fetch(&handle_counter, 1, __ATOMIC_RELAXED);
}

/* The centres set on the map cameras, by camera handle (0: a free place). */
#define KEPT_CAMERAS 4096
static struct { jlong camera; jint latitude, longitude; } kept_centres[KEPT_CAMERAS];
static int kept_lock;

static void lock_kept(void) { while (__atomic_exchange_n(&kept_lock, 1, __ATOMIC_ACQUIRE)) { } }
static void unlock_kept(void) { __atomic_store_n(&kept_lock, 0, __ATOMIC_RELEASE); }

/* The place of camera's centre; with add, a free place for it when it has none (-1 when full). */
static int kept_place(jlong camera, int add) {
    int free_place = -1;
    for (int i = 0; i < KEPT_CAMERAS; i++) {
        if (kept_centres[i].camera == camera) return i;
        if (free_place < 0 && kept_centres[i].camera == 0) free_place = i;
    }
    if (add && free_place >= 0) kept_centres[free_place].camera = camera;
    return add ? free_place : -1;
}

static void keep_location(jlong camera, jint latitude, jint longitude) {
    lock_kept();
    int i = kept_place(camera, 1);
    if (i >= 0) { kept_centres[i].latitude = latitude; kept_centres[i].longitude = longitude; }
    unlock_kept();
}

static void copy_location(jlong camera, jlong source) {
    lock_kept();
    int from = kept_place(source, 0);
    if (from >= 0) {
        jint latitude = kept_centres[from].latitude, longitude = kept_centres[from].longitude;
        int i = kept_place(camera, 1);
        if (i >= 0) { kept_centres[i].latitude = latitude; kept_centres[i].longitude = longitude; }
    }
    unlock_kept();
}

static void forget_location(jlong camera) {
    lock_kept();
    int i = kept_place(camera, 0);
    if (i >= 0) kept_centres[i].camera = 0;
    unlock_kept();
}

/* Gives the camera's kept centre to out.set(latitude, longitude); a camera with none leaves out as it is. */
static void give_location(JNIEnv *env, jlong camera, jobject out) {
    lock_kept();
    int i = kept_place(camera, 0);
    jint latitude = i >= 0 ? kept_centres[i].latitude : 0, longitude = i >= 0 ? kept_centres[i].longitude : 0;
    unlock_kept();
    if (i < 0 || out == NULL) return;
    jmethodID set = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, out), "set", "(II)V");
    if (set != NULL) (*env)->CallVoidMethod(env, out, set, latitude, longitude);
}

/* A zeroed buffer the size of a YUV 4:2:0 frame of width x height. */
static jbyteArray frame_buffer(JNIEnv *env, jint width, jint height) {
    jlong size = (jlong) width * (jlong) height * 3 / 2;
    if (size < 0) size = 0;
    if (size > 0x7fffffff) size = 0x7fffffff;
    return (*env)->NewByteArray(env, (jsize) size);
}
'''


def generate(classes):
    """{library: [(symbol, c_text, row)]} for every library name loaded by the classes."""
    def own_loads(name, seen=None):
        seen = seen or set()
        libs = []
        while name and name in classes and name not in seen:
            seen.add(name)
            libs += classes[name].loads
            outer = name.rsplit('$', 1)[0] if '$' in name.rsplit('/', 1)[-1] else None
            if outer:
                libs += own_loads(outer, seen)
            name = classes[name].super
        return list(dict.fromkeys(libs))

    all_libs = sorted({lib for c in classes.values() for lib in c.loads}, key=str.lower)
    out = {lib: [] for lib in all_libs}
    for cname in sorted(classes):
        c = classes[cname]
        if not c.natives:
            continue
        libs = own_loads(cname)
        placed = libs or all_libs
        how = 'loaded by the class' if libs else 'every library (the class loads none)'
        counts = {}
        for n, _d, _s in c.natives:
            counts[n] = counts.get(n, 0) + 1
        for n, d, static in c.natives:
            symbol = 'Java_%s_%s' % (jni_escape(cname), jni_escape(n))
            if counts[n] > 1:
                symbol += '__' + jni_escape(d[1:d.index(')')])
            args, ret = split_descriptor(d)
            params = ['JNIEnv *env', 'jclass clazz' if static else 'jobject self']
            params += ['%s a%d' % (c_type(a), k) for k, a in enumerate(args)]
            body, word = body_for(c, n, d, libs)
            text = ('/* %s.%s%s */\nJNIEXPORT %s JNICALL %s(%s) {\n%s}\n' % (
                cname.replace('/', '.'), n, d, c_type(ret), symbol, ', '.join(params),
                ('    %s\n' % body) if body else ''))
            for lib in placed:
                out[lib].append((symbol, text, '\t'.join([symbol, lib, word, how])))
    return out


# what the libraries are, as far as the classes that load them show
KNOWN = {
    'MapEngine': 'the map engine (OpenGL context, meshes, textures and renderers of the map)',
    'NvRenderer': 'the map renderer (line painters, polygons, building, weather and indoor layers)',
    'NvShared': 'the shared part of the map renderer',
    'NvRendererUtil': 'the renderer utilities (route drawing)',
    'Positioning': 'the positioning and route-matching engine',
    'Positioning2': 'the map-format cache of the positioning engine',
    'FileAccessor': 'the file and zip accessors',
    'sqlite3': 'the SQLite library used by the map-format cache',
    'yuv': 'the YUV image conversions',
}


def c_source(lib, index, entries, loaders):
    head = ('/* Stand-in for the native library lib%s.so, %s, that the app loads with System.loadLibrary("%s")\n'
            ' * (loaded by %s).\n'
            ' * Generated by stubs/natives/natives.py from the compiled classes; do not edit.\n'
            ' * Each function answers plainly: nothing is drawn, no route is computed, no position is made up.\n'
            ' * %d native methods. */\n' % (lib, KNOWN.get(lib, 'a native library of the app'), lib,
                                           ', '.join(loaders[:3]) + (', ...' if len(loaders) > 3 else ''),
                                           len(entries)))
    parts = [head, '#include <jni.h>\n#include <stddef.h>\n',
             '\n#define HANDLE_BASE ((jlong) %d << 32)\n' % (index + 1), HELPERS]
    for _sym, text, _row in entries:
        parts.append('\n' + text)
    return ''.join(parts)


# ------------------------------------------------------------------------------------------------ EGL and GL

EGL_IMPL = 'com/google/android/gles_jni/EGLImpl'

# EGLImpl's answers where the plain ones would fail the caller
EGL_BODIES = {
    '_eglGetDisplay': 'return 1;',
    'eglInitialize': 'if (a1 && (*env)->GetArrayLength(env, a1) >= 2) {\n'
                     '        jint version[2] = {1, 4};\n'
                     '        (*env)->SetIntArrayRegion(env, a1, 0, 2, version);\n'
                     '    }\n    return JNI_TRUE;',
    'eglChooseConfig': 'return one_config(env, a2, a3, a4);',
    'eglGetConfigs': 'return one_config(env, a1, a2, a3);',
    'eglGetConfigAttrib': 'jint value = (a2 == 0x3021 || a2 == 0x3022 || a2 == 0x3023 || a2 == 0x3024) ? 8\n'
                          '        : a2 == 0x3025 ? 16 : 0;  /* alpha, blue, green, red: 8; depth: 16 */\n'
                          '    (*env)->SetIntArrayRegion(env, a3, 0, 1, &value);\n    return JNI_TRUE;',
    'eglSwapBuffers': 'usleep(16000);\n    return JNI_TRUE;',
    'eglGetError': 'return 0x3000;  /* EGL_SUCCESS */',
    'eglQueryString': 'return (*env)->NewStringUTF(env, "");',
}

GLES_HELPERS = r'''
/* Loaded as a JVM agent (-agentpath) so that the JVM binds the natives below; it does nothing else. */
JNIEXPORT jint JNICALL Agent_OnLoad(JavaVM *vm, char *options, void *reserved) {
    return JNI_OK;
}

/* eglChooseConfig and eglGetConfigs: one config, handed out when there is room for it. */
static jboolean one_config(JNIEnv *env, jobjectArray configs, jint size, jintArray count) {
    jint one = 1;
    if (configs && size > 0) {
        jclass type = (*env)->FindClass(env, "com/google/android/gles_jni/EGLConfigImpl");
        jmethodID init = (*env)->GetMethodID(env, type, "<init>", "(J)V");
        (*env)->SetObjectArrayElement(env, configs, 0, (*env)->NewObject(env, type, init, (jlong) 1));
    }
    if (count) (*env)->SetIntArrayRegion(env, count, 0, 1, &one);
    return JNI_TRUE;
}
'''


def gles_source(jar):
    """The C text of libgles_jni.so from the gles_jni classes of the android-all jar."""
    import zipfile
    with zipfile.ZipFile(jar) as z:
        classes = [parse_class(z.read(n)) for n in sorted(z.namelist())
                   if n.startswith('com/google/android/gles_jni/') and n.endswith('.class')]
    parts = ['/* Stand-in for Android\'s EGL 1.0 and GL natives (com.google.android.gles_jni), which the device\'s\n'
             ' * renderer registers and Robolectric lacks. Generated by stubs/natives/natives.py --gles from the\n'
             ' * android-all jar; do not edit. Nothing is drawn. */\n',
             '#include <jni.h>\n#include <stddef.h>\n#include <unistd.h>\n',
             '\n#define HANDLE_BASE ((jlong) 0x7f << 32)\n', HELPERS, GLES_HELPERS]
    for c in classes:
        counts = {}
        for n, _d, _s in c.natives:
            counts[n] = counts.get(n, 0) + 1
        for n, d, static in c.natives:
            symbol = 'Java_%s_%s' % (jni_escape(c.name), jni_escape(n))
            if counts[n] > 1:
                symbol += '__' + jni_escape(d[1:d.index(')')])
            args, ret = split_descriptor(d)
            params = ['JNIEnv *env', 'jclass clazz' if static else 'jobject self']
            params += ['%s a%d' % (c_type(a), k) for k, a in enumerate(args)]
            body = EGL_BODIES.get(n) if c.name == EGL_IMPL else None
            if body is None and c.name == EGL_IMPL and ret == 'Z':
                body = 'return JNI_TRUE;'
            if body is None:
                body = body_for(c, n, d, ['gles_jni'])[0]
            parts.append('\n/* %s.%s%s */\nJNIEXPORT %s JNICALL %s(%s) {\n%s}\n' % (
                c.name.replace('/', '.'), n, d, c_type(ret), symbol, ', '.join(params),
                ('    %s\n' % body) if body else ''))
    return ''.join(parts)


# ------------------------------------------------------------------------------------------------ build

def find_java_home(given):
    candidates = [given, os.environ.get('JAVA_HOME')]
    javac = shutil.which('javac')
    if javac:
        candidates.append(os.path.dirname(os.path.dirname(os.path.realpath(javac))))
    java = shutil.which('java')
    if java:
        candidates.append(os.path.dirname(os.path.dirname(os.path.realpath(java))))
    for home in candidates:
        if home and os.path.isfile(os.path.join(home, 'include', 'jni.h')):
            return home
    sys.exit('natives.py: no JDK with include/jni.h found (set JAVA_HOME)')


def main():
    ap = argparse.ArgumentParser(description='Build plain stand-ins for the native libraries the classes load.')
    ap.add_argument('classes')
    ap.add_argument('out')
    ap.add_argument('--java-home')
    ap.add_argument('--cc', default=os.environ.get('CC', 'gcc'))
    ap.add_argument('--gles', help='the android-all jar: also build libgles_jni.so from its EGL and GL classes')
    a = ap.parse_args()

    classes = read_classes(a.classes)
    for c in classes.values():
        if c.unknown_load:
            print('natives.py: %s loads a library whose name is not a constant' % c.name, file=sys.stderr)
    libs = generate(classes)
    src = os.path.join(a.out, 'src')
    os.makedirs(src, exist_ok=True)
    incl = None
    jobs = []
    rows = []
    for index, lib in enumerate(list(libs) + (['gles_jni'] if a.gles else [])):
        if lib == 'gles_jni':
            text = gles_source(a.gles)
        else:
            loaders = sorted(c.name.rsplit('/', 1)[-1] for c in classes.values() if lib in c.loads)
            text = c_source(lib, index, libs[lib], loaders)
        rows += [row for _s, _t, row in libs.get(lib, [])]
        cfile = os.path.join(src, 'lib%s.c' % lib)
        sofile = os.path.join(a.out, 'lib%s.so' % lib)
        old = None
        if os.path.exists(cfile):
            with open(cfile) as fh:
                old = fh.read()
        if old != text:
            with open(cfile, 'w') as fh:
                fh.write(text)
        if old == text and os.path.exists(sofile) and os.path.getmtime(sofile) >= os.path.getmtime(cfile):
            continue
        if incl is None:
            home = find_java_home(a.java_home)
            incl = ['-I' + os.path.join(home, 'include'), '-I' + os.path.join(home, 'include', 'linux')]
        cmd = [a.cc, '-shared', '-fPIC', '-O1'] + incl + ['-o', sofile, cfile]
        jobs.append((cmd, subprocess.Popen(cmd)))
    failed = [cmd for cmd, proc in jobs if proc.wait() != 0]
    with open(os.path.join(src, 'natives.tsv'), 'w') as fh:
        fh.write('symbol\tlibrary\treturns\tplaced\n')
        fh.write(''.join(r + '\n' for r in rows))
    if failed:
        sys.exit('natives.py: failed: ' + '; '.join(' '.join(c) for c in failed))
    n = sum(len(c.natives) for c in classes.values())
    print('natives.py: %d native methods in %d classes, %d libraries (%d rebuilt) in %s' % (
        n, sum(1 for c in classes.values() if c.natives), len(libs), len(jobs), a.out))


if __name__ == '__main__':
    main()
