#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar-files, puts each one's classes.jar (and libs/*.jar) on the
# class path (target/classes), links src/main/res with the unpacked AARs' res against Debian's framework-res.apk (aapt), writes R.java for the
# app's package and every other package that the code or the AARs import R from, and tells Robolectric where the
# linked resources are (com/android/tools/test_config.properties on the class path).
set -euo pipefail
out=$1 framework=$2 package=$3
root=$(cd "$(dirname "$0")/.." && pwd)
gen=$out/generated-sources/r
rm -rf "$gen" && mkdir -p "$gen" "$out/aar" "$out/classes/com/android/tools"
for file in "$out"/aar-files/*.aar; do
    dir=$out/aar/$(basename "$file" .aar)
    [ -d "$dir" ] && continue
    unzip -q -o "$file" -d "$dir"
    # aapt (v1) reads <item type="id"> but not the <id> shorthand that newer AARs use
    find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} + 2>/dev/null || true
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] || continue
        unzip -q -o "$jar" -d "$out/classes" -x 'META-INF/*.kotlin_module'
        # Kotlin module files (which list a library's top-level functions) get the AAR's name in front:
        # two AARs may ship the same name (RxBinding 3 and 4 both have rxbinding_release.kotlin_module)
        for module in $(unzip -Z1 "$jar" 'META-INF/*.kotlin_module' 2>/dev/null || true); do
            unzip -p "$jar" "$module" > "$out/classes/META-INF/$(basename "$dir")_$(basename "$module")"
        done
    done
done
# ARouter 1.5.2 still names a few support-library classes (Fragment, ActivityCompat): give them their AndroidX names
java "$root/.ci/Jetify.java" "$out/classes/com/alibaba/android/arouter"
args=(-S "$root/src/main/res")
extra=()
for aar in "$out"/aar/*/; do
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" 2>/dev/null | head -1)
    if [ -n "$pkg" ]; then extra+=("$pkg"); fi
    if [ -n "$(ls -A "$aar/res" 2>/dev/null)" ]; then args+=(-S "$aar/res"); fi
done
extra+=($(grep -rhoE '^import [A-Za-z0-9_.]+\.R( as [A-Za-z0-9_]+)?$' "$root/src/main/java" "$root/stubs" 2>/dev/null \
    | sed -E 's/^import //; s/\.R( as .*)?$//' | sort -u | grep -vx "$package" || true))
# the Lottie animations the pages play from assets
if [ -d "$root/src/main/assets" ]; then args+=(-A "$root/src/main/assets"); fi
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$root/src/main/AndroidManifest.xml" "${args[@]}" -I "$framework" \
    --extra-packages "$(IFS=:; echo "${extra[*]}")" -J "$gen" -F "$out/resources.ap_"
cat > "$out/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=$package
PROPS
