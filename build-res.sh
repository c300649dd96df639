#!/bin/bash
# Compiles Android resources with Debian's aapt (v1) for the Maven build (no AGP, no SDK), and stages
# the app's sources for the compilers.
# usage: build-res.sh <project basedir> <build dir>
# expects: <build dir>/aar-files/*.aar (maven-dependency-plugin copy-dependencies, includeTypes=aar)
# produces: <build dir>/classes/            <- every AAR's classes.jar + libs/*.jar contents
#           <build dir>/app-src/            <- src/main/java less build-excludes.txt and the R$*.java files
#           <build dir>/generated-sources/r  <- R.java for the app + every library package + EXTRA_PACKAGES
#           <build dir>/resources.ap_        <- resource apk (resources.arsc + compiled xml + AndroidManifest.xml)
#           <build dir>/test-classes/com/android/tools/test_config.properties  (read by Robolectric)
set -euo pipefail
BASE=$(cd "$1" && pwd); T=$(mkdir -p "$2" && cd "$2" && pwd)
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
EXTRA_PACKAGES=${EXTRA_PACKAGES:-com.jallenia.ad:com.jallenia.base}
MANIFEST=$BASE/src/main/AndroidManifest.xml
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

# The first commit's R$*.java files clash with the generated R classes; they stay in the repo, out of
# the compile, as do the files listed in build-excludes.txt (see README).
rm -rf "$T/app-src"; mkdir -p "$T/app-src"
(cd "$BASE/src/main/java" && find . -type f \( -name '*.kt' -o -name '*.java' \) ! -name 'R$*.java' ! -path './com/daasuu/bl/R.java' -print0) |
  grep -zv -F -f <(grep -v '^#' "$BASE/build-excludes.txt" | sed '/^$/d; s|^|./|') |
  (cd "$BASE/src/main/java" && xargs -0 cp --parents -t "$T/app-src")

mkdir -p "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
for f in "$T"/aar-files/*.aar; do
  d="$T/aars/$(basename "$f" .aar)"
  [ -d "$d" ] || { mkdir -p "$d"; unzip -qo "$f" -d "$d"; }
done
for d in "$T"/aars/*/; do [ -e "$d" ] && [ ! -f "$T/aar-files/$(basename "$d").aar" ] && rm -rf "$d"; done  # version changed
res_args=(-S "$BASE/src/main/res")
pkgs=$EXTRA_PACKAGES
for d in "$T"/aars/*/; do
  d=${d%/}
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$T/classes"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    [ -f "$d/.res-fixed" ] || { perl "$BASE/fix-aar-res.pl" "$d/res"; touch "$d/.res-fixed"; }
    res_args+=(-S "$d/res")
  fi
  # a library needs its own R class only if it declares symbols (non-empty R.txt)
  if [ -s "$d/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && pkgs="$pkgs:$pkg"
  fi
done
assets=()
[ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets")
# Debian's framework-res is API 29. Framework attrs newer than that which AARs' declare-styleables
# name (androidx.core >= 1.7: android:lStar) come from a stub "android" package (-x = package id 0x01)
# whose ids are pinned to the real ones (android.R.attr.lStar = 0x01010647 in android-all).
STUB=$T/android-stub
mkdir -p "$STUB/res/values"
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$STUB/AndroidManifest.xml"
cat > "$STUB/res/values/values.xml" <<'XML'
<resources>
  <attr name="lStar" format="float"/>
  <public type="attr" name="lStar" id="0x01010647"/>
</resources>
XML
aapt package -f -x -M "$STUB/AndroidManifest.xml" -S "$STUB/res" -F "$STUB/android-stub.apk"

rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" "${res_args[@]}" "${assets[@]}" -I "$FRAMEWORK" -I "$STUB/android-stub.apk" \
  -J "$T/generated-sources/r" --extra-packages "$pkgs" \
  -F "$T/resources.ap_" 2> >(grep -v -E 'entry index\(1607\)|entry count inconsistent' >&2)
# aapt writes a javadoc table for every field; strip comments to speed up javac/kotlinc
find "$T/generated-sources/r" -name R.java -print0 | xargs -0 perl -0pi -e 's{/\*.*?\*/}{}sg; s{\n\s*\n}{\n}g'

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$MANIFEST
android_merged_assets=${assets[1]:-$T/no-assets}
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
PROPS
