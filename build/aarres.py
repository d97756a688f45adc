#!/usr/bin/env python3
"""Copies each AAR's res/ into target/aar-res/<aar>/res, mended so that Debian's aapt (API 29
framework) links it, and builds newattrs.apk: the android: attributes newer than API 29 that the
AARs use, with their SDK-35 public ids. Writes order.txt: '<res dir> <package with R.txt>'."""
import os, re, shutil, subprocess, sys, zipfile

T = sys.argv[1]
FW = "/usr/share/android-framework-res/framework-res.apk"
out = os.path.join(T, "aar-res")
shutil.rmtree(out, ignore_errors=True)
os.makedirs(out)

fw_attrs = set(re.findall(r"android:attr/(\w+)", subprocess.run(
    ["aapt", "dump", "resources", FW], capture_output=True, text=True).stdout))
used = set()
order = []
xdir = os.path.join(T, "aar-x")
for name in sorted(os.listdir(xdir)):
    res = os.path.join(xdir, name, "res")
    if not os.path.isdir(res) or not os.listdir(res):
        continue
    pkg = re.search(r'package="([^"]+)"', open(os.path.join(xdir, name, "AndroidManifest.xml")).read()).group(1)
    rtxt = os.path.join(xdir, name, "R.txt")
    has_r = os.path.exists(rtxt) and os.path.getsize(rtxt) > 0
    dst = os.path.join(out, name, "res")
    for root, _, files in os.walk(res):
        sub = os.path.relpath(root, res)
        os.makedirs(os.path.join(dst, sub), exist_ok=True)
        for f in files:
            src = os.path.join(root, f)
            if not f.endswith(".xml"):
                shutil.copy(src, os.path.join(dst, sub, f))
                continue
            s = open(src, encoding="utf-8").read()
            used.update(re.findall(r'android:(\w+)', s))
            if sub.startswith("values"):
                s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
                s = re.sub(r'<id name="([^"]+)"></id>', r'<item type="id" name="\1"/>', s)
                s = re.sub(r'<attr format="[^"]*" name="(android:\w+)"', r'<attr name="\1"', s)
                s = re.sub(r'<attr name="(android:\w+)" format="[^"]*"', r'<attr name="\1"', s)
                s = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                           r'<item type="dimen" format="fraction" name="\1">\2</item>', s)
            else:
                s = s.replace('"@id/', '"@+id/')
            open(os.path.join(dst, sub, f), "w", encoding="utf-8").write(s)
    order.append(f"{dst} {pkg if has_r else ''}")
open(os.path.join(out, "order.txt"), "w").write("\n".join(order) + "\n")

# android: attributes that API 29's framework lacks, declared with their SDK-35 ids.
jar = os.path.expanduser("~/.m2/repository/org/robolectric/android-all/15-robolectric-14663667-2/"
                         "android-all-15-robolectric-14663667-2.jar")
consts = subprocess.run(["javap", "-cp", jar, "-constants", "android.R$attr"],
                        capture_output=True, text=True).stdout
ids = dict(re.findall(r"int (\w+) = (\d+);", consts))
new = sorted(a for a in used if a not in fw_attrs and a in ids)
na = os.path.join(out, "newattrs")
os.makedirs(os.path.join(na, "res", "values"))
with open(os.path.join(na, "res", "values", "attrs.xml"), "w") as f:
    f.write("<resources>\n" + "".join(f'  <attr name="{a}"/>\n' for a in new) +
            "".join(f'  <public type="attr" name="{a}" id="0x{int(ids[a]):08x}"/>\n' for a in new) + "</resources>\n")
with open(os.path.join(na, "AndroidManifest.xml"), "w") as f:
    f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
subprocess.run(["aapt", "package", "-f", "-x", "-M", os.path.join(na, "AndroidManifest.xml"),
                "-S", os.path.join(na, "res"), "-I", FW, "-F", os.path.join(out, "newattrs.apk")],
               check=True, capture_output=True)
