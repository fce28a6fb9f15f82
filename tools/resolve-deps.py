#!/usr/bin/env python3
"""Resolves the app's library roots the way Gradle does, and writes them as a flat list into pom.xml.

Maven can't resolve androidx/KMP graphs by itself (exact version ranges between siblings, AAR-only artifacts
named without <type>, nearest-wins picking old versions, KMP roots that list every platform). This script reads
each library's Gradle module metadata (or its POM where it has none), picks the Android (else JVM) variant,
lets the highest requested version win, applies constraints, and writes each artifact with its real type
between the markers in pom.xml. Run it only when the roots change: python3 tools/resolve-deps.py
"""
import json, os, re, sys, urllib.request, xml.etree.ElementTree as ET

REPO = 'https://repo.maven.apache.org/maven2'
CACHE = os.path.expanduser('~/.cache/resolve-deps')
HERE = os.path.dirname(os.path.abspath(__file__))
ROOTS = [l.split('#')[0].split() for l in open(os.path.join(HERE, 'deps-roots.txt'))]
ROOTS = [l for l in ROOTS if l]
# Not wanted on an Android class path: desktop/native pieces, annotation-only duplicates handled elsewhere.
SKIP = re.compile(r'^(org\.jetbrains\.skiko:|.*:.*-(desktop|jvmstubs|linuxx64stubs)$|org\.jetbrains\.kotlin:kotlin-stdlib-common$)')


def fetch(path):
    local = os.path.join(CACHE, path)
    if os.path.exists(local):
        return open(local, 'rb').read() or None
    os.makedirs(os.path.dirname(local), exist_ok=True)
    try:
        data = urllib.request.urlopen(f'{REPO}/{path}', timeout=60).read()
    except Exception:
        data = b''
    open(local, 'wb').write(data)
    return data or None


def vkey(v):
    parts = re.split(r'[.\-]', v)
    out = []
    for p in parts:
        if p.isdigit():
            out.append((2, int(p), ''))
        else:
            rank = {'alpha': 0, 'beta': 0, 'rc': 0, 'dev': -1}.get(re.sub(r'\d+', '', p).lower(), 1)
            out.append((rank, 0, p))
    out.append((1, 0, ''))
    return out


def clean(v):
    if not v:
        return None
    v = v.strip()
    m = re.match(r'^[\[(]([^,\])]*)(?:,([^\])]*))?[\])]$', v)
    if m:
        return (m.group(1) or m.group(2) or '').strip() or None
    return v


def gpath(g, a, v, ext):
    return f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}.{ext}"


def pick_variant(variants):
    def score(var):
        at = var.get('attributes', {})
        if at.get('org.gradle.category') != 'library':
            return -1
        use = at.get('org.gradle.usage', '')
        plat = at.get('org.jetbrains.kotlin.platform.type')
        env = at.get('org.gradle.jvm.environment')
        if use not in ('java-runtime', 'java-api'):
            return -1
        s = 10 if use == 'java-runtime' else 5
        if plat == 'androidJvm' or env == 'android':
            s += 100
        elif plat == 'jvm' or env == 'standard-jvm' or plat is None:
            s += 50
        else:
            return -1
        return s
    best = max(variants, key=score, default=None)
    return best if best is not None and score(best) >= 0 else None


POMS = {}


def pom(g, a, v):
    key = (g, a, v)
    if key in POMS:
        return POMS[key]
    data = fetch(gpath(g, a, v, 'pom'))
    res = None
    if data:
        root = ET.fromstring(re.sub(rb'\sxmlns="[^"]+"', b'', data, count=1))
        props = {'project.version': v, 'project.groupId': g, 'pom.version': v}
        parent = root.find('parent')
        pdeps, pmgmt = [], {}
        if parent is not None:
            pg, pa, pv = (parent.findtext(x) for x in ('groupId', 'artifactId', 'version'))
            pres = pom(pg, pa, pv)
            if pres:
                props.update(pres['props'])
                pmgmt = dict(pres['mgmt'])
                pdeps = pres['deps']
            props['project.parent.version'] = pv
        for p in root.findall('properties/*'):
            props[p.tag] = (p.text or '').strip()

        def sub(s):
            for _ in range(5):
                s = re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s or '')
            return s
        mgmt = pmgmt
        for d in root.findall('dependencyManagement/dependencies/dependency'):
            dg, da, dv = sub(d.findtext('groupId')), sub(d.findtext('artifactId')), sub(d.findtext('version'))
            if d.findtext('scope') == 'import':
                bom = pom(dg, da, dv)
                if bom:
                    mgmt.update({k: x for k, x in bom['mgmt'].items() if k not in mgmt})
            else:
                mgmt[(dg, da)] = dv
        deps = list(pdeps)
        for d in root.findall('dependencies/dependency'):
            scope = d.findtext('scope') or 'compile'
            if scope not in ('compile', 'runtime') or d.findtext('type') == 'pom' or (d.findtext('optional') or '').strip() == 'true':
                continue
            dg, da = sub(d.findtext('groupId')), sub(d.findtext('artifactId'))
            dv = sub(d.findtext('version')) or mgmt.get((dg, da))
            deps.append((dg, da, clean(dv)))
        res = {'props': props, 'mgmt': mgmt, 'deps': deps, 'packaging': sub(root.findtext('packaging') or 'jar')}
    POMS[key] = res
    return res


