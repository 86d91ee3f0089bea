#!/usr/bin/env python3
"""Swaps two type ids of the app's package (0x7f) in the compiled resource package and in the generated R classes.

The code writes resource ids as aapt2 numbers them (anim 0x7f01...., attr 0x7f04....). Debian's aapt (v1) insists on
attr being the first type (0x7f01), so public.xml pins attrs at 0x7f01.... and anims at 0x7f04.... with the code's entry
numbers, and this step swaps the two type ids afterwards: in resources.arsc (type string pool, type spec and type
chunks, every reference, attribute, bag key and bag parent) and in each compiled XML file of the package (resource map
and typed attribute values), then in every R.java. Entry numbers stay; so does the order of attrs among themselves, so
styleable arrays stay sorted.
Usage: res-types.py RESOURCES_AP_ R_SRC_DIR A B   (A, B: the type ids to swap, e.g. 1 4)"""
import os, re, struct, sys, zipfile

ap, rdir, A, B = sys.argv[1], sys.argv[2], int(sys.argv[3]), int(sys.argv[4])
REF_TYPES = (0x01, 0x02, 0x07, 0x08)  # reference, attribute, dynamic reference, dynamic attribute


def swap_id(v):
    if v >> 24 == 0x7f:
        t = (v >> 16) & 0xff
        if t == A:
            return (v & 0xff00ffff) | (B << 16)
        if t == B:
            return (v & 0xff00ffff) | (A << 16)
    return v


def fix_u32(buf, off):
    v = struct.unpack_from('<I', buf, off)[0]
    struct.pack_into('<I', buf, off, swap_id(v))


def fix_value(buf, off):  # Res_value: size u16, res0 u8, dataType u8, data u32
    if buf[off + 3] in REF_TYPES:
        fix_u32(buf, off + 4)


def fix_type_chunk(buf, start):
    header_size = struct.unpack_from('<H', buf, start + 2)[0]
    flags = buf[start + 9]
    count, entries_start = struct.unpack_from('<II', buf, start + 12)
    if flags & 0x01:  # sparse: u16 index, u16 offset/4
        offsets = [struct.unpack_from('<HH', buf, start + header_size + 4 * i)[1] * 4 for i in range(count)]
    else:
        offsets = [o for o in struct.unpack_from('<%dI' % count, buf, start + header_size) if o != 0xffffffff]
    for o in offsets:
        e = start + entries_start + o
        size, eflags = struct.unpack_from('<HH', buf, e)
        if eflags & 0x0001:  # complex (bag): key u32, parent u32, count u32, then ResTable_map {name u32, Res_value}
            fix_u32(buf, e + 8)
            n = struct.unpack_from('<I', buf, e + 12)[0]
            m = e + size
            for _ in range(n):
                fix_u32(buf, m)
                fix_value(buf, m + 4)
                m += 12
        else:
            fix_value(buf, e + size)


def fix_arsc(data):
    buf = bytearray(data)
    header_size, total = struct.unpack_from('<HI', buf, 2)
    pos = header_size
    while pos < total:
        ctype, chs, csize = struct.unpack_from('<HHI', buf, pos)
        if ctype == 0x0200 and struct.unpack_from('<I', buf, pos + 8)[0] == 0x7f:  # the app's package
            type_strings = struct.unpack_from('<I', buf, pos + 8 + 4 + 256)[0]
            sp = pos + type_strings  # type string pool: entry i names type i+1; swap the two offsets
            pool_hs = struct.unpack_from('<H', buf, sp + 2)[0]
            oa, ob = sp + pool_hs + 4 * (A - 1), sp + pool_hs + 4 * (B - 1)
            va, vb = buf[oa:oa + 4], buf[ob:ob + 4]
            buf[oa:oa + 4], buf[ob:ob + 4] = vb, va
            c = pos + chs
            while c < pos + csize:
                t, hs, sz = struct.unpack_from('<HHI', buf, c)
                if t in (0x0202, 0x0201):  # type spec, type: id byte right after the chunk header
                    tid = buf[c + 8]
                    buf[c + 8] = B if tid == A else A if tid == B else tid
                    if t == 0x0201:
                        fix_type_chunk(buf, c)
                c += sz
        pos += csize
    return bytes(buf)


def fix_xml(data):
    buf = bytearray(data)
    if struct.unpack_from('<H', buf, 0)[0] != 0x0003:
        return data
    pos = struct.unpack_from('<H', buf, 2)[0]
    while pos < len(buf):
        t, hs, sz = struct.unpack_from('<HHI', buf, pos)
        if t == 0x0180:  # resource map: the attr id of each attribute name
            for o in range(pos + hs, pos + sz, 4):
                fix_u32(buf, o)
        elif t == 0x0102:  # start element: attributes with typed values
            ext = pos + hs
            attr_start, attr_size, attr_count = struct.unpack_from('<HHH', buf, ext + 8)
            for i in range(attr_count):
                fix_value(buf, ext + attr_start + i * attr_size + 12)
        elif t == 0x0104:  # CDATA: typed value after the string index
            fix_value(buf, pos + hs + 4)
        pos += sz
    return bytes(buf)


tmp = ap + '.tmp'
with zipfile.ZipFile(ap) as zin, zipfile.ZipFile(tmp, 'w') as zout:
    for info in zin.infolist():
        data = zin.read(info)
        if info.filename == 'resources.arsc':
            data = fix_arsc(data)
        elif info.filename.endswith('.xml'):
            data = fix_xml(data)
        zout.writestr(info, data)
os.replace(tmp, ap)

ID = re.compile(r'0x7f(%02x|%02x)([0-9a-f]{4})' % (A, B))
for d, _, fs in os.walk(rdir):
    for f in fs:
        if f == 'R.java':
            p = os.path.join(d, f)
            text = open(p, encoding='utf-8').read()
            new = ID.sub(lambda m: '0x7f%02x%s' % (B if int(m.group(1), 16) == A else A, m.group(2)), text)
            if new != text:
                open(p, 'w', encoding='utf-8').write(new)
