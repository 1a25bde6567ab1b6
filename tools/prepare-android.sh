#!/bin/bash
# Turns the AARs that Maven copied to target/aar/{main,test} (copy-dependencies) into something javac,
# kotlinc and Robolectric can use:
#  - classes.jar (+ libs/*.jar) of main AARs -> target/classes, of test-only AARs -> target/test-classes
#  - aapt compiles src/main/res together with every AAR's res/ against Debian's framework-res.apk,
#    writing R.java for the app package and each library package (non-final ids) and a resource apk
#  - test_config.properties tells Robolectric where the apk and manifest are.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$FRAMEWORK" ] || { echo "need: apt-get install aapt android-framework-res" >&2; exit 1; }

explode() { # $1 = unpacked AAR dirs root, $2 = class output dir
  mkdir -p "$2"
  for d in "$1"/*/; do
    for j in "$d"classes.jar "$d"libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$2"; fi
    done
  done
  rm -f "$2/META-INF/MANIFEST.MF"
}
unpack() { # $1 = dir holding the .aar files Maven copied
  for f in "$1"/*.aar; do
    [ -f "$f" ] || continue
    # Maven's test scope includes the main AARs again: keep only the test-only ones.
    if [ "$1" != $T/aar/main ] && [ -f $T/aar/main/"$(basename "$f")" ]; then rm -f "$f"; continue; fi
    d="${f%.aar}"; rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"
  done
}
unpack $T/aar/main; unpack $T/aar/test
explode $T/aar/main $T/classes
[ -d $T/aar/test ] && explode $T/aar/test $T/test-classes

# Library res dirs and the packages whose R classes the library code references.
RES=() PKGS=()
for d in $T/aar/main/*/; do
  if [ -d "${d}res" ] && [ -n "$(ls -A "${d}res")" ]; then RES+=(-S "${d}res"); fi
  if [ -s "${d}R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${d}AndroidManifest.xml" | head -1)
    # androidx.cardview.R is committed with fixed ids: do not generate it again.
    [ -n "$p" ] && [ "$p" != androidx.cardview ] && PKGS+=("$p")
  fi
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)

rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" -A src/main/assets \
  -I "$FRAMEWORK" -J $T/generated-sources/r --extra-packages "$EXTRA" \
  -F $T/resources.ap_

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.lanrador.check4me
PROPS
