#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs, copies the sources named in
# build/sources.txt into target/src, links the resources with Debian's aapt into R.java and
# target/resources.ap_, and writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/aar-x"

# AARs: classes into the class path, res/ kept for aapt.
extra=()
for aar in "$T"/aar/*.aar "$T"/aar-test/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar); dir="$T/aar-x/$name"; out="$T/classes"
  case "$aar" in */aar-test/*) [ -e "$T/aar/$name.aar" ] && continue; out="$T/test-classes";; esac
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$out"
    for j in "$dir"/libs/*.jar; do [ -e "$j" ] && unzip -q -o "$j" -d "$out"; done
  fi
done

# Sources: every path or glob in build/sources.txt (relative to src/main/java).
rm -rf "$T/src"; mkdir -p "$T/src"
# A line starting with '!' takes the files it matches out again.
(shopt -s globstar; cd src/main/java && sed -e '/^\s*#/d' -e '/^\s*$/d' ../../../build/sources.txt | while read -r p; do
  case "$p" in
    !*) (cd "$T/src" && for f in ${p#!}; do [ -e "$f" ] && rm "$f"; done; true) ;;
    *) for f in $p; do cp --parents "$f" "$T/src/"; done ;;
  esac
done)

# Resources: the app's res/ first, then each compile-scope AAR's res/, mended for this aapt.
python3 build/aarres.py "$T"
mkdir -p "$T/generated-sources/r"
args=(); pkgs=()
while read -r res pkg; do args+=(-S "$res"); [ -n "$pkg" ] && pkgs+=("$pkg"); done < "$T/aar-res/order.txt"
extra_pkgs=$(IFS=:; echo "${pkgs[*]}")
{ aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  -A src/main/assets -I "$FW" -I "$T/aar-res/newattrs.apk" --extra-packages "$extra_pkgs" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"; } 2>&1 | { grep -v 'ResourceType W\|ANDROID_AAPT_IGNORE' || true; }
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=jp.co.norrinex.remotecontroller
PROPS
