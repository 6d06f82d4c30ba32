#!/usr/bin/env bash
# Run by Maven (initialize phase) after the AARs are copied into target/aars/.
#  1. copies src/main/java into target/src, less the paths in build/excluded.txt (parts not yet in the build);
#  2. unpacks the AARs' classes.jar (and libs/*.jar) into target/classes, where both class paths find them;
#  3. links src/main/res with every AAR's res/ through Debian's aapt: R classes of the app, of com.meldalin.sdk
#     (same ids) and of each library into target/generated-sources/r, and target/resources.ap_ for Robolectric.
#     aapt1 has no "navigation" type: the graphs are linked as xml resources and R.navigation repeats their ids;
#  4. names that .ap_ in com/android/tools/test_config.properties on the test class path.
set -euo pipefail
shopt -s globstar nullglob extglob
cd "$(dirname "$0")/.."
T=target

rm -rf $T/src && cp -r src/main/java $T/src
while read -r p; do
  p=${p%%#*}; p=${p%"${p##*[![:space:]]}"}
  [ -n "$p" ] && rm -rf $T/src/$p
done < build/excluded.txt

if [ ! -f $T/aar-classes.stamp ] || [ pom.xml -nt $T/aar-classes.stamp ]; then
  rm -rf $T/aar && mkdir -p $T/classes
  for f in $T/aars/*.aar; do
    d=$T/aar/$(basename "$f" .aar)/ && mkdir -p "$d" && unzip -q -o "$f" -d "$d"
    for j in "$d"classes.jar "$d"libs/*.jar; do
      [ -f "$j" ] && { unzip -q -o "$j" -x "META-INF/MANIFEST.MF" -d $T/classes 2>/dev/null || [ $? = 11 ]; }
    done
    # aapt1 takes <item type="id" name="x"/>, not <id name="x"/>
    [ -d "$d"res ] && grep -rl "<id name" "$d"res | xargs -r sed -i 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' || true
  done
  rm -rf $T/aars   # copied again on the next build, so a version dropped from pom.xml leaves nothing behind
  touch $T/aar-classes.stamp
fi

S=(-S stubs/res); P="com.meldalin.sdk:mobi.lab.garsavex"   # stubs/res: resources of stand-ins, with their R
for d in $T/aar/*/; do
  case "$d" in */payments-core-*) continue;; esac   # its res needs aapt2 (see README)
  [ -d "$d"res ] && S+=(-S "$d"res)
  P="$P:$(grep -o 'package="[^"]*"' "$d"AndroidManifest.xml | head -1 | cut -d'"' -f2)"
done
rm -rf $T/res && cp -r src/main/res $T/res && mkdir -p $T/res/xml
NAV=$(cd $T/res/navigation 2>/dev/null && ls *.xml | sed 's/\.xml$//') || true
[ -d $T/res/navigation ] && mv $T/res/navigation/*.xml $T/res/xml/ && rmdir $T/res/navigation
A=(); [ -d src/main/assets ] && A=(-A src/main/assets)
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S $T/res "${S[@]}" "${A[@]}" \
  --extra-packages "$P" -J $T/generated-sources/r -F $T/resources.ap_
for r in $T/generated-sources/r/com/meldalin/R.java $T/generated-sources/r/com/meldalin/sdk/R.java; do
  python3 - "$r" $NAV <<'PY'
import re, sys
path, names = sys.argv[1], sys.argv[2:]
src = open(path).read()
xml = src[src.index("public static final class xml {"):]
ids = [re.search(r"public static final int %s=0x[0-9a-f]+;" % n, xml).group(0) for n in names]
src = src.replace("public final class R {", "public final class R {\n    public static final class navigation {\n        " + "\n        ".join(ids) + "\n    }", 1)
open(path, "w").write(src)
PY
done

# payments-core's res is not linked, but its classes read its R (e.g. CardBrand's icons): its R from
# the AAR's R.txt, each id 0 as written there (a lookup of one fails as a missing resource).
for d in $T/aar/payments-core-*/; do
  python3 - "$d"R.txt "$(grep -o 'package="[^"]*"' "$d"AndroidManifest.xml | head -1 | cut -d'"' -f2)" $T/generated-sources/r <<'PY'
import collections, os, sys
txt, pkg, out = sys.argv[1:]
types = collections.OrderedDict()
for line in open(txt):
    kind, rtype, name, value = line.strip().split(" ", 3)
    types.setdefault(rtype, []).append("    public static %s %s = %s;" % (kind, name, value))
path = os.path.join(out, *pkg.split("."), "R.java")
os.makedirs(os.path.dirname(path), exist_ok=True)
with open(path, "w") as f:
    f.write("package %s;\n\npublic final class R {\n" % pkg)
    for rtype, fields in types.items():
        f.write("  public static final class %s {\n%s\n  }\n" % (rtype, "\n".join(fields)))
    f.write("}\n")
PY
done

mkdir -p $T/test-classes/com/android/tools
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_merged_assets=%s\nandroid_custom_package=com.meldalin\n' \
  "$PWD/$T/resources.ap_" "$PWD/src/main/AndroidManifest.xml" "$PWD/src/main/assets" \
  > $T/test-classes/com/android/tools/test_config.properties
