#!/bin/bash
# Unpacks the AARs that dependency:copy-dependencies put in target/aar: their classes go to
# target/classes, and Debian's aapt makes R for the app and each AAR's package from all res.
set -e
cd "$(dirname "$0")/.."
T=$PWD/target
mkdir -p "$T/classes" "$T/gen" "$T/test-classes/com/android/tools"
res=() pk=()
for a in "$T"/aar/*/*.aar; do
  d=${a%.aar}
  rm -rf "$d" && unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"; done
  [ -d "$d/res" ] || continue
  # aapt v1 does not know aapt2's <id name="x"/>
  find "$d/res" -path '*values*' -name '*.xml' -exec sed -i 's#<id name="\([^"]*\)"\s*/>#<item name="\1" type="id"/>#g' {} +
  res+=(-S "$d/res")
  pk+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
aapt package -f -m --auto-add-overlay -I "$T/android-all.jar" -M src/main/AndroidManifest.xml -S src/main/res \
  "${res[@]}" --extra-packages "$(IFS=:; echo "${pk[*]}")" -J "$T/gen" -F "$T/resources.ap_"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' "$PWD/src/main/AndroidManifest.xml" "$T/resources.ap_" \
  > "$T/test-classes/com/android/tools/test_config.properties"
