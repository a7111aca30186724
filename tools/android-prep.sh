#!/bin/bash
# android-prep.sh BASEDIR BUILD_DIR FRAMEWORK_RES_APK
# 1. unzips each AAR copied by maven-dependency-plugin (target/aar-files) into target/aar/<group.artifact>/
# 2. unzips each AAR's classes.jar (and libs/*.jar) into target/classes, which is on every class path
# 3. runs aapt: R.java for the app package and for every AAR package (same ids), and the resource apk
set -euo pipefail
BASE=$1; OUT=$2; FW=$3
AAR=$OUT/aar; GEN=$OUT/generated-sources/r; CLASSES=$OUT/classes
mkdir -p "$AAR" "$CLASSES"
for f in "$OUT"/aar-files/*.aar; do
  n=$(basename "$f" .aar); d=$AAR/$n
  if [ ! -f "$d/.done" ] || [ "$f" -nt "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$f" -d "$d" -x 'jni/*' 'proguard.txt' 'lint.jar' 'public.txt' 'annotations.zip'
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$CLASSES" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'module-info.class' 'META-INF/versions/*'
    done
    [ -d "$d/res" ] && python3 "$BASE/tools/fix-res.py" "$d/res" >/dev/null
    touch "$d/.done"
  fi
done
rm -rf "$GEN"; mkdir -p "$GEN"
S=(-S "$BASE/src/main/res")
PKGS=()
for d in "$AAR"/*/; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then S+=(-S "$d/res"); fi
  # a library needs its own R class only if it has resources (R.txt non-empty)
  if [ -s "$d/R.txt" ]; then
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")
echo "aapt: ${#S[@]} -S args, extra packages: $EXTRA"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" "${S[@]}" \
  -I "$FW" -J "$GEN" --extra-packages "$EXTRA" \
  -F "$OUT/resources.ap_"
echo "aapt: wrote $(find "$GEN" -name R.java | wc -l) R.java files and $OUT/resources.ap_"
