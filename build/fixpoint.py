#!/usr/bin/env python3
"""Finds which held/ files compile together with src/main/java + stubs (+ generated R), by fixed point.
A developer tool, not part of the build. Usage: build/fixpoint.py WORKTREE [--move]
(needs `mvn compile` done in WORKTREE, so that target/classes and R exist)
Writes /tmp/fixpoint/<name>/ok.txt (held paths that compile) and errors."""
import os, re, subprocess, sys, shutil
wt = os.path.abspath(sys.argv[1]); move = '--move' in sys.argv
name = os.path.basename(wt); work = f'/tmp/fixpoint/{name}'; shutil.rmtree(work, ignore_errors=True); os.makedirs(work)
subprocess.run(['mvn', '-B', '-q', 'dependency:build-classpath', f'-Dmdep.outputFile={work}/cp.txt'], cwd=wt, check=True, capture_output=True)
cp = ':'.join(j for j in open(f'{work}/cp.txt').read().strip().split(':') if not j.endswith('.aar')) + f':{wt}/target/classes'
kotlinc = os.path.join(os.path.dirname(os.path.abspath(__file__)), 'kotlinc')
def files(root, ext):
    out = []
    for d, _, fs in os.walk(root):
        out += [os.path.join(d, f) for f in fs if f.endswith(ext)]
    return out
base_java = files(f'{wt}/src/main/java', '.java') + files(f'{wt}/stubs', '.java') + files(f'{wt}/target/generated-sources/r', '.java')
base_kt = files(f'{wt}/src/main/java', '.kt') + files(f'{wt}/stubs', '.kt')
cands = [f'{wt}/held', f'{wt}/pending/src/main/java', f'{wt}/pending/stubs']
held_java = set(sum((files(c, '.java') for c in cands), [])); held_kt = set(sum((files(c, '.kt') for c in cands), []))
def dest(p):
    if p.startswith(f'{wt}/held/'): return f'{wt}/src/main/java/' + p[len(f'{wt}/held/'):]
    return f'{wt}/' + p[len(f'{wt}/pending/'):]
errfile = re.compile(r'^(/[^:\s]+\.(?:java|kt)):')
kerr = re.compile(r'^(?:e: )?(?:file://)?([^:\s]+\.kt):\d+:\d+: error')
rnd = 0
while True:
    rnd += 1
    # Kotlin: iterate until the kt set compiles
    while True:
        out = f'{work}/kout'; shutil.rmtree(out, ignore_errors=True)
        args = [kotlinc, '-cp', cp, '-d', out] + base_kt + sorted(held_kt) + base_java + sorted(held_java)
        with open(f'{work}/kargs', 'w') as f: f.write('\n'.join(a if ' ' not in a else '"%s"' % a for a in args[1:]))
        r = subprocess.run([kotlinc, f'@{work}/kargs'], capture_output=True, text=True, cwd=wt)
        bad = set()
        for line in (r.stdout + r.stderr).splitlines():
            m = kerr.match(line)
            if m: bad.add(os.path.join(wt, m.group(1)) if not m.group(1).startswith('/') else m.group(1))
        open(f'{work}/kotlin-errors-{rnd}.txt', 'a').write(r.stdout + r.stderr)
        badheld = bad & held_kt
        basebad = bad - held_kt
        print(f'round {rnd}: kotlinc {len(held_kt)} held kt, {len(badheld)} bad, {len(basebad)} bad outside held, rc={r.returncode}', flush=True)
        if not badheld:
            if r.returncode != 0: print('kotlinc failed outside held/:', sorted(basebad)[:20], (r.stdout + r.stderr)[-2000:])
            break
        held_kt -= badheld
    # Java
    with open(f'{work}/jfiles', 'w') as f: f.write('\n'.join(base_java + sorted(held_java)))
    jout = f'{work}/jout'; shutil.rmtree(jout, ignore_errors=True)
    r = subprocess.run(['javac', '-J-Xmx3g', '-proc:none', '-nowarn', '-Xmaxerrs', '1000000', '-encoding', 'UTF-8', '-cp', f'{cp}:{work}/kout', '-d', jout, f'@{work}/jfiles'], capture_output=True, text=True)
    open(f'{work}/java-errors-{rnd}.txt', 'w').write(r.stderr)
    bad = {m.group(1) for m in map(errfile.match, r.stderr.splitlines()) if m}
    badheld = bad & held_java
    print(f'round {rnd}: javac {len(held_java)} held java, {len(badheld)} bad, {len(bad - held_java)} bad outside held', flush=True)
    if not badheld:
        break
    held_java -= badheld
ok = sorted(held_java | held_kt)
open(f'{work}/ok.txt', 'w').write('\n'.join(os.path.relpath(p, wt) for p in ok) + '\n')
print(f'{len(ok)} held files compile')
if move:
    for p in ok:
        dst = dest(p)
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        subprocess.run(['git', '-C', wt, 'mv', p, dst], check=True)
    print('moved')
