#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into target/, puts their classes on the classpath,
# and runs aapt once over the app's res and every AAR's res, making R.java for the app,
# for each library package and for com.me.hotspot.lib, and the resource apk Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")"
APP_PACKAGE="$1"
T=target
rm -rf $T/aar $T/generated-sources/r
mkdir -p $T/aar $T/classes $T/test-classes $T/generated-sources/r $T/generated-test-resources/com/android/tools

for f in $T/aar-test/*.aar; do
    name=$(basename "$f" .aar)
    d=$T/aar/$name
    unzip -q -o "$f" -d "$d"
    dest=$T/test-classes
    [ -f "$T/aar-main/$name.aar" ] && dest=$T/classes
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$j" ] && unzip -q -o "$j" -d "$dest" -x 'META-INF/*'
    done
    [ "$dest" = "$T/test-classes" ] && rm -rf "$d"
done

res_args=()
packages="com.me.hotspot.lib"
for d in $T/aar/*/; do
    pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    packages="$packages:$pkg"
    [ -d "$d/res" ] || continue
    # aapt v1 rejects three forms that current AARs use; these rewrites keep their meaning
    find "$d/res" -path '*/values*' -name '*.xml' -exec perl -CSD -pi -e 's/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g; s/(<attr) format="[^"]*" (name="android:)/$1 $2/g' {} +
    find "$d/res" -path '*/layout*' -name '*.xml' -exec perl -CSD -pi -e 's/"\@id\//"\@+id\//g' {} +
    res_args+=(-S "$d/res")
done

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -A src/main/assets \
    -J $T/generated-sources/r --extra-packages "$packages" -F $T/resources.ap_

cat > $T/generated-test-resources/com/android/tools/test_config.properties <<EOP
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=$APP_PACKAGE
EOP
