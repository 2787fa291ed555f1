#!/usr/bin/env python3
"""Recomputes build/excludes.txt: starts from every file under src/main/java (or from the current list with
--keep), compiles with Maven, excludes the files with errors (and, in the first phase, the files that name an
excluded class), until the build passes; then tries the files excluded only by name again.
Usage (from a repo root): python3 build/fixpoint.py [--keep] [--no-closure]
  --try [PREFIX ...]: take the listed paths (relative to src/main/java; none = all) out of the list, then
  exclude again only those that fail (no closure)."""
import os, re, subprocess, sys, collections, time
if '--help' in sys.argv or '-h' in sys.argv: sys.exit(__doc__)
ROOT = os.getcwd(); SRC = 'src/main/java'
TRY = sys.argv[sys.argv.index('--try') + 1:] if '--try' in sys.argv else None
KEEP = '--keep' in sys.argv or TRY is not None
all_files = sorted(os.path.relpath(os.path.join(d, f), SRC) for d, _, fs in os.walk(SRC) for f in fs if f.endswith(('.kt', '.java')))
text = {f: open(os.path.join(SRC, f), encoding='utf-8', errors='replace').read() for f in all_files}
pkg = {}
decl = collections.defaultdict(set)  # file -> declared top-level names
for f, t in text.items():
    m = re.search(r'^\s*package\s+([\w.]+)', t, re.M); pkg[f] = m.group(1) if m else ''
    decl[f].add(os.path.basename(f).split('.')[0])
    for m in re.finditer(r'^(?:(?:public|private|internal|open|abstract|sealed|data|enum|annotation|final|inline|value|fun)\s+)*(?:class|interface|object|typealias|@interface|enum)\s+(\w+)', t, re.M):
        decl[f].add(m.group(1))
by_pkg = collections.defaultdict(list)
for f in all_files: by_pkg[pkg[f]].append(f)
def referrers(files):
    """Files that name a class declared in one of `files` by import, FQN, or (same package) simple name."""
    out = set()
    for f in files:
        for n in decl[f]:
            fq = pkg[f] + '.' + n
            fqre = re.compile(re.escape(fq) + r'\b')
            for g in all_files:
                if g in files: continue
                if fq in text[g] and fqre.search(text[g]): out.add(g)
            simple = re.compile(r'\b' + re.escape(n) + r'\b')
            for g in by_pkg[pkg[f]]:
                if g not in files and simple.search(text[g]): out.add(g)
    return out
def read_excl():
    p = 'build/excludes.txt'
    return set(l.strip() for l in open(p) if l.strip() and not l.startswith('#')) if os.path.exists(p) else set()
def write_excl(ex, direct):
    cats = collections.OrderedDict()
    for f in sorted(ex):
        cats.setdefault(reason(f, ex, direct), []).append(f)
    with open('build/excludes.txt', 'w') as o:
        o.write('# Paths under src/main/java that do not compile yet; build/prepare.sh stages all the others.\n'
                '# Recomputed by compiling: a file stays here only while it fails. Grouped by the first cause found.\n')
        for c, fs in cats.items():
            o.write('\n# ' + c + '\n' + ''.join(x + '\n' for x in fs))
OBF = set()
try:
    for l in open(os.path.join(ROOT, '../shared/notes/obfuscated-refs.tsv')):
        c = l.split('\t')[0].strip()
        if '.' in c and not c.startswith('#'): OBF.add(c)
