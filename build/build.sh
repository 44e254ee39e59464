#!/usr/bin/env bash
# Runs from Maven (generate-sources) after maven-dependency-plugin copied the AARs to target/aars/{main,test}:
#  1. unzips each AAR's classes (classes.jar, libs/*.jar) into target/classes (test-only AARs: target/test-classes),
#  2. extracts each AAR's res and mends what Debian's aapt v1 cannot read,
#  3. runs aapt over the app's res and assets and the libraries' res: R classes into target/generated-sources/r,
#     the resources into target/resources.ap_,
#  4. writes com/android/tools/test_config.properties, which Robolectric reads, onto the test class path.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

# 1 + 2: once per set of AARs
stamp=$T/aar-res/.done
if [ ! -f "$stamp" ] || [ pom.xml -nt "$stamp" ]; then
    rm -rf $T/aar-classes $T/aar-test-classes $T/aar-res
    mkdir -p $T/aar-classes $T/aar-test-classes $T/aar-res
    unpack_classes() { # aar, destination
        local tmp; tmp=$(mktemp -d)
        unzip -q -o "$1" 'classes.jar' 'libs/*.jar' -d "$tmp" 2>/dev/null || true
        for jar in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
            [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/*' -d "$2"
        done
        rm -rf "$tmp"
    }
    for aar in $T/aars/main/*.aar; do
        unpack_classes "$aar" $T/aar-classes
        name=$(basename "$aar" .aar)
        dir=$T/aar-res/$name
        mkdir -p "$dir"
        unzip -q -o "$aar" 'res/*' 'AndroidManifest.xml' 'R.txt' -d "$dir" 2>/dev/null || true
        [ -d "$dir/res" ] || continue
        # aapt v1 knows API 29: drop res qualified -v30 and above
        find "$dir/res" -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])' -exec rm -rf {} +
        find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
            -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
            -e 's#<attr format="[^"]*" name="(android:[^"]+)"\s*/>#<attr name="\1"/>#g' \
            -e 's#<attr name="(android:[^"]+)" format="[^"]*"\s*/>#<attr name="\1"/>#g' \
            -e 's#<dimen name="([^"]+)">([0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' {} +
        find "$dir/res" -name '*.xml' -path '*/layout*' -exec sed -i -E 's#="@id/#="@+id/#g' {} +
    done
    for aar in $T/aars/test/*.aar; do
        [ -f "$T/aars/main/$(basename "$aar")" ] || unpack_classes "$aar" $T/aar-test-classes
    done
    # android:lStar (API 31) at its real id, for core's styleables
    mkdir -p $T/lstar/res/values
    printf '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n' > $T/lstar/AndroidManifest.xml
    printf '<resources>\n<attr name="lStar" format="float"/>\n<public type="attr" name="lStar" id="0x01010647"/>\n</resources>\n' \
        > $T/lstar/res/values/attrs.xml
    aapt package -f -x -M $T/lstar/AndroidManifest.xml -S $T/lstar/res -I "$FRAMEWORK" -F $T/lstar/lstar.apk
    touch "$stamp"
fi
mkdir -p $T/classes $T/test-classes
cp -r $T/aar-classes/. $T/classes/
cp -r $T/aar-test-classes/. $T/test-classes/

# 3: library res, consumers before their dependencies (the first -S wins)
rank() {
    case "$1" in
        *.navigation-ui-*) echo 10;; *.navigation-fragment-*) echo 11;; *.navigation-runtime-*) echo 12;; *.navigation-common-*) echo 13;;
        *.material-*) echo 20;; *.preference-*) echo 21;; *.constraintlayout-*) echo 22;; *.glide-*) echo 23;;
        *.appcompat-resources-*) echo 31;; *.appcompat-*) echo 30;;
        *.fragment-*) echo 40;; *.activity-*) echo 41;; *.viewpager2-*) echo 42;; *.recyclerview-*) echo 43;;
        *.coordinatorlayout-*|*.drawerlayout-*|*.swiperefreshlayout-*|*.slidingpanelayout-*|*.cardview-*|*.transition-*) echo 50;;
        androidx.core.core-*) echo 80;; *.lifecycle-*|*.savedstate-*) echo 90;; *) echo 60;;
    esac
}
S_ARGS=(-S src/main/res)
EXTRA=()
for dir in $(for d in $T/aar-res/*/; do n=$(basename "$d"); echo "$(rank "$n") $n"; done | sort -n -k1,1 -k2,2 | cut -d' ' -f2); do
    d=$T/aar-res/$dir
    [ -d "$d/res" ] && S_ARGS+=(-S "$d/res")
    if [ -s "$d/R.txt" ]; then
        EXTRA+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
done
mkdir -p $T/generated-sources/r
ASSETS=()
[ -d src/main/assets ] && ASSETS=(-A src/main/assets)
# (aapt's "ResourceType W" lines are noise about the framework apk's table sizes)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
    -I "$FRAMEWORK" -I $T/lstar/lstar.apk "${S_ARGS[@]}" "${ASSETS[@]}" -J $T/generated-sources/r \
    -F $T/resources.ap_ --extra-packages "$(IFS=:; echo "${EXTRA[*]}")" > $T/aapt.log 2>&1 || status=$?
grep -v '^ResourceType W' $T/aapt.log || true
[ "${status:-0}" = 0 ] || exit "$status"

# 4: Robolectric's test config
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOT
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=ru.calbelia.birds_russia
EOT
