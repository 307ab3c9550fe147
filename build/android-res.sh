#!/usr/bin/env bash
# Called by Maven in generate-sources: unpacks the AARs that the dependency plugin copied to
# target/aars (classes into target/classes, res kept per library), runs Debian's aapt over the
# app's res and the libraries' res to make R for the app and every library package, and writes
# the test_config.properties through which Robolectric finds the manifest and the resources.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
t="$base/target"
mkdir -p "$t/classes" "$t/aar" "$t/test-aar-classes" "$t/generated-sources/r" "$t/test-config/com/android/tools"

unpack() { # aar, folder for its classes
  local name dir
  name=$(basename "$1" .aar)
  dir="$t/aar/$name"
  if [ ! -d "$dir" ]; then
    unzip -q -o "$1" -d "$dir"
    if [ -d "$dir/res" ]; then
      # Debian's aapt (API 29) reads neither android:lStar nor the <id name=".."/> shorthand.
      { grep -rl --include='*.xml' -e 'android:lStar' -e '<id name=' "$dir/res" || true; } | while read -r f; do
        sed -i -e 's|<attr name="android:lStar"/>|<attr format="float" name="android_lStar"/>|g' \
               -e 's|<attr name="android:lStar" />|<attr format="float" name="android_lStar"/>|g' \
               -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' "$f"
      done
    fi
  fi
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$2"
  for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$2"; done
  return 0
}

res_args=(-S "$base/src/main/res")
packages=()
for aar in "$t"/aars/*.aar; do
  unpack "$aar" "$t/classes"
  dir="$t/aar/$(basename "$aar" .aar)"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && packages+=("$pkg")
done
for aar in "$t"/test-aars/*.aar; do
  [ -f "$aar" ] && unpack "$aar" "$t/test-aar-classes"
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$t/generated-sources/r" -F "$t/resources.ap_" --extra-packages "$extra"

cat > "$t/test-config/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.melvaren.rdfybk
EOF
