#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the AARs copied into target/, puts their classes on the
# class paths, links the app's resources with Debian's aapt (R for the app and each library, and the
# resource APK) and tells Robolectric where that APK and the manifest are.
set -euo pipefail
shopt -s nullglob
t=$PWD/target
res=()
pkgs=()
for a in "$t"/aar/*.aar "$t"/aar-test/*.aar; do
  d=$t/unpacked/$(basename "$a" .aar)
  out=$t/classes
  case $a in "$t"/aar-test/*) out=$t/test-classes ;; esac
  mkdir -p "$d" "$out"
  (cd "$d" && jar xf "$a")
  if [ -f "$d/classes.jar" ]; then (cd "$out" && jar xf "$d/classes.jar"); fi
  if [ -d "$d/res" ] && [ "$out" = "$t/classes" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
  fi
done
mkdir -p "$t/generated-sources/r" "$t/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -J "$t/generated-sources/r" \
  -F "$t/resources.ap_" --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.velbetra.saxvideo.mfw
PROPS
