#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources:  android-prep.sh <basedir> <build dir>
# Input : <build>/aars.txt, <build>/test-aars.txt  (':'-separated AAR paths, from dependency:build-classpath)
# Output: <build>/src-main: src/main/java linked file by file, less excluded-sources.txt
#         each AAR unpacked in <build>/aars/<group>.<artifact>-<version>/ (res/ sanitized for aapt v1)
#         its classes.jar + libs/*.jar extracted into <build>/classes (test AARs: <build>/test-classes)
#         <build>/generated-sources/aapt/**/R.java  (app package + each AAR package that has resources)
#         <build>/android/resources.ap_            (Robolectric reads it, see test_config.properties)
set -euo pipefail
base=$1 build=$2
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
for tool in aapt unzip; do
  command -v $tool >/dev/null || { echo "android-prep.sh: missing $tool;" \
    "run: apt-get update && apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }
done
[ -f "$framework" ] || { echo "android-prep.sh: missing $framework (apt-get install -y android-framework-res)" >&2; exit 1; }

# Rewrite AAPT2-only syntax of AAR resources (the unpacked copy) into what aapt v1 accepts;
# each rewrite means the same thing to aapt2.
sanitize_res() {
  find "$1" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
  # aapt v1 accepts @id/x in a layout only once x exists: turn forward references into @+id/x
  find "$1" -path '*/layout*' -name '*.xml' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
}

unpack() {  # <list file> <unpack dir> <classes dir>
  local list=$1 dir=$2 classes=$3 aar d
  # The AARs' classes are kept in <unpack dir>/.classes; the classes dir starts afresh from them on
  # every build (hard links), so no class of a source since left out or deleted lingers there.
  # Safe here: this runs before anything is compiled or copied into the classes dir.
  if ! cmp -s "$list" "$dir/.list" || [ ! -d "$dir/.classes" ]; then rm -rf "$dir"; fi
  rm -rf "$classes"
  mkdir -p "$dir/.classes"
  # the list has no final newline: echo one, or read would drop the last AAR
  { tr ':' '\n' < "$list"; echo; } | while read -r aar; do
    [ -n "$aar" ] || continue
    # .../androidx/core/core/1.3.0/core-1.3.0.aar -> (group tail + file name; e.g. core.core-1.3.0)
    d=$dir/$(basename "$(dirname "$(dirname "$(dirname "$aar")")")").$(basename "$aar" .aar)
    [ -e "$d/.done" ] && continue
    rm -rf "$d"; mkdir -p "$d"
    unzip -qo "$aar" -d "$d"
    if [ -d "$d/res" ]; then sanitize_res "$d/res"; fi
    # core >= 1.7 declares android:lStar (API 31), unknown to aapt v1's framework (API 29):
    # drop it here; its R field is put back below.
    if [[ $d == */core.core-1.* ]]; then sed -i '/<attr name="android:lStar"\/>/d' "$d/res/values/values.xml"; fi
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -e "$jar" ]; then unzip -qo "$jar" -d "$dir/.classes"; fi
    done
    touch "$d/.done"
  done
  rm -rf "$dir/.classes/module-info.class" "$dir/.classes/META-INF/versions" "$dir/.classes/META-INF/MANIFEST.MF"
  cp -al "$dir/.classes" "$classes"
  cp "$list" "$dir/.list"
}
# The compiled source tree: every file of src/main/java but those excluded-sources.txt names.
rm -rf "$build/src-main"
(cd "$base/src/main/java" && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's#^\./##') \
  | grep -vxF -f <(grep -v '^#' "$base/excluded-sources.txt" | sed '/^$/d'; echo '#') \
  | while read -r f; do mkdir -p "$build/src-main/$(dirname "$f")"; ln -s "$base/src/main/java/$f" "$build/src-main/$f"; done

unpack "$build/aars.txt" "$build/aars" "$build/classes"
unpack "$build/test-aars.txt" "$build/test-aars" "$build/test-classes"

# aapt v1: app res first (first -S wins on a clash), then every AAR's res (alphabetical).
gen=$build/generated-sources/aapt out=$build/android
rm -rf "$gen" "$out"; mkdir -p "$gen" "$out"
res=(-S "$base/src/main/res") pkgs=()
for d in "$build"/aars/*/; do
  [ -d "${d}res" ] && res+=(-S "${d}res")
  # An AAR whose R.txt is empty has no resources of its own and needs no R class.
  if [ -s "${d}R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${d}AndroidManifest.xml" | head -n1)")
  fi
done
extra=()
[ ${#pkgs[@]} -gt 0 ] && extra=(--extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)")
# -m -J: R.java for the app package, plus an identical copy per --extra-packages package.
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" "${res[@]}" \
  -I "$framework" -J "$gen" -F "$out/resources.ap_" \
  "${extra[@]}" --output-text-symbols "$out"
# androidx.core's code reads R.styleable.ColorStateListItem_android_lStar: the index of lStar stands in.
corer=$gen/androidx/core/R.java
if [ -f "$corer" ] && ! grep -q 'ColorStateListItem_android_lStar' "$corer"; then
  sed -i -E 's#^( *)(public static (final )?int ColorStateListItem_lStar *= *([0-9]+);)#\1\2\n\1public static final int ColorStateListItem_android_lStar = \4;#' "$corer"
fi
