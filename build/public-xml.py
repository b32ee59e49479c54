#!/usr/bin/env python3
"""Pins app resource ids to the ones in the committed R.java.

public-xml.py R.java RES_DIR OUT_DIR   writes OUT_DIR/public.xml (and ids.xml) for every resource
                                       that RES_DIR defines and R.java names.
public-xml.py --check R.java AAPT_R    fails when an id in aapt's R differs from R.java.
"""
import os
import re
import sys
import xml.etree.ElementTree as ET

FIELD = re.compile(r'public static (?:final )?int (\w+) ?= ?(0x[0-9a-fA-F]+|-?\d+);')


def r_ids(path):
    """{(type, name): id} of a generated or committed R.java (styleable arrays left out)."""
    ids, kind = {}, None
    for line in open(path, encoding='utf-8'):
        m = re.search(r'class (\w+) \{', line)
        if m:
            kind = m.group(1)
            continue
        m = FIELD.search(line)
        if m and kind not in (None, 'R', 'styleable'):
            ids[(kind, m.group(1))] = int(m.group(2), 0)
    return ids


def defined(res_dir):
    """(type, name) pairs that the resource folder defines, ids from @+id included."""
    out = set()
    for folder in os.listdir(res_dir):
        kind = folder.split('-')[0]
        for f in os.listdir(os.path.join(res_dir, folder)):
            path = os.path.join(res_dir, folder, f)
            if f.endswith('.xml'):
                text = open(path, encoding='utf-8').read()
                out.update(('id', n) for n in re.findall(r'"@\+id/(\w+)"', text))
            if kind != 'values':
                out.add((kind, f.split('.')[0]))
                continue
            for el in ET.parse(path).getroot():
                if el.tag == 'declare-styleable':
                    out.update(('attr', a.get('name')) for a in el if a.get('format'))
                else:
                    out.add((el.get('type', el.tag), el.get('name').replace('.', '_')))
    return out


def write_public(r_java, res_dir, out_dir):
    ids = r_ids(r_java)
    names = {}
    for folder in os.listdir(res_dir):
        for f in os.listdir(os.path.join(res_dir, folder)):
            text = open(os.path.join(res_dir, folder, f), encoding='utf-8', errors='ignore').read() \
                if f.endswith('.xml') else ''
            for n in re.findall(r'<style name="([^"]+)"', text):
                names[n.replace('.', '_')] = n
    have = defined(res_dir)
    os.makedirs(out_dir, exist_ok=True)
    public, id_items = [], []
    for (kind, name), value in sorted(ids.items()):
        if (kind, name) not in have:
            continue
        public.append(f'    <public type="{kind}" name="{names.get(name, name) if kind == "style" else name}" id="0x{value:08x}" />')
        if kind == 'id':
            id_items.append(f'    <item type="id" name="{name}" />')
    with open(os.path.join(out_dir, 'public.xml'), 'w', encoding='utf-8') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + '\n'.join(public) + '\n</resources>\n')
    with open(os.path.join(out_dir, 'ids.xml'), 'w', encoding='utf-8') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + '\n'.join(id_items) + '\n</resources>\n')


def check(r_java, aapt_r):
    want, got = r_ids(r_java), r_ids(aapt_r)
    bad = [f'{k}.{n}: R.java 0x{want[(k, n)]:08x}, resources 0x{v:08x}'
           for (k, n), v in sorted(got.items()) if (k, n) in want and want[(k, n)] != v]
    if bad:
        sys.exit('Resource ids differ from R.java:\n  ' + '\n  '.join(bad))


if __name__ == '__main__':
    if sys.argv[1] == '--check':
        check(sys.argv[2], sys.argv[3])
    else:
        write_public(*sys.argv[1:4])
