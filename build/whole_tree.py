#!/usr/bin/env python3
"""Runs the compilers over the sources and writes each error with its file.

  python3 build/whole_tree.py            the whole-tree check: every source of src/main/java, excluded-sources.txt
                                         ignored, plus stubs/ and R; errors in target/whole-tree/errors.txt, a count
                                         a file in target/whole-tree/files.txt
  python3 build/whole_tree.py --files F  the same over the sources listed in F (one path under src/main/java a line)
  python3 build/whole_tree.py --fixpoint writes excluded-sources.txt anew: the largest set of sources that compiles,
                                         found by leaving out the files with errors, round after round

Needs the libraries and R of a build first (`mvn -q process-resources` is enough). Kotlin's errors come from kotlinc
(Kotlin files, with the Java files as sources to read); Java's from javac, with Kotlin's classes of the same run or,
where Kotlin failed, of the last build (app/target/classes).
"""
import glob, os, re, shutil, subprocess, sys, collections

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, 'src', 'main', 'java')
STUBS = os.path.join(ROOT, 'stubs')
APP = os.path.join(ROOT, 'app')
OUT = os.environ.get('WHOLE_TREE_OUT', os.path.join(APP, 'target', 'whole-tree'))
R_SRC = os.path.join(APP, 'target', 'generated-sources', 'r')
KOTLIN = '2.2.21'
M2 = os.path.expanduser('~/.m2/repository')
KT_ERROR = re.compile(r'^(\S.*?\.kt):(\d+):(\d+): error: (.*)$')
JAVA_ERROR = re.compile(r'^(\S.*?\.java):(\d+): error: (.*)$')


def maven_classpath(pom_dir, scope='compile'):
    target = os.path.join(OUT, f'classpath-{os.path.basename(pom_dir)}.txt')
    if not os.path.exists(target):
        os.makedirs(OUT, exist_ok=True)
        subprocess.run(['mvn', '-q', '-B', 'dependency:build-classpath', f'-Dmdep.outputFile={target}',
                        f'-Dmdep.includeScope={scope}'], cwd=pom_dir, check=True)
    with open(target) as f:
        return f.read().strip()


def kotlin_compiler_classpath():
    pom_dir = os.path.join(OUT, 'kotlinc')
    os.makedirs(pom_dir, exist_ok=True)
    with open(os.path.join(pom_dir, 'pom.xml'), 'w') as f:
        f.write(f'''<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>
<groupId>local</groupId><artifactId>kotlinc</artifactId><version>1</version><dependencies>
<dependency><groupId>org.jetbrains.kotlin</groupId><artifactId>kotlin-compiler-embeddable</artifactId><version>{KOTLIN}</version></dependency>
</dependencies></project>''')
    return maven_classpath(pom_dir)


def all_sources():
    found = []
    for top, _, files in os.walk(SRC):
        found += [os.path.relpath(os.path.join(top, f), SRC) for f in files if f.endswith(('.kt', '.java'))]
    return sorted(found)


def extra_sources():
    found = []
    for base in (STUBS, R_SRC):
        for top, _, files in os.walk(base):
            found += [os.path.join(top, f) for f in files if f.endswith(('.kt', '.java'))]
    return found


