#!/usr/bin/env bash
# Puts the Android libraries of scripts/libs/pom.xml on a plain Maven class path: Maven puts no AAR on one.
# Each AAR's classes.jar (and libs/*.jar) is installed as local.aar:<group.artifact>:<version>, its res folder
# and package are listed for the aapt step, and local.libs:android-libs:1 (type pom) names the whole closure.
set -euo pipefail
cd "$(dirname "$0")/.."
repo="${MAVEN_REPO:-$HOME/.m2/repository}"
out="$repo/local/libs/android-libs/1"
stamp=$(cat scripts/libs/pom.xml scripts/android-libs.sh | sha1sum | cut -c1-40)
if [ -f "$out/stamp" ] && [ "$(cat "$out/stamp")" = "$stamp" ]; then exit 0; fi
list=$(mktemp)
mvn -B -q -f scripts/libs/pom.xml dependency:list -DoutputAbsoluteArtifactFilename=true -DoutputFile="$list"
mkdir -p "$out"
deps="" ; packages="$out/packages.txt" ; : > "$packages"
add_jar() { # group artifact version file
    local dir="$repo/$(echo "$1" | tr . /)/$2/$3"
    mkdir -p "$dir"; cp "$4" "$dir/$2-$3.jar"
    printf '<project><modelVersion>4.0.0</modelVersion><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version></project>\n' "$1" "$2" "$3" > "$dir/$2-$3.pom"
    deps="$deps<dependency><groupId>$1</groupId><artifactId>$2</artifactId><version>$3</version><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
}
while read -r coords; do
    IFS=: read -r g a t v scope file <<< "$coords"
    case "$t" in
    jar) deps="$deps<dependency><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>" ;;
    aar)
        x="$repo/local/aar/$g.$a/$v/x"; rm -rf "$x"; mkdir -p "$x"
        unzip -q -o "$file" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' -d "$x" 2>/dev/null || true
        [ -f "$x/classes.jar" ] && add_jar local.aar "$g.$a" "$v" "$x/classes.jar"
        for j in "$x"/libs/*.jar; do [ -f "$j" ] && add_jar local.aar "$g.$a.$(basename "$j" .jar)" "$v" "$j"; done
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)
        [ -n "$pkg" ] && echo "$pkg $x/res" >> "$packages" ;;
    esac
done < <(grep -E '^\s+[^ ]+:[^ ]+:(jar|aar):' "$list" | sed -e 's/^ *//' -e 's/ -- .*//')
printf '<project><modelVersion>4.0.0</modelVersion><groupId>local.libs</groupId><artifactId>android-libs</artifactId><version>1</version><packaging>pom</packaging><dependencies>%s</dependencies></project>\n' "$deps" > "$out/android-libs-1.pom"
echo "$stamp" > "$out/stamp"
rm -f "$list"
