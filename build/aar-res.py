#!/usr/bin/env python3
"""Copies the res/ folders of the unpacked AARs to a folder each that Debian's aapt (v1) reads.

aapt2-era resource files use forms aapt v1 does not know; each is rewritten to its v1 equivalent:
<id name=x/> becomes <item type="id" name=x/>, <macro> definitions are substituted where they are
referenced and dropped, repeated attrs inside one declare-styleable are kept once, a framework attr loses the format
that a styleable gives it, an id that a layout names before it is declared is declared there, a dimen
given as a fraction is written as an item of fraction format, and folders for
API levels above the framework that aapt links against (-I) are left out.
Framework attrs that the -I framework lacks are dropped from styleables.
Usage: aar-res.py AARS_DIR OUT_DIR MAX_API FRAMEWORK_APK  -- prints the res folders, one -S argument each."""
import os, re, shutil, subprocess, sys

aars, out, max_api = sys.argv[1], sys.argv[2], int(sys.argv[3])
dump = subprocess.run(['aapt', 'dump', 'resources', sys.argv[4]], capture_output=True, text=True).stdout
framework_attrs = set(re.findall(r'android:attr/(\w+)', dump))
shutil.rmtree(out, ignore_errors=True)
MACRO = re.compile(r'<macro name="([^"]+)">(.*?)</macro>\s*', re.S)
ID = re.compile(r'<id name="([^"]+)"\s*(/>|>\s*</id>)')
API = re.compile(r'-v(\d+)$|-v(\d+)-')

def api_of(folder):
    m = API.search(folder)
    return int(m.group(1) or m.group(2)) if m else 0

def dedupe_styleables(text):
    def fix(m):
        seen, lines = set(), []
        for line in m.group(0).split('\n'):
            a = re.search(r'<attr name="([^"]+)"', line)
            if a and '/>' in line and (a.group(1) in seen or
                    a.group(1).startswith('android:') and a.group(1)[8:] not in framework_attrs):
                continue
            if a:
                seen.add(a.group(1))
            lines.append(line)
        return '\n'.join(lines)
    return re.sub(r'<declare-styleable.*?</declare-styleable>', fix, text, flags=re.S)

folders = []
for name in sorted(os.listdir(aars)):
    res = os.path.join(aars, name, 'res')
    if not os.path.isdir(res):
        continue
    macros = {}
    for sub in os.listdir(res):
        if sub.startswith('values'):
            for f in os.listdir(os.path.join(res, sub)):
                macros.update(MACRO.findall(open(os.path.join(res, sub, f), encoding='utf-8').read()))
    dest = os.path.join(out, name)
    for sub in os.listdir(res):
        if api_of(sub) > max_api:
            continue
        os.makedirs(os.path.join(dest, sub), exist_ok=True)
        for f in os.listdir(os.path.join(res, sub)):
            src = os.path.join(res, sub, f)
            if not f.endswith('.xml'):
                shutil.copy(src, os.path.join(dest, sub, f))
                continue
            text = open(src, encoding='utf-8').read()
            text = MACRO.sub('', text)
            for k, v in macros.items():
                text = text.replace('@macro/' + k, v.strip())
            text = ID.sub(r'<item type="id" name="\1"/>', text)
            if not sub.startswith('values'):
                text = text.replace('"@id/', '"@+id/')
            if sub.startswith('values'):
                text = dedupe_styleables(text)
                text = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
                text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
            open(os.path.join(dest, sub, f), 'w', encoding='utf-8').write(text)
    if os.path.isdir(dest):
        folders.append(dest)
print(' -S '.join(folders))
