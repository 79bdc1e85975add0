#!/usr/bin/env bash
# Compiles src/main/AndroidManifest.xml and src/main/res, with the res folders of the Android libraries, using
# Debian's aapt: writes OUTDIR/resources.ap_, the R classes (OUTDIR/generated-sources/r) of the app, of each
# library package whose classes use their R, and of israeltv.mobile (the R that CustomPlayerView imports), and
# OUTDIR/test-config/com/android/tools/test_config.properties, with which Robolectric finds the manifest and resources.
# Library res folders that this aapt (framework API 29) can't read as they come are adapted in copies under OUTDIR.
set -euo pipefail
cd "$(dirname "$0")/.."
out=$(mkdir -p "${1:?usage: $0 OUTDIR}" && cd "$1" && pwd)
fw=/usr/share/android-framework-res/framework-res.apk
libs="${MAVEN_REPO:-$HOME/.m2/repository}/local/libs/android-libs/1/packages.txt"
[ -f "$libs" ] || bash scripts/android-libs.sh
if [ -f "$out/resources.ap_" ] && [ -f "$out/test-config/com/android/tools/test_config.properties" ] &&
    [ -z "$(find src/main/AndroidManifest.xml src/main/res scripts/aapt.sh "$libs" -newer "$out/resources.ap_" | head -1)" ]; then
    exit 0
fi
if ! command -v aapt >/dev/null || [ ! -f "$fw" ] || ! command -v python3 >/dev/null; then
    sudo=$([ "$(id -u)" = 0 ] || echo sudo)
    $sudo apt-get update -q && $sudo apt-get install -y -q aapt android-framework-res python3
fi

rm -rf "$out/libres" "$out/generated-sources/r"
mkdir -p "$out/libres" "$out/generated-sources/r" "$out/test-config/com/android/tools"
args=() pkgs=israeltv.mobile
while read -r pkg res; do
    if [ -d "$res" ]; then
        # Drops -v3x folders (they name framework resources newer than API 29), expands material's <macro>s,
        # writes <id> as <item type="id">, percentages as fraction dimens, redeclared android: attrs without a
        # format, declares android:lStar (API 31) as an app attr android_lStar, so that core's
        # R.styleable.ColorStateListItem_android_lStar exists and falls back to lStar, and lets layouts name ids
        # defined later (@+id).
        python3 - "$res" "$out/libres/$pkg" <<'EOF'
import os, re, shutil, sys
src, dst = sys.argv[1:]
shutil.copytree(src, dst, ignore=lambda d, names: [n for n in names if re.search(r'-v3\d', n)])
files = [os.path.join(r, f) for r, _, fs in os.walk(dst) for f in fs if f.endswith('.xml')]
macros = dict(m for f in files for m in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f).read()))
for f in files:
    t = o = open(f).read()
    t = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', t)
    t = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)].strip(), t)
    t = re.sub(r'<id name=', '<item type="id" name=', t)
    t = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', t)
    t = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', t)
    t = re.sub(r'<attr name="android:lStar"\s*/>', '<attr format="float" name="android_lStar"/>', t)
    t = re.sub(r'\s*android:lStar="[^"]*"', '', t)
    if '/values' not in f:
        t = t.replace('"@id/', '"@+id/')
    if t != o:
        open(f, 'w').write(t)
EOF
        args+=(-S "$out/libres/$pkg")
    fi
    jar="$(dirname "$res")/classes.jar"
    if [ -f "$jar" ] && unzip -p "$jar" | grep -ac "${pkg//.//}/R\\$" >/dev/null; then pkgs="$pkgs:$pkg"; fi
done < <(sort -u "$libs")

aapt package -f -m -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" --auto-add-overlay -I "$fw" \
    -J "$out/generated-sources/r" -F "$out/resources.ap_" --extra-packages "$pkgs"
# aapt's javadoc makes up four fifths of each R.java.
find "$out/generated-sources/r" -name R.java -exec perl -0pi -e 's!/\*.*?\*/\s*!!gs' {} +

assets=$PWD/src/main/assets
[ -d "$assets" ] || { assets=$out/assets; mkdir -p "$assets"; }
cat > "$out/test-config/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=zalvovio.mobile
android_merged_assets=$assets
EOF
