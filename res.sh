#!/bin/bash
# Run by Maven (generate-sources) after it copies the AARs to target/aar: puts their classes on the
# classpath, packages the app's resources with theirs by Debian's aapt, writes R for each library
# package, and tells Robolectric where the manifest and the packaged resources are.
set -e
cd "$(dirname "$0")"
t=$PWD/target
rm -rf "$t/lib" "$t/generated-sources/r"
mkdir -p "$t/lib" "$t/classes" "$t/generated-sources/r" "$t/test-classes/com/android/tools"
res=() packages=()
for aar in "$t"/aar/*.aar; do
  lib=$t/lib/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$lib"
  [ -f "$lib/classes.jar" ] && unzip -qo "$lib/classes.jar" -d "$t/classes"
  [ -d "$lib/res" ] || continue
  # aapt 1 reads <id name=…/> only as <item type="id" …/>, and framework-res (API 29) has no lStar
  [ -f "$lib/res/values/values.xml" ] && sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' -e '/android:lStar/d' "$lib/res/values/values.xml"
  res+=(-S "$lib/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$lib/AndroidManifest.xml")")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -F "$t/resources.ap_" -J "$t/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"
# the committed R.java is the app's R
rm "$t/generated-sources/r/com/example/keylessava/R.java"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.example.keylessava
EOF
