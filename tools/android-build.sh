#!/usr/bin/env bash
# Android build step, called by Maven in generate-sources (after dependency:copy-dependencies has
# copied every AAR to target/aars/<scope>/):
#  - unpacks each AAR to target/aars/<scope>/<artifact>/;
#  - puts each AAR's classes (classes.jar, libs/*.jar) into target/classes (test-scoped ones into
#    target/test-classes), since Maven puts no AAR on a class path;
#  - runs Debian's aapt over src/main/res and the libraries' res/, writing R for the app and for each
#    library package (constant ids) and the resources .ap_ that Robolectric reads;
#  - writes Robolectric's test_config.properties.
# The old com.android.support / android.arch libraries give classes only: their R classes come from
# the androidx resources of the same names.
set -euo pipefail
cd "$(dirname "$0")/.."
base=$PWD
t=target
framework=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
mkdir -p $t/classes $t/test-classes $t/generated-sources/r $t/aar-res $t/test-classes/com/android/tools

for aar in $t/aars/*/*.aar; do
    dir=${aar%.aar}
    [ -d "$dir" ] && [ "$dir" -nt "$aar" ] || { rm -rf "$dir"; unzip -qo "$aar" -d "$dir"; }
done

packages=()
resargs=()
oldres=()
for dir in $t/aars/*/*/; do
    dir=${dir%/}
    scope=$(basename "$(dirname "$dir")")
    name=$(basename "$dir")
    out=$t/classes
    [ "$scope" = test ] && out=$t/test-classes
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
    done
    [ -f "$dir/AndroidManifest.xml" ] || continue
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] || continue
    case "$pkg" in
        androidx.cardview) ;;  # src/main/java/androidx/cardview/R.java is its R
        *) packages+=("$pkg") ;;
    esac
    case "$name" in
        support-*|appcompat-v7-*|animated-vector-drawable-*|asynclayoutinflater-28*|coordinatorlayout-28*|cursoradapter-28*|customview-28*|documentfile-28*|drawerlayout-28*|exifinterface-28*|interpolator-28*|loader-28*|localbroadcastmanager-28*|print-28*|slidingpanelayout-28*|swiperefreshlayout-28*|versionedparcelable-28*|viewpager-28*|runtime-1.1.1|livedata-*1.1.1|viewmodel-1.1.1)
            [ -d "$dir/res" ] && oldres+=("$dir/res")
            continue ;;
    esac
    [ "$scope" = test ] && continue
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        # aapt v1 rejects <id name="x"/> in library values: rewrite to <item type="id" name="x"/>.
        rm -rf "$t/aar-res/$name"
        cp -r "$dir/res" "$t/aar-res/$name"
        find "$t/aar-res/$name" -path '*values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
        resargs+=(-S "$t/aar-res/$name")
    fi
done

# The old libraries' drawables that androidx no longer has (their code still names them).
rm -rf $t/aar-res/support-extra
for res in "${oldres[@]}"; do
    for f in "$res"/drawable*/*; do
        [ -f "$f" ] || continue
        key=$(basename "${f%.*}")
        ls $t/aar-res/*/drawable*/"$key".* >/dev/null 2>&1 && continue
        mkdir -p "$t/aar-res/support-extra/$(basename "$(dirname "$f")")"
        cp "$f" "$t/aar-res/support-extra/$(basename "$(dirname "$f")")/"
    done
done
[ -d $t/aar-res/support-extra ] && resargs+=(-S "$t/aar-res/support-extra")

extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -vx 'com.lornerel.connect' | paste -sd: -)
printf '%s\n' "${resargs[@]}" | grep -v '^-S$' > $t/aapt-libs.txt
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -I "$framework" \
    -S src/main/res "${resargs[@]}" "${assets[@]}" \
    --extra-packages "$extra" \
    -J $t/generated-sources/r -F $t/resources.ap_

cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$base/$t/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.lornerel.connect
PROPS