except OSError: pass
existing = set(pkg[f] + '.' + n for f in all_files for n in decl[f])
def reason(f, ex, direct):
    t = text[f]
    imps = re.findall(r'^\s*import\s+([\w.]+)', t, re.M)
    if f.endswith(('.2.java', '.2.kt')) or os.path.exists(os.path.join(SRC, re.sub(r'\.(java|kt)$', r'.2.\1', f))):
        return 'a class that stands twice (A and A.2): waits for the two to be joined'
    if any(i in OBF or re.search(r'(^|\.)[a-z]\d*(_\d+)?$', i.split('.')[-1] if i.split('.')[-1][:1].islower() else '') for i in imps) or re.search(r'^\s*import\s+(?:[a-z]\.){1,3}[a-z_0-9]+\s*$', t, re.M):
        return 'names a library class by its minified name'
    if 'kotlinx.android.synthetic' in t: return 'uses kotlinx.android.synthetic views'
    if re.search(r'\bR\.(layout|id|string|drawable|color|dimen|style|anim|raw|menu|styleable|mipmap|font|xml|array|integer|bool)\.', t) or re.search(r'^import\s+[\w.]+\.(R|BR)\s*$', t, re.M) or 'ViewDataBinding' in t:
        return 'uses app resources, R/BR or data binding that are not written yet'
    miss = [i for i in imps if i.startswith(('com.ixtetro', 'com.moengage', 'com.ixtelin', 'com.conviva', 'com.ralrelor', 'app.paging')) and i not in existing and not i.endswith('*') and i.rsplit('.', 1)[0] not in existing]
    if miss: return 'uses project classes that are missing from the tree'
    if f not in direct: return 'names a class that is itself excluded'
    return 'other compile errors: outside SDKs without a stand-in yet, or calls that do not match'
ERR_KT = re.compile(r'^\[ERROR\] file://' + re.escape(ROOT) + r'/target/staged/(\S+?\.kt):\d+:\d+')
ERR_J = re.compile(r'^\[ERROR\] ' + re.escape(ROOT) + r'/target/staged/(\S+?\.java):\[\d+')
def compile_once():
    t0 = time.time()
    # Classes left from an earlier compile of a file now excluded would let its users pass: remove them.
    import glob
    for f in read_excl():
        d = os.path.join('target/classes', os.path.dirname(f)); base = os.path.basename(f).split('.')[0]
        for name in decl.get(f, set()) | {base, base + 'Kt'}:
            for c in glob.glob(os.path.join(d, glob.escape(name) + '.class')) + glob.glob(os.path.join(d, glob.escape(name) + '$*.class')):
                os.remove(c)
    r = subprocess.run(['mvn', '-B', '-o', '-q', 'compile'], capture_output=True, text=True)
    out = r.stdout + r.stderr
    open('target/fixpoint.log', 'w').write(out)
    bad = set()
    for l in out.splitlines():
        m = ERR_KT.match(l) or ERR_J.match(l)
        if m: bad.add(m.group(1))
    print(f'  compile rc={r.returncode} bad={len(bad)} {time.time()-t0:.0f}s', flush=True)
    if r.returncode and not bad:
        print(out[-4000:]); sys.exit('build failed without file errors')
    return r.returncode == 0, bad
os.makedirs('target', exist_ok=True)
ex = read_excl() if KEEP else set()
ex &= set(all_files)
if TRY is not None:
    ex = set(f for f in ex if not any(f.startswith(p.rstrip('/')) for p in TRY)) if TRY else set()
direct = set(ex) if KEEP else set()
closure = '--no-closure' not in sys.argv and TRY is None
by_closure = set()
for phase in (1, 2):
    while True:
        write_excl(ex, direct)
        ok, bad = compile_once()
        if ok: break
        bad -= ex; direct |= bad; ex |= bad
        if closure and phase == 1:
            more = set(); front = set(bad)
            while front:
                nxt = referrers(front) - ex - more
                more |= nxt; front = nxt
            by_closure |= more; ex |= more
            print(f'  +{len(bad)} failing, +{len(more)} referrers; excluded {len(ex)}', flush=True)
        else:
            print(f'  +{len(bad)} failing; excluded {len(ex)}', flush=True)
    if phase == 1:
        back = by_closure - direct
        if not back: break
        print(f'phase 2: trying {len(back)} files excluded by name only', flush=True)
        ex -= back
write_excl(ex, direct)
print(f'done: {len(all_files)-len(ex)} of {len(all_files)} files compile; {len(ex)} excluded')
