#!/usr/bin/env bash
# Compile Android resources with Debian's aapt (aapt1) and put the AARs' classes on Maven's class paths.
# Args: <basedir> <build dir> <app package> <framework-res.apk>
# Expects maven-dependency-plugin:copy-dependencies to have copied the app's AARs to <build dir>/aars/main
# and the test-only AARs to <build dir>/aars/test. Needs: bash, unzip, aapt.
set -euo pipefail
base=$1 target=$2 pkg=$3 framework=$4
gen=$target/generated-sources/r

res_args=(-S "$base/src/main/res")        # app first: with aapt the leftmost -S wins
pkgs=()
# unzip <aar> into a folder beside it and its classes.jar into <classes dir>
extract() {
  local aar=$1 classes=$2 d=${1%.aar}
  rm -rf "$d" && unzip -qo "$aar" -d "$d"
  if [ -f "$d/classes.jar" ]; then mkdir -p "$classes" && unzip -qo "$d/classes.jar" -d "$classes"; fi
}
shopt -s nullglob
for aar in "$target"/aars/main/*.aar; do
  extract "$aar" "$target/classes"
  d=${aar%.aar}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  if [ -n "$p" ] && [ "$p" != "$pkg" ]; then pkgs+=("$p"); fi
done
for aar in "$target"/aars/test/*.aar; do
  extract "$aar" "$target/test-classes"
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

# R.java for the app and for every library package (AARs ship no R classes), plus the binary
# resource apk (resources.arsc, compiled XML, manifest) that Robolectric loads.
rm -rf "$gen" && mkdir -p "$gen"
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" \
  -I "$framework" -J "$gen" --extra-packages "$extra" \
  -F "$target/resources.ap_"
