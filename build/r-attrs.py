#!/usr/bin/env python3
"""Gives back to the generated R classes the framework attrs that aapt drops from styleables because the framework it
links against (-I, API 29) predates them. androidx.core reads R.styleable.ColorStateListItem_android_lStar (API 31)
when it inflates a color state list; the attr is put into the styleable's array in id order, as aapt would, and the
indexes after it move up by one. Usage: r-attrs.py R_SRC_DIR"""
import os, re, sys

NEWER = {'ColorStateListItem': [('lStar', 16844359)]}  # android.R.attr.lStar

for d, _, fs in os.walk(sys.argv[1]):
    for f in fs:
        if f != 'R.java':
            continue
        p = os.path.join(d, f)
        text = open(p, encoding='utf-8').read()
        for name, attrs in NEWER.items():
            arr = re.search(r'(public static final int\[\] %s = \{)([^}]*)(\};)' % name, text)
            if not arr:
                continue
            for attr, ident in attrs:
                if re.search(r'int %s_android_%s\s*=' % (name, attr), text):
                    continue
                ids = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', arr.group(2))]
                pos = sum(1 for x in ids if x < ident)
                ids.insert(pos, ident)
                body = '\n            ' + ', '.join('0x%08x' % x for x in ids) + '\n        '
                text = text[:arr.start(2)] + body + text[arr.end(2):]
                text = re.sub(r'(public static final int %s_\w+\s*=\s*)(\d+)(;)' % name,
                              lambda m: m.group(1) + str(int(m.group(2)) + (int(m.group(2)) >= pos)) + m.group(3), text)
                text = text.replace('public static final int[] %s = {' % name,
                                    'public static final int %s_android_%s = %d;\n        public static final int[] %s = {'
                                    % (name, attr, pos, name), 1)
                arr = re.search(r'(public static final int\[\] %s = \{)([^}]*)(\};)' % name, text)
        open(p, 'w', encoding='utf-8').write(text)
