#!/bin/bash
# Runs at generate-sources: unpacks the AARs (classes.jar into target/classes, res/ to aapt), generates R with
# Debian's aapt into target/generated-sources/r and target/app.ap_ for Robolectric, and stages src/main/java
# minus the paths listed in build/excludes.txt into target/staged (the source root that the compilers read).
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
mkdir -p $t/classes $t/generated-sources/r $t/aar
res=() pkgs=()
for a in $t/aar/*.aar; do
  d=$t/aar-x/$(basename "${a%.aar}")
  if [ ! -d "$d" ] || [ "$a" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -qo "$a" 'classes.jar' 'res/*' AndroidManifest.xml -d "$d" 2>/dev/null || true
    # aapt 1 reads no <id name=".."/> (lifecycle 2.3.1, savedstate 1.1.0): write them as <item type="id">.
    [ -d "$d/res" ] && find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
  fi
  [ -f "$d/classes.jar" ] && [ ! -e "$d/.unpacked" ] && unzip -qo "$d/classes.jar" -d $t/classes && touch "$d/.unpacked"
  if [ -d "$d/res" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
# Other R packages that the code names, beside the AARs' own.
pkgs+=(com.facebook com.paytm.pgsdk com.ralrelor.core com.ralrelor.analytics com.moengage.richnotification
  com.ixtelin.androidsdk.plugins.survey com.ixtetro.sticker com.ixtetro.data)
extra=$(IFS=:; echo "${pkgs[*]}")
rm -rf $t/generated-sources/r; mkdir -p $t/generated-sources/r
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r -F $t/app.ap_ --extra-packages "$extra"
# Stage the sources that compile: everything under src/main/java but the excluded paths.
rm -rf $t/staged; mkdir -p $t/staged
grep -v -e '^#' -e '^\s*$' build/excludes.txt | sort -u > $t/excludes.sorted || true
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | sort) \
  | comm -23 - $t/excludes.sorted > $t/staged.list
tar -C src/main/java -cf - -T $t/staged.list | tar -C $t/staged -xf -
