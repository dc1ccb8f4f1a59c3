#!/usr/bin/env bash
# Build step (run by pom.xml): puts the unpacked AARs' classes on the class paths, makes R (final ids)
# for the app and every library package with aapt, the resources APK, and Robolectric's test config.
# Usage: resources.sh <target dir> <framework-res.apk>
set -euo pipefail
target=$1 framework=$2
res=() packages=cn.elretix.otherlogin
for file in "$target"/aar/*.aar; do
  aar=${file%.aar}/
  rm -rf "$aar" && unzip -qo "$file" -d "$aar"
  # androidx.test serves only the tests (surefire adds test-libs to their class path).
  case $aar in */androidx.test.*/) classes=$target/test-libs ;; *) classes=$target/classes ;; esac
  for jar in "$aar"classes.jar "$aar"libs/*.jar; do
    [[ -f $jar ]] && unzip -qqo "$jar" -x 'META-INF/*' -d "$classes"
  done
  [[ -d ${aar}res ]] && res+=(-S "${aar}res")
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${aar}AndroidManifest.xml" | head -1)
  [[ -n $package ]] && packages+=:$package
done
mkdir -p "$target/generated-sources/r" "$target/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I "$framework" -J "$target/generated-sources/r" -F "$target/resources.ap_" \
  --custom-package cn.elretix.smartgym --extra-packages "$packages"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=cn.elretix.smartgym
PROPS
