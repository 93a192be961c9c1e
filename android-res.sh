#!/usr/bin/env bash
# Run by Maven before compiling, with the AARs listed in target/deps.properties: Maven puts no AAR
# on a class path, so their classes go to target/classes, and aapt links their resources with the
# app's into target/res.apk (for Robolectric) and the R sources in target/gen, which Maven compiles.
set -e
cd "$(dirname "$0")"
rm -rf target/aar target/gen
mkdir -p target/aar target/gen target/classes
res=(-S src/main/res)
packages=()
n=0
for aar in $(sed -n 's/^[^=]*=\(.*\.aar\)$/\1/p' target/deps.properties); do
  n=$((n + 1))
  dir=target/aar/$n
  python3 -m zipfile -e "$aar" "$dir"
  if [ -f "$dir/classes.jar" ]; then python3 -m zipfile -e "$dir/classes.jar" target/classes; fi
  if [ -d "$dir/res" ]; then
    res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -J target/gen -F target/res.apk
