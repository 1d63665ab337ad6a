#!/usr/bin/env python3
"""Packages the app's resources together with the resources of the AARs it uses, with Debian's aapt.

Debian's aapt is old (API 29 framework, no aapt2 syntax), so each AAR's res/ is first adapted:
<id> tags become <item type="id">, aapt2-only <macro>s are inlined, duplicate styleable attributes and
framework attributes newer than the framework are dropped, and folders for API 30+ are left out.
aapt then builds the resource package and the app's R.java; each library gets an R class of its own
(the names its R.txt lists, with the final numbers from the app's R), as the Android build would.

Usage: resources.py AARS_DIR WORK_DIR MANIFEST APP_RES FRAMEWORK_APK GEN_DIR OUT_APK
"""
import os, re, shutil, subprocess, sys, zipfile

aars, work, manifest, app_res, framework, gen, out_apk = sys.argv[1:8]
shutil.rmtree(work, ignore_errors=True)
os.makedirs(work)

fw = set(re.findall(r'android:attr/(\w+)', subprocess.run(
    ['aapt', 'dump', 'resources', framework], capture_output=True, text=True).stdout))


def adapt(src, dst):
    macros = {}
    files = []
    for d in sorted(os.listdir(src)):
        m = re.search(r'-v(\d+)(-|$)', d)
        if m and int(m.group(1)) > 29:
            continue
        for fn in os.listdir(os.path.join(src, d)):
            files.append((d, fn))
            if d.startswith('values') and fn.endswith('.xml'):
                for mm in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>',
                                      open(os.path.join(src, d, fn), encoding='utf-8').read()):
                    macros[mm.group(1)] = mm.group(2).strip()

    def dedupe(m):
        seen, out = set(), []
        for line in m.group(0).split('\n'):
            a = re.search(r'<attr [^>]*?name="([^"]+)"[^>]*/>', line)
            if a:
                if a.group(1) in seen:
                    continue
                seen.add(a.group(1))
            out.append(line)
        return '\n'.join(out)

    def fix(txt, values):
        txt = re.sub(r'<macro name="[^"]+">[^<]*</macro>\s*', '', txt)
        for _ in range(3):
            txt = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), txt)
        txt = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', txt)
        txt = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', txt)
        txt = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', dedupe, txt, flags=re.S)
        # A styleable entry for a framework attribute newer than the framework keeps its place as a
        # private attribute android_<name>, so the library's R index field of that name still exists.
        def newer(m):
            if m.group(1) in fw:
                return m.group(0)
            missing.add(m.group(1))
            return '<attr name="android_%s"/>' % m.group(1)
        txt = re.sub(r'<attr [^>]*name="android:(\w+)"[^>]*/>', newer, txt)
        txt = re.sub(r'<item name="android:(\w+)"[^>]*>[^<]*</item>', lambda m: m.group(0) if m.group(1) in fw else '', txt)
        txt = re.sub(r'\s(android:(\w+))="[^"]*"', lambda m: m.group(0) if m.group(2) in fw else '', txt)
        txt = re.sub(r'(<attr [^>]*name="android:[^"]+")\s*format="[^"]*"', r'\1', txt)
        txt = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', txt)
        txt = re.sub(r'<dimen name="([^"]+)">([\d.]+)%</dimen>', r'<item name="\1" type="dimen" format="fraction">\2%</item>', txt)
        if not values:
            txt = txt.replace('"@id/', '"@+id/')
        return txt

    for d, fn in files:
        os.makedirs(os.path.join(dst, d), exist_ok=True)
        p, q = os.path.join(src, d, fn), os.path.join(dst, d, fn)
        if fn.endswith('.xml'):
            open(q, 'w', encoding='utf-8').write(fix(open(p, encoding='utf-8').read(), d.startswith('values')))
        else:
            shutil.copy(p, q)


missing = set()
libs = []  # (package, R.txt text)
res_dirs = []
for name in sorted(os.listdir(aars)):
    if not name.endswith('.aar'):
        continue
    with zipfile.ZipFile(os.path.join(aars, name)) as z:
        names = z.namelist()
        if not any(n.startswith('res/') and not n.endswith('/') for n in names):
            continue
        base = os.path.join(work, 'aar', name[:-4])
        z.extractall(base, [n for n in names if n.startswith('res/') or n in ('AndroidManifest.xml', 'R.txt')])
    package = re.search(r'package="([^"]+)"', open(os.path.join(base, 'AndroidManifest.xml'), encoding='utf-8').read()).group(1)
    fixed = os.path.join(work, 'res', name[:-4])
    adapt(os.path.join(base, 'res'), fixed)
    res_dirs.append(fixed)
    rtxt = os.path.join(base, 'R.txt')
    libs.append((package, open(rtxt).read() if os.path.exists(rtxt) else ''))

if missing:
    extra = os.path.join(work, 'res', 'newer-framework-attrs', 'values')
    os.makedirs(extra)
    open(os.path.join(extra, 'attrs.xml'), 'w').write('<resources>\n' + ''.join(
        '    <attr name="android_%s" format="reference|string|integer|boolean|color|float|dimension|fraction"/>\n' % a
        for a in sorted(missing)) + '</resources>\n')
    res_dirs.append(os.path.dirname(extra))
tmp_gen = os.path.join(work, 'gen')
os.makedirs(tmp_gen)
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-J', tmp_gen, '-M', manifest, '-S', app_res]
for d in res_dirs:
    cmd += ['-S', d]
assets = os.path.join(os.path.dirname(manifest), 'assets')
if os.path.isdir(assets):
    cmd += ['-A', assets]
cmd += ['-I', framework, '-F', out_apk]
subprocess.run(cmd, check=True)

app_r_path = next(os.path.join(dp, f) for dp, _, fs in os.walk(tmp_gen) for f in fs if f == 'R.java')
app_r = open(app_r_path).read()
app_package = re.search(r'package ([\w.]+);', app_r).group(1)
dest = os.path.join(gen, *app_package.split('.'))
os.makedirs(dest, exist_ok=True)
shutil.copy(app_r_path, os.path.join(dest, 'R.java'))

# The app's R, by class: field name -> its declaration text.
classes = {}
for cm in re.finditer(r'public static final class (\w+) \{(.*?)\n    \}', app_r, re.S):
    fields = {}
    for fm in re.finditer(r'public static final (int(?:\[\])?) (\w+)\s*=\s*(\{.*?\}|[^;]+);', cm.group(2), re.S):
        fields[fm.group(2)] = 'public static final %s %s = %s;' % (fm.group(1), fm.group(2), fm.group(3).strip())
    classes[cm.group(1)] = fields

wanted = {}
for package, rtxt in libs:
    per = wanted.setdefault(package, {})
    for line in rtxt.splitlines():
        parts = line.split()
        if len(parts) >= 3:
            per.setdefault(parts[1], set()).add(parts[2])
for package, per in wanted.items():
    if package == app_package:
        continue
    out = ['package %s;' % package, '', 'public final class R {']
    for typ in sorted(per):
        fields = classes.get(typ, {})
        lines = [fields[n] for n in sorted(per[typ]) if n in fields]
        if lines:
            out.append('    public static final class %s {' % typ)
            out += ['        ' + l for l in lines]
            out.append('    }')
    out.append('}')
    d = os.path.join(gen, *package.split('.'))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, 'R.java'), 'w').write('\n'.join(out) + '\n')
