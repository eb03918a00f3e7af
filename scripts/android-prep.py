#!/usr/bin/env python3
"""Android build steps that Maven has no plug-in for (run by exec-maven-plugin in generate-sources).

1. Unpacks the AARs that maven-dependency-plugin copied to target/aar/{main,test}; rewrites the parts
   of their res/ that Debian's aapt (v1) can't read; unpacks their classes into target/classes
   (main) or target/test-classes (test).
2. Runs aapt over src/main/res and the AARs' res: R for the app, its extra packages and every AAR
   package, and target/resources.ap_ for Robolectric; compiles the R files with javac.
3. Lays target/src-farm: links to every source of src/main/java and stubs/ except those that
   not-compiled.txt names (files, or folders ending in /).
Args: basedir target extra-packages(:-separated) java.home
"""
import hashlib, os, re, shutil, subprocess, sys, zipfile

base, target, extras, java_home = sys.argv[1:5]
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
aar_root = os.path.join(target, 'aar')


def read(p):
    with open(p, encoding='utf-8') as f:
        return f.read()


def write(p, s):
    with open(p, 'w', encoding='utf-8') as f:
        f.write(s)


def framework_attrs():
    cache = os.path.join(target, 'framework-attrs.txt')
    if not os.path.exists(cache):
        out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
        write(cache, '\n'.join(sorted(set(re.findall(r'android:attr/(\w+)', out)))))
    return set(read(cache).split())


def fix_res(res, known):
    """aapt2-only forms in an AAR's res/ rewritten for aapt v1."""
    unknown = set()
    for dirpath, _, files in os.walk(res):
        for fn in files:
            if not fn.endswith('.xml'):
                continue
            p = os.path.join(dirpath, fn)
            s = orig = read(p)
            s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
            s = re.sub(r'<macro name="[^"]*">[^<]*</macro>', '', s)
            # format= on an android: attr inside a declare-styleable
            s = re.sub(r'(<attr name="android:\w+")\s+format="[^"]*"', r'\1', s)
            s = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:\w+")', r'<attr \1', s)
            if '/layout' in dirpath:  # aapt2 resolves @id/ declared in another file; aapt v1 needs @+id/
                s = s.replace('"@id/', '"@+id/')
            for a in set(re.findall(r'android:(\w+)', s)):
                if a not in known and a not in ('id',):
                    if re.search(r'xmlns:android', s) and a in ('xmlns',):
                        continue
                    unknown.add(a)
                    s = re.sub(r'<attr name="android:%s"\s*/>' % a, '<attr name="android_%s"/>' % a, s)
                    s = re.sub(r'<attr name="android:%s"\s*>.*?</attr>' % a, '<attr name="android_%s"/>' % a, s, flags=re.S)
                    s = re.sub(r'\s+android:%s="[^"]*"' % a, '', s)
                    s = re.sub(r'<item name="android:%s"[^>]*>.*?</item>' % a, '', s, flags=re.S)
                    s = re.sub(r'<item name="android:%s"[^>]*/>' % a, '', s)
            if s != orig:
                write(p, s)
    return unknown


def unpack(kind, known):
    d = os.path.join(aar_root, kind)
    os.makedirs(d, exist_ok=True)
    aars = sorted(f for f in os.listdir(d) if f.endswith('.aar'))
    res_dirs, pkgs, unknown = [], [], set()
    for a in aars:
        out = os.path.join(d, a[:-4])
        if not os.path.isdir(out):
            with zipfile.ZipFile(os.path.join(d, a)) as z:
                z.extractall(out)
            if os.path.isdir(os.path.join(out, 'res')):
                u = fix_res(os.path.join(out, 'res'), known)
                if u:
                    write(os.path.join(out, 'unknown-attrs.txt'), '\n'.join(sorted(u)))
        ua = os.path.join(out, 'unknown-attrs.txt')
        if os.path.exists(ua):
            unknown |= set(read(ua).split())
        res = os.path.join(out, 'res')
        if os.path.isdir(res) and os.listdir(res):
            res_dirs.append(res)
        m = re.search(r'package="([^"]+)"', read(os.path.join(out, 'AndroidManifest.xml')))
        if m and (os.path.isdir(res) or os.path.exists(os.path.join(out, 'R.txt'))):
            pkgs.append(m.group(1))
    return aars, res_dirs, pkgs, unknown


# Support-library names of libraries built before androidx, mapped as Gradle's jetifier would.
JETIFY = [
    (b'android/support/annotation/', b'androidx/annotation/'),
    (b'android/support/design/widget/AppBarLayout', b'com/google/android/material/appbar/AppBarLayout'),
    (b'android/support/design/widget/CoordinatorLayout', b'androidx/coordinatorlayout/widget/CoordinatorLayout'),
    (b'android/support/v4/view/ViewPager', b'androidx/viewpager/widget/ViewPager'),
    (b'android/support/v4/view/', b'androidx/core/view/'),
    (b'android/support/v4/widget/NestedScrollView', b'androidx/core/widget/NestedScrollView'),
    (b'android/support/v4/content/', b'androidx/core/content/'),
    (b'android/support/v7/widget/RecyclerView', b'androidx/recyclerview/widget/RecyclerView'),
]


