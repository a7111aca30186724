#!/usr/bin/env python3
"""Rewrite AAR values XML that aapt2 accepts but Debian's aapt (v1) rejects. Semantics kept:
 1. <id name="x"/>                     -> <item type="id" name="x"/>
 2. <attr format=".." name="android:x"/> -> <attr name="android:x"/>  (framework attrs already have a format)
 3. the same attr listed twice in one <declare-styleable> -> kept once
 4. ids referenced as @id/x (e.g. before their @+id/x in a layout) -> declared in values/fix_ids.xml
usage: fix-res.py RES_DIR..."""
import os, re, sys
ID = re.compile(r'<id\s+name="([^"]+)"\s*/>|<id\s+name="([^"]+)"\s*>\s*</id>')
ANDROID_ATTR = re.compile(r'<attr\b([^>]*?)\bname="(android:[^"]+)"([^>]*?)(/?)>')
STYLEABLE = re.compile(r'(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)', re.S)
SELF_ATTR = re.compile(r'<attr\b[^>]*\bname="([^"]+)"[^>]*/>')
def no_format(m):
    pre, name, post, close = m.groups()
    pre = re.sub(r'\s*\bformat="[^"]*"', '', pre); post = re.sub(r'\s*\bformat="[^"]*"', '', post)
    return f'<attr{pre}name="{name}"{post}{close}>'
def dedupe(m):
    seen = set()
    def one(a):
        n = a.group(1)
        if n in seen: return ''
        seen.add(n); return a.group(0)
    return m.group(1) + SELF_ATTR.sub(one, m.group(2)) + m.group(3)
changed = 0
for res in sys.argv[1:]:
    for d in os.listdir(res):
        if not d.startswith("values"): continue
        for f in os.listdir(os.path.join(res, d)):
            p = os.path.join(res, d, f)
            if not f.endswith(".xml"): continue
            s = open(p, encoding="utf-8").read()
            t = ID.sub(lambda m: f'<item type="id" name="{m.group(1) or m.group(2)}"/>', s)
            t = ANDROID_ATTR.sub(no_format, t)
            t = STYLEABLE.sub(dedupe, t)
            if t != s:
                open(p, "w", encoding="utf-8").write(t); changed += 1
    # 4. forward @id references: declare every id the library's XML files mention
    declared, used = set(), set()
    for d in os.listdir(res):
        for f in os.listdir(os.path.join(res, d)):
            if not f.endswith(".xml"): continue
            s = open(os.path.join(res, d, f), encoding="utf-8").read()
            if d.startswith("values"):
                for m in re.finditer(r'<item\b[^>]*>', s):
                    tag = m.group(0)
                    if 'type="id"' in tag:
                        n = re.search(r'name="([^"]+)"', tag)
                        if n: declared.add(n.group(1))
            used.update(re.findall(r'"@\+?id/([A-Za-z0-9_.]+)"', s))
    missing = sorted(used - declared)
    if missing:
        os.makedirs(os.path.join(res, "values"), exist_ok=True)
        with open(os.path.join(res, "values", "fix_ids.xml"), "w", encoding="utf-8") as out:
            out.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
            for n in missing: out.write(f'    <item type="id" name="{n}"/>\n')
            out.write('</resources>\n')
        changed += 1
print(f"fix-res: rewrote {changed} values files")