def run_kotlin(sources, classpath, out):
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    plugin = f'{M2}/org/jetbrains/kotlin/kotlin-parcelize-compiler/{KOTLIN}/kotlin-parcelize-compiler-{KOTLIN}.jar'
    args = os.path.join(OUT, 'kotlinc.args')
    with open(args, 'w') as f:
        f.write('\n'.join(['-d', out, '-jvm-target', '17', '-no-stdlib', '-no-reflect', '-nowarn', '-Xnullability-annotations=@android.annotation:warn',
                           f'-Xplugin={plugin}', '-classpath', classpath] + sources))
    result = subprocess.run(['java', '-Xmx6g', '-Xss8m', '-cp', kotlin_compiler_classpath(),
                             'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '@' + args],
                            stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True, cwd=ROOT)
    errors = []
    for line in result.stdout.splitlines():
        m = KT_ERROR.match(line)
        if m:
            errors.append((m.group(1), int(m.group(2)), m.group(4)))
    if result.returncode != 0 and not errors:
        sys.exit('kotlinc failed without errors to read:\n' + result.stdout[-3000:])
    return errors


def run_java(sources, classpath, out):
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    if not sources:
        return []
    args = os.path.join(OUT, 'javac.args')
    with open(args, 'w') as f:
        f.write('\n'.join(['-d', out, '--release', '17', '-nowarn', '-Xmaxerrs', '1000000',
                           '-XDshould-stop.ifError=FLOW', '-encoding', 'UTF-8', '-proc:none',
                           '-cp', classpath] + sources))
    result = subprocess.run(['javac', '-J-Xmx6g', '@' + args], stdout=subprocess.PIPE, stderr=subprocess.STDOUT,
                            text=True, cwd=ROOT)
    errors = []
    for line in result.stdout.splitlines():
        m = JAVA_ERROR.match(line)
        if m:
            errors.append((m.group(1), int(m.group(2)), m.group(3)))
    return errors


def compile_set(files, java_after_kotlin_errors=True):
    """Compiles src/main/java files (relative paths) with stubs and R: returns the errors."""
    classpath = maven_classpath(APP)
    paths = [os.path.join(SRC, f) for f in files] + extra_sources()
    kotlin_out, java_out = os.path.join(OUT, 'kotlin-classes'), os.path.join(OUT, 'java-classes')
    errors = run_kotlin(paths, classpath, kotlin_out)
    if errors and not java_after_kotlin_errors:
        return errors
    kotlin_classes = os.path.join(APP, 'target', 'classes') if errors else kotlin_out
    java = [p for p in paths if p.endswith('.java')]
    errors += run_java(java, classpath + os.pathsep + kotlin_classes, java_out)
    return errors


def relative(path):
    path = os.path.realpath(os.path.join(ROOT, path))
    for base in (SRC, ROOT):
        if path.startswith(base + os.sep):
            return os.path.relpath(path, base)
    return path


def write_report(errors):
    os.makedirs(OUT, exist_ok=True)
    per_file = collections.Counter(relative(p) for p, _, _ in errors)
    with open(os.path.join(OUT, 'errors.txt.new'), 'w') as f:
        for p, line, message in errors:
            f.write(f'{relative(p)}:{line}: {message}\n')
    with open(os.path.join(OUT, 'files.txt.new'), 'w') as f:
        for p, n in per_file.most_common():
            f.write(f'{n}\t{p}\n')
    for name in ('errors.txt', 'files.txt'):
        os.replace(os.path.join(OUT, name + '.new'), os.path.join(OUT, name))
    print(f'{len(errors)} errors in {len(per_file)} files: {OUT}/errors.txt, files.txt')


COPIES_HEADER = '# Copies: classes that stand twice; the copy that each comment names is built instead.'


def read_copies():
    """The copies group of excluded-sources.txt: its lines (comments and paths) and its paths."""
    path = os.path.join(ROOT, 'excluded-sources.txt')
    lines = open(path).read().split('\n') if os.path.exists(path) else []
    if COPIES_HEADER not in lines:
        return [], set()
    group = []
    for line in lines[lines.index(COPIES_HEADER) + 1:]:
        if not line.strip():
            break
        group.append(line)
    return group, {line.replace('?', '$') for line in group if not line.startswith('#')}


PACKAGE = re.compile(r'^\s*package\s+([\w.]+)', re.M)
IMPORT = re.compile(r'^\s*import\s+(?:static\s+)?([\w.]+(?:\.\*)?)', re.M)
TYPE_DECL = re.compile(r'^(?:(?:public|private|internal|protected|abstract|final|open|sealed|data|enum|annotation|'
                       r'inner|static|value|fun|expect|actual)\s+)*(?:class|interface|object|enum|@interface|typealias)\s+(\w+)',
                       re.M)
TOP_FUN = re.compile(r'^(?:(?:public|internal|inline|private|suspend|operator|infix|const|lateinit)\s+)*'
                     r'(?:fun|val|var)\s+(?:<[^>]*>\s*)?(?:[\w.<>?, ]+\.)?(\w+)', re.M)
WORD = re.compile(r'\w+')


class References:
    """Which sources use which: a file uses another when it imports one of the other's top-level names, or names
    one of its types from the same package. Used to leave out at once the files that a left-out file takes down."""

    def __init__(self, files):
        self.package, self.types, self.names, self.imports, self.words = {}, {}, {}, {}, {}
        for f in files:
            with open(os.path.join(SRC, f), encoding='utf-8', errors='replace') as handle:
                text = handle.read()
            m = PACKAGE.search(text)
            self.package[f] = m.group(1) if m else ''
            types = set(TYPE_DECL.findall(text)) | {os.path.splitext(os.path.basename(f))[0]}
            self.types[f] = types
            names = set(types)
            if f.endswith('.kt'):
                names |= set(TOP_FUN.findall(text))
                names.add(os.path.splitext(os.path.basename(f))[0] + 'Kt')
            self.names[f] = names
            self.imports[f] = {i.rsplit('.', k)[0] for i in IMPORT.findall(text) for k in range(i.count('.'))}
            self.words[f] = set(WORD.findall(text))
        self.by_package = collections.defaultdict(set)
        for f, pkg in self.package.items():
            self.by_package[pkg].add(f)

    def users(self, removed, files):
        """The files of `files` that use a file of `removed`, directly or through each other."""
        found, todo = set(), list(removed)
        while todo:
            a = todo.pop()
            pkg = self.package.get(a, '')
            qualified = {f'{pkg}.{n}' for n in self.names.get(a, ())}
            for f in files - found - set(removed):
                if (self.imports[f] & qualified or f'{pkg}.*' in self.imports[f] and self.words[f] & self.names[a]
                        or self.package[f] == pkg and self.words[f] & self.types[a]):
                    found.add(f)
                    todo.append(f)
        return found


def fixpoint(exact_rounds=8):
    """Leaves out the files with errors and, at once, the files that use them, until the rest compiles; then
    tries once more the files that were left out only as users, leaving out now only those with errors of their
    own (for at most exact_rounds rounds, after which users go out at once again)."""
    copies, copied = read_copies()
    files = set(all_sources()) - copied
    references = References(files)
    own_errors, only_users = {}, set()
    round_, regrown, exact = 0, False, 0
    while True:
        round_ += 1
        errors = compile_set(sorted(files), java_after_kotlin_errors=False)
        bad = {relative(p) for p, _, _ in errors} & files
        print(f'round {round_}: {len(files)} files, {len(errors)} errors in {len(bad)} files', flush=True)
        if not bad:
            if regrown or not only_users:
                break
            regrown = True
            files |= only_users
            print(f'trying again {len(only_users)} files left out as users', flush=True)
            continue
        for p, _, message in errors:
            own_errors.setdefault(relative(p), message)
        files -= bad
        if regrown or round_ == 1:
            only_users -= bad
        else:  # before the regrowth, a later round's errors may only come from users left out: try them again then
            only_users |= bad
        exact += regrown
        if not regrown or exact > exact_rounds:
            users = references.users(bad, files)
            only_users |= users
            files -= users
    left_out = sorted(set(all_sources()) - files - copied)
    write_excluded(left_out, own_errors, copies)
    print(f'{len(files)} files compile; {len(left_out)} left out')


def write_excluded(left_out, first_error, copies):
    groups = collections.defaultdict(list)
    for f in left_out:
        groups[f.split('/')[0]].append(f)
    lines = ['# Files under src/main/java that do not compile yet, a path a line (Ant patterns), grouped by top-level',
             '# package. Written by `python3 build/whole_tree.py --fixpoint`; each group names the first error of its',
             '# first file. The whole-tree check (target/whole-tree/errors.txt) has every error.']
    if copies:
        lines += ['', COPIES_HEADER] + copies
    for top in sorted(groups):
        first = groups[top][0]
        reason = first_error.get(first, 'compiles only with another file of this list')
        lines.append('')
        lines.append(f'# {top}/: {len(groups[top])} files with unresolved names or members; e.g. {first}: {reason}'[:300])
        lines += [f.replace('$', '?') for f in groups[top]]  # Ant would read $$ as $
    with open(os.path.join(ROOT, 'excluded-sources.txt'), 'w') as f:
        f.write('\n'.join(lines) + '\n')
    write_readme_groups([line[2:] for line in lines[3:] if line.startswith('# ') and not line.startswith('# copy of ')])


def write_readme_groups(groups):
    """Keeps the README's "Left out" section (the last one) in step with the list's groups."""
    path = os.path.join(ROOT, 'README.md')
    with open(path, encoding='utf-8') as f:
        head = f.read().partition('\n## Left out\n')[0]
    section = ('\n## Left out\n\n'
               "The groups of `excluded-sources.txt`: files that don't compile yet because names they use don't "
               'resolve (library names under short or minified packages, classes that stand under another name, '
               'classes and resources still missing; the open issues name each kind), or because they use such a '
               "file. Each group names its first file and that file's first error.\n\n"
               + ''.join(f'- {g}\n' for g in groups))
    with open(path, 'w', encoding='utf-8') as f:
        f.write(head.rstrip('\n') + '\n' + section)


def main():
    if '--fixpoint' in sys.argv:
        fixpoint()
        return
    if '--files' in sys.argv:
        with open(sys.argv[sys.argv.index('--files') + 1]) as f:
            files = [line.strip() for line in f if line.strip()]
    else:
        files = all_sources()
    write_report(compile_set(files))


if __name__ == '__main__':
    main()