def metadata(g, a, v):
    """-> (deps, constraints, files, redirect) for the chosen variant."""
    data = fetch(gpath(g, a, v, 'module'))
    if data:
        mod = json.loads(data)
        var = pick_variant(mod.get('variants', []))
        if var is None:
            return [], [], [], None
        if 'available-at' in var:
            at = var['available-at']
            return [], [], [], (at['group'], at['module'], at['version'])
        deps = []
        for d in var.get('dependencies', []):
            if d.get('attributes', {}).get('org.gradle.category') in ('platform', 'enforced-platform'):
                continue
            ver = d.get('version', {})
            deps.append((d['group'], d['module'], clean(ver.get('strictly') or ver.get('requires') or ver.get('prefers'))))
        cons = []
        for d in var.get('dependencyConstraints', []):
            ver = d.get('version', {})
            cons.append((d['group'], d['module'], clean(ver.get('strictly') or ver.get('requires'))))
        files = [f['name'] for f in var.get('files', [])]
        return deps, cons, files, None
    p = pom(g, a, v)
    if p is None:
        return None
    ext = {'aar': 'aar', 'bundle': 'jar'}.get(p['packaging'], 'jar')
    return p['deps'], [], [f'{a}-{v}.{ext}'], None


def resolve(roots):
    want = {}       # (g,a) -> version
    constraints = {}
    rooted = set()
    for r in roots:
        g, a, v = r.split(':')
        want[(g, a)] = v
        rooted.add((g, a))
    pins = {tuple(r[0].split(':')[:2]): r[0].split(':')[2] for r in ROOTS if r[1:] == ['pin']}
    want.update(pins)
    info = {}
    changed = True
    while changed:
        changed = False
        seen = set()
        queue = list(rooted)
        edges = {}
        while queue:
            ga = queue.pop()
            if ga in seen:
                continue
            seen.add(ga)
            v = want[ga]
            if (ga, v) not in info:
                info[(ga, v)] = metadata(ga[0], ga[1], v)
            m = info[(ga, v)]
            if m is None:
                continue
            deps, cons, files, redirect = m
            if redirect:
                deps = [redirect]
            for c in cons:
                if c[2] and (c[0], c[1]) in constraints and vkey(constraints[(c[0], c[1])]) >= vkey(c[2]):
                    continue
                if c[2]:
                    constraints[(c[0], c[1])] = c[2]
            for dg, da, dv in deps:
                key = (dg, da)
                if SKIP.match(f'{dg}:{da}'):
                    continue
                if dv is None:
                    dv = want.get(key) or constraints.get(key)
                    if dv is None:
                        print('no version for', dg, da, 'from', ga, file=sys.stderr)
                        continue
                if key in pins:
                    dv = pins[key]
                if key not in want or vkey(dv) > vkey(want[key]):
                    if key in want and key in seen:
                        changed = True
                    want[key] = dv
                queue.append(key)
        for key, cv in constraints.items():
            if key not in pins and key in seen and vkey(cv) > vkey(want[key]):
                want[key] = cv
                changed = True
    out = []
    missing = []
    for ga in sorted(seen):
        v = want[ga]
        m = info.get((ga, v))
        if m is None:
            missing.append(f'{ga[0]}:{ga[1]}:{v}')
            continue
        deps, cons, files, redirect = m
        if redirect:
            continue
        for f in files:
            if f.endswith('.aar') or f.endswith('.jar'):
                typ = 'aar' if f.endswith('.aar') else 'jar'
                if not fetch(gpath(ga[0], ga[1], v, typ) + '.sha1'):
                    missing.append(f'{ga[0]}:{ga[1]}:{v}:{typ}')
                    continue
                out.append((ga[0], ga[1], v, typ))
                break
    return out, missing


def main():
    main_out, missing = resolve([r[0] for r in ROOTS if not r[1:]])
    all_out, missing2 = resolve([r[0] for r in ROOTS if r[1:] != ['pin']])
    missing = sorted(set(missing + missing2))
    if missing:
        print('NOT SERVED:\n  ' + '\n  '.join(missing), file=sys.stderr)
    main_ga = {(g, a) for g, a, v, t in main_out}
    lines = []
    out = main_out + [x for x in all_out if (x[0], x[1]) not in main_ga]
    for g, a, v, t in out:
        scope = '' if (g, a) in main_ga else '\n      <scope>test</scope>'
        typ = '\n      <type>aar</type>' if t == 'aar' else ''
        lines.append(f'    <dependency>\n      <groupId>{g}</groupId>\n      <artifactId>{a}</artifactId>\n'
                     f'      <version>{v}</version>{typ}{scope}\n'
                     f'      <exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>\n'
                     f'    </dependency>')
    pom_path = os.path.join(HERE, '..', 'pom.xml')
    text = open(pom_path).read()
    start, end = '<!-- resolved: begin -->', '<!-- resolved: end -->'
    i, j = text.index(start) + len(start), text.index(end)
    text = text[:i] + '\n' + '\n'.join(lines) + '\n    ' + text[j:]
    open(pom_path, 'w').write(text)
    print(f'{len(out)} artifacts written', file=sys.stderr)
    return 1 if missing else 0


if __name__ == '__main__':
    sys.exit(main())
