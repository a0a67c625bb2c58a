#!/usr/bin/env bash
# Maven has no Android plug-in here: this unpacks the AAR dependencies that maven-dependency-plugin
# copied, puts their classes on the class path and runs Debian's aapt over the app's and the AARs'
# resources, giving R for every package and the resource APK that Robolectric reads.
set -euo pipefail
base=$1
framework=$2
t=$base/target
stamp=$t/android-resources.stamp
if [ -f "$stamp" ] && [ -z "$(find "$base/src/main/res" "$base/src/main/assets" "$base/src/main/AndroidManifest.xml" \
        "$t/aars" "$t/test-aars" -newer "$stamp" -print -quit 2>/dev/null)" ]; then
    exit 0
fi
mkdir -p "$t/classes" "$t/test-classes" "$t/unpacked" "$t/generated-sources/r" "$t/test-config/com/android/tools"
unpack() { # aar, classes folder
    local d=$t/unpacked/$(basename "$1" .aar)
    rm -rf "$d" && mkdir -p "$d" && unzip -q -o "$1" -d "$d"
    for jar in "$d/classes.jar" "$d"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$2" -x 'META-INF/*'
    done
    return 0
}
res=()
packages=()
for aar in "$t"/aars/*.aar; do
    unpack "$aar" "$t/classes"
    d=$t/unpacked/$(basename "$aar" .aar)
    [ -d "$d/res" ] && res+=(-S "$d/res")
    if [ -s "$d/R.txt" ]; then
        packages+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
    fi
done
for aar in "$t"/test-aars/*.aar; do
    [ -f "$aar" ] && unpack "$aar" "$t/test-classes"
done
rm -rf "$t/generated-sources/r" && mkdir -p "$t/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
    -S "$base/src/main/res" "${res[@]}" -A "$base/src/main/assets" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J "$t/generated-sources/r" -F "$t/resources.ap_"
cat > "$t/test-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=in.velrito.agricultureengineering
PROPS
touch "$stamp"
