#!/usr/bin/env bash
# Build step run by pom.xml (generate-sources): gathers the sources that compile, unpacks the
# AndroidX and library AARs, and lets Debian's aapt make R and the resource package.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
SRC=$T/included-src
rm -rf "$SRC" "$T/aar" "$T/classes"
mkdir -p "$SRC" "$T/aar" "$T/classes"

# 1. src/main/java less excluded-sources.txt (R$*.java always out: the aapt-made R replaces them)
cp -r src/main/java/. "$SRC"/
find "$SRC" -name 'R$*.java' -delete
{ grep -v '^\*\*/' excluded-sources.txt || true; } | while IFS= read -r p; do [ -n "$p" ] && rm -f "$SRC/$p"; done
# 2. every stubs/<library>/ folder is a source root
for d in stubs/*/; do [ -d "$d" ] && cp -r "$d". "$SRC"/; done

# 3. AARs: classes into target/classes, res folders for aapt (patched where Debian's aapt is stricter)
RES_ARGS=() PKGS=(com.govparks.parksonline cn.telvobex.feep cn.telvobex.feep.core cn.telvobex.feep.fingerprint
  cn.telvobex.feep.robot cn.telvobex.feep.meeting7 cn.telvobex.feep.media cn.telvobex.feep.push
  com.hyphenate.chatui com.example.feep_plugin)
for aar in "$T"/aars/*.aar; do
  name=$(basename "$aar" .aar); dir="$T/aar/$name"
  unzip -q -o "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$T/classes"
  for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$T/classes"; done
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && PKGS+=("$pkg")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    find "$dir/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e '/<declare-styleable/,/<\/declare-styleable>/ s#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
      -e '/<declare-styleable/,/<\/declare-styleable>/ s#<attr format="[^"]*"\s+(name="android:)#<attr \1#g'
    find "$dir/res" -path '*layout*' -name '*.xml' -print0 | xargs -0 -r sed -i -E 's#"@id/#"@+id/#g'
    RES_ARGS+=(-S "$dir/res")
  fi
done

# 4. R for every package the code imports, with the same ids; the resource package for Robolectric
ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${RES_ARGS[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk "${ASSETS[@]}" \
  --extra-packages "$(IFS=:; echo "${PKGS[*]}")" -J "$SRC" -F "$T/resources.ap_"
