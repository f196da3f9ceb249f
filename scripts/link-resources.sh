#!/usr/bin/env bash
# Runs in generate-sources (pom.xml): unpacks the AARs that maven-dependency-plugin copied to
# target/aar (their classes into target/classes), links their resources and src/main/res with
# Debian's aapt2 into target/resources.ap_, keeping the ids of the committed R classes, writes
# the libraries' R classes, and tells Robolectric where the resources and manifest are.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/res $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
libs=() pkgs=()
for aar in $T/aar/*.aar; do
  d=${aar%.aar}
  rm -rf "$d" && unzip -qo "$aar" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d $T/classes; fi
  if [ -d "$d/res" ]; then
    aapt2 compile --dir "$d/res" -o "$T/res/${d##*/}.zip"
    libs+=(-R "$T/res/${d##*/}.zip")
    pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)
    # androidx.fragment.R is committed under src/main/java.
    if [ "$pkg" != androidx.fragment ]; then pkgs+=("$pkg"); fi
  fi
done
aapt2 compile --dir src/main/res -o $T/res/app.flata
awk '/static final class/ { type = $5 }
     /public static int [A-Za-z_]/ && type != "styleable" {
       printf "com.example.managlam_vandor:%s/%s = 0x%08x\n", type, $4, $6 }' \
  src/main/java/com/example/managlam_vandor/R.java src/main/java/androidx/fragment/R.java | sort -u > $T/stable-ids.txt
# R names a style with '_' where the resource has '.': give the app's own styles their real names.
for style in $(grep -ho '<style name="[^"]*\.[^"]*"' src/main/res/values*/*.xml | cut -d'"' -f2); do
  sed -i "s|:style/${style//./_} =|:style/$style =|" $T/stable-ids.txt
done
extra=$(IFS=:; echo "${pkgs[*]:1}")
aapt2 link -o $T/resources.ap_ -I /usr/share/android-framework-res/framework-res.apk \
  --manifest src/main/AndroidManifest.xml "${libs[@]}" -R $T/res/app.flata --auto-add-overlay \
  --non-final-ids --stable-ids $T/stable-ids.txt --java $T/generated-sources/r \
  --custom-package "${pkgs[0]}" --extra-packages "$extra"
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.example.managlam_vandor
PROPS
