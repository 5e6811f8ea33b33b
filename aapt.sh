#!/bin/bash
# Makes R.java for the app and every AAR with resources, and the resource APK for Robolectric.
set -e
cd "$(dirname "$0")"
out=target/generated-sources/r; mkdir -p $out target/classes
for a in target/aars/*.aar; do
  d=target/aar/$(basename "$a" .aar); [ -d "$d" ] && continue
  mkdir -p "$d" && unzip -q -o "$a" -d "$d"
  # aapt 1 reads <item type="id"> where newer AARs write <id>
  [ -d "$d/res" ] && find "$d/res" -name '*.xml' -path '*values*' -exec sed -i 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' {} +
  # aapt 1 wants @+id where a layout names an id before it is declared
  [ -d "$d/res" ] && find "$d/res" -name '*.xml' -path '*layout*' -exec sed -i 's#"@id/#"@+id/#g' {} +
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d target/classes -x 'META-INF/MANIFEST.MF'
done
res=(-S src/main/res); [ -d stubs/res ] && res+=(-S stubs/res); pk=(com.hjq.base)
for d in target/aar/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pk+=("$p")
done
extra=$(IFS=:; echo "${pk[*]}")
aapt package -f -m --auto-add-overlay --non-constant-id -J $out -M src/main/AndroidManifest.xml "${res[@]}" \
  --extra-packages "$extra" -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_
mkdir -p target/test-classes/com/android/tools
cat > target/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/target/resources.ap_
android_custom_package=net.garrovex.yjmeta
P