def jetify(data):
    """Rewrites the class names in a class file's constant pool (CONSTANT_Utf8 entries)."""
    if b'android/support/' not in data:
        return data
    out = bytearray(data[:10])
    count = int.from_bytes(data[8:10], 'big')
    i, k = 10, 1
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
    while k < count:
        tag = data[i]
        if tag == 1:
            n = int.from_bytes(data[i + 1:i + 3], 'big')
            text = data[i + 3:i + 3 + n]
            for old, new in JETIFY:
                text = text.replace(old, new)
            out += bytes([1]) + len(text).to_bytes(2, 'big') + text
            i += 3 + n
        else:
            out += data[i:i + 1 + sizes[tag]]
            i += 1 + sizes[tag]
        k += 2 if tag in (5, 6) else 1
    return bytes(out + data[i:])


def fill_classes(kind, aars, dest):
    stamp = os.path.join(target, 'aar', kind + '.stamp')
    sig = '\n'.join(aars) + tree_sig([os.path.abspath(__file__)])
    if os.path.exists(stamp) and read(stamp) == sig and os.path.isdir(dest):
        return
    if os.path.isdir(dest):
        shutil.rmtree(dest)
    os.makedirs(dest)
    d = os.path.join(aar_root, kind)
    for a in aars:
        out = os.path.join(d, a[:-4])
        jars = [os.path.join(out, 'classes.jar')]
        libs = os.path.join(out, 'libs')
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith('.jar')]
        for j in jars:
            if os.path.exists(j):
                with zipfile.ZipFile(j) as z:
                    for n in z.namelist():
                        if not n.startswith('META-INF/') or n.startswith('META-INF/services/') or n.endswith('.kotlin_module'):
                            z.extract(n, dest)
                            if n.endswith('.class'):
                                f = os.path.join(dest, n)
                                data = open(f, 'rb').read()
                                fixed = jetify(data)
                                if fixed is not data:
                                    open(f, 'wb').write(fixed)
    write(stamp, sig)


def tree_sig(paths):
    h = hashlib.sha1()
    for p in paths:
        if os.path.isfile(p):
            h.update(p.encode()); h.update(open(p, 'rb').read())
        elif os.path.isdir(p):
            for dp, _, fs in sorted(os.walk(p)):
                for f in sorted(fs):
                    fp = os.path.join(dp, f)
                    h.update(fp.encode()); h.update(open(fp, 'rb').read())
    return h.hexdigest()


def aapt(res_dirs, pkgs, unknown):
    manifest = os.path.join(base, 'src/main/AndroidManifest.xml')
    app_res = os.path.join(base, 'src/main/res')
    gen = os.path.join(target, 'generated-sources/aapt')
    all_pkgs = [p for p in extras.split(':') if p] + sorted(set(pkgs) - {'com.belrozo.zone'})
    sig = tree_sig([manifest, app_res, os.path.abspath(__file__)]) + '\n'.join(res_dirs + all_pkgs + sorted(unknown))
    stamp = os.path.join(target, 'aapt.stamp')
    if os.path.exists(stamp) and read(stamp) == sig and os.path.exists(os.path.join(target, 'classes/com/belrozo/zone/R.class')):
        return
    if os.path.isdir(gen):
        shutil.rmtree(gen)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest]
    if os.path.isdir(app_res):
        cmd += ['-S', app_res]
    for r in res_dirs:
        cmd += ['-S', r]
    if unknown:  # android: attrs newer than Debian's framework, kept as local attrs (fix_res)
        extra = os.path.join(target, 'aar/unknown-attrs/res/values')
        os.makedirs(extra, exist_ok=True)
        write(os.path.join(extra, 'attrs.xml'), '<resources>\n' + ''.join(
            '  <attr name="android_%s" format="reference|string|color|dimension|boolean|integer|float|fraction"/>\n' % a
            for a in sorted(unknown)) + '</resources>\n')
        cmd += ['-S', os.path.dirname(extra)]
    cmd += ['-I', FRAMEWORK, '-J', gen, '--extra-packages', ':'.join(all_pkgs), '-F', os.path.join(target, 'resources.ap_')]
    assets = os.path.join(base, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    r = subprocess.run(cmd)
    if r.returncode:
        sys.exit('aapt failed')
    srcs = [os.path.join(dp, f) for dp, _, fs in os.walk(gen) for f in fs if f.endswith('.java')]
    r = subprocess.run([os.path.join(java_home, 'bin/javac'), '--release', '17', '-nowarn', '-d', os.path.join(target, 'classes')] + srcs)
    if r.returncode:
        sys.exit('javac of R failed')
    write(stamp, sig)


def farm():
    excl = []
    lst = os.path.join(base, 'not-compiled.txt')
    if os.path.exists(lst):
        for line in read(lst).splitlines():
            e = line.split('#', 1)[0].strip()
            if e:
                excl.append(e)
    dest = os.path.join(target, 'src-farm')
    if os.path.isdir(dest):
        shutil.rmtree(dest)
    for root in ('src/main/java', 'stubs'):
        top = os.path.join(base, root)
        for dp, _, fs in os.walk(top):
            for f in fs:
                if not f.endswith(('.kt', '.java')):
                    continue
                rel = os.path.relpath(os.path.join(dp, f), top)
                if root == 'src/main/java' and any(rel == e or (e.endswith('/') and rel.startswith(e)) for e in excl):
                    continue
                out = os.path.join(dest, rel)
                os.makedirs(os.path.dirname(out), exist_ok=True)
                os.symlink(os.path.join(dp, f), out)


known = framework_attrs()
aars, res_dirs, pkgs, unknown = unpack('main', known)
fill_classes('main', aars, os.path.join(target, 'classes'))
taars, _, _, _ = unpack('test', known)
fill_classes('test', taars, os.path.join(target, 'test-classes'))
aapt(res_dirs, pkgs, unknown)
farm()
