#!/usr/bin/env bash
# Android resource step of the Maven build (exec-maven-plugin, generate-sources), after
# dependency:copy-dependencies has put every AAR dependency in target/aar. It
#  1. unpacks each AAR and its classes.jar (+ libs/*.jar) into target/classes (so javac and surefire see them),
#  2. rewrites aapt2-only syntax in the AARs' res so Debian's aapt (v1) accepts it,
#  3. runs aapt against the API-29 framework: target/resources.ap_ plus R.java for the app package and for every
#     library package that has resources (--extra-packages), into target/generated-sources/r,
#  4. writes com/android/tools/test_config.properties, which tells Robolectric where the APK and manifest are.
# Usage: prepare-android.sh <app package>
set -euo pipefail
cd "$(dirname "$0")"
PKG=${1:?usage: $0 <app package>}
T=$PWD/target FW=/usr/share/android-framework-res/framework-res.apk MANIFEST=$PWD/src/main/AndroidManifest.xml

if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null || [ ! -f $FW ]; then
  [ "$(id -u)" = 0 ] || { echo "need Debian packages: aapt android-framework-res unzip" >&2; exit 1; }
  apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res unzip >/dev/null
fi

trap 'rm -rf "$T/aar"' EXIT  # so the next build's copy-dependencies starts from the current dependency set
rm -rf "$T/aars" "$T/generated-sources/r"
mkdir -p "$T/aars" "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools"
RES=() PKGS=(); [ -d src/main/res ] && RES=(-S src/main/res)  # app res first: the first -S wins
for aar in "$T"/aar/*.aar; do
  d=$T/aars/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"; done
  [ -d "$d/res" ] && RES+=(-S "$d/res")
  [ -s "$d/R.txt" ] && PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
done

# aapt2 -> aapt v1: <id name=..> tags, format= on android: attrs in styleables, forward @id/ refs in layouts
find "$T/aars" -path '*/res/values*' -name '*.xml' -exec sed -i \
  -e 's/<id name=/<item type="id" name=/g' -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
find "$T/aars" -path '*/res/*' ! -path '*/res/values*' -name '*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +

EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | grep -vx "$PKG" | paste -sd: - || true)
ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-crunch -M "$MANIFEST" -I "$FW" "${RES[@]}" "${ASSETS[@]}" \
  ${EXTRA:+--extra-packages "$EXTRA"} -J "$T/generated-sources/r" --output-text-symbols "$T" -F "$T/resources.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOT
android_merged_manifest=$MANIFEST
android_resource_apk=$T/resources.ap_
android_custom_package=$PKG
EOT
