#!/bin/bash
# Unpacks the AARs (classes into target/classes, test AARs into target/test-classes), compiles and links the
# resources with Debian's aapt2 (assets go into the APK), writes R and Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aapt $T/generated-sources/r $T/aar-x $T/assets
mkdir -p $T/aapt $T/generated-sources/r $T/classes $T/test-classes $T/aar-x
pkgs=()
for aar in $T/aar/*.aar $T/aar-test/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar)
  case "$aar" in $T/aar-test/*) [ -e "$T/aar/$name.aar" ] && continue ;; esac
  dir=$T/aar-x/$name
  unzip -qo "$aar" -d "$dir"
  case "$aar" in $T/aar-test/*) out=$T/test-classes ;; *) out=$T/classes ;; esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -e "$jar" ] && unzip -qo "$jar" -d "$out" -x 'META-INF/*'
  done
  case "$aar" in $T/aar-test/*) continue ;; esac
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    aapt2 compile --dir "$dir/res" -o $T/aapt/lib-$name.zip
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ "$pkg" != androidx.cardview ] && pkgs+=("$pkg")
  fi
done
aapt2 compile --dir src/main/res -o $T/aapt/app.zip
libs=()
for z in $T/aapt/lib-*.zip; do libs+=(-R "$z"); done
# assets: src/main/assets as they are, plus one SQLite DB for each src/main/sql/NAME.sql (asset NAME)
mkdir -p $T/assets
[ -d src/main/assets ] && cp -r src/main/assets/. $T/assets/
if [ -d src/main/sql ]; then
  python3 - $T/assets <<'PY'
import os, sqlite3, sys
for root, _, names in os.walk('src/main/sql'):
    for n in names:
        if n.endswith('.sql'):
            out = os.path.join(sys.argv[1], os.path.relpath(os.path.join(root, n[:-4]), 'src/main/sql'))
            os.makedirs(os.path.dirname(out), exist_ok=True)
            if os.path.exists(out): os.remove(out)
            db = sqlite3.connect(out)
            db.executescript(open(os.path.join(root, n), encoding='utf-8').read())
            db.commit(); db.close()
PY
fi
assets=(-A $T/assets)
aapt2 link -o $T/aapt/resources.ap_ -I $FW --manifest src/main/AndroidManifest.xml "${libs[@]}" -R $T/aapt/app.zip \
  --auto-add-overlay "${assets[@]}" --java $T/generated-sources/r --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<CFG
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/aapt/resources.ap_
android_custom_package=articulate.industrial.calculator
CFG
