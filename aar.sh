#!/usr/bin/env bash
# Makes the AARs that Maven resolved usable without the Android Gradle plugin. Run by exec-maven-plugin in
# generate-sources, after dependency:build-classpath wrote target/aar/{main,all}.txt (the .aar files).
#  1. unzips each AAR; its classes.jar (and libs/*.jar) go into target/classes (or target/test-classes
#     for test-only AARs), which are on every class path Maven builds;
#  2. links the app's res/ with every AAR's res/ with aapt into target/resources.ap_ and generates R.java
#     for the app package and each library package (--extra-packages), then compiles those R classes;
#  3. writes com/android/tools/test_config.properties, which tells Robolectric where the apk and manifest are.
set -euo pipefail
base=$1 target=$2
fw=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
# Debian's aapt2 links the resources. Debian's framework-res.apk is Android 10 (API 29). AndroidX uses a few newer android: attributes; each is
# added here as name=id (ids from: javap -constants -cp android-all-*.jar 'android.R$attr').
newer_android_attrs="lStar=0x01010647 windowOptOutEdgeToEdgeEnforcement=0x0101069a"
work=$target/aar manifest=$base/src/main/AndroidManifest.xml
command -v aapt >/dev/null && [ -f "$fw" ] || { echo "aar.sh: needs Debian's aapt and android-framework-res (apt-get install aapt android-framework-res)" >&2; exit 1; }
pkg=$(grep -o 'package="[^"]*"' "$manifest" | head -1 | cut -d'"' -f2)
config=$target/test-classes/com/android/tools/test_config.properties

# skip all of it when nothing it reads has changed since the last run
sig=$( { cat "$work/main.txt" "$work/all.txt" "$0"; find "$base/src/main/res" "$manifest" -type f -printf '%p %T@\n' | sort; } | md5sum)
if [ -f "$config" ] && [ -f "$target/classes/${pkg//.//}/R.class" ] && [ "$(cat "$work/stamp" 2>/dev/null)" = "$sig" ]; then
  echo "aar.sh: up to date"; exit 0
fi

rm -rf "$work/x" "$work/r"
mkdir -p "$work/x" "$work/r" "$target/classes" "$target/test-classes" "${config%/*}"
tr ':' '\n' < "$work/main.txt" | grep . > "$work/main.lst" || true
tr ':' '\n' < "$work/all.txt" | grep . > "$work/all.lst" || true

flats=() pkgs=() assets=()
while read -r aar; do
  d=$work/x/$(echo "$aar" | md5sum | cut -c1-6)-$(basename "$aar" .aar)   # androidx.core:core vs androidx.test:core
  unzip -q -o "$aar" -d "$d"
  if grep -qxF "$aar" "$work/main.lst"; then dest=$target/classes; else dest=$target/test-classes; fi
  for jar in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$dest"
  done
  if [ -d "$d/res" ]; then
    # API 31+ variants name framework resources that Debian's API 29 framework-res lacks; the defaults stay
    find "$d/res" -maxdepth 1 -type d -regex '.*-v3[1-9].*' -exec rm -rf {} +
    aapt2 compile --dir "$d/res" -o "$d.flat.zip"
    flats+=(-R "$d.flat.zip")
  fi
  [ -d "$d/assets" ] && assets+=(-A "$d/assets")   # e.g. libphonenumber's metadata
  # a library whose R.txt is empty has no resources and no R class to generate
  [ -s "$d/R.txt" ] && pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done < "$work/all.lst"
# module descriptors would turn target/classes into a module for javac
rm -rf "$target"/{classes,test-classes}/{module-info.class,META-INF/versions,META-INF/MANIFEST.MF}

# a tiny extra framework package that declares those newer attributes with their real ids
mkdir -p "$work/fw-extra/res/values"
echo '<manifest package="android"/>' > "$work/fw-extra/AndroidManifest.xml"
{ echo '<resources>'
  for a in $newer_android_attrs; do
    echo "<attr name=\"${a%=*}\"/><public type=\"attr\" name=\"${a%=*}\" id=\"${a#*=}\"/>"
  done
  echo '</resources>'; } > "$work/fw-extra/res/values/attrs.xml"
aapt package -f -x -M "$work/fw-extra/AndroidManifest.xml" -S "$work/fw-extra/res" -F "$work/fw-extra.apk" \
  2> >(grep -v '^ResourceType W' >&2)   # drop warnings about the extra package's id gap

# Every res/ is an overlay in turn (--auto-add-overlay adds what only one defines); the app's comes last and wins.
aapt2 compile --dir "$base/src/main/res" -o "$work/app.flat.zip"
aapt2 link -o "$target/resources.ap_" -I "$fw" -I "$work/fw-extra.apk" --manifest "$manifest" --auto-add-overlay \
  "${flats[@]}" -R "$work/app.flat.zip" "${assets[@]}" --java "$work/r" \
  --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)" \
  2> >(grep -v 'warn: generated id' >&2)

find "$work/r" -name R.java > "$work/r.lst"
javac -nowarn -encoding UTF-8 --release 17 -d "$target/classes" @"$work/r.lst"
# javac inlines the app's final R ids: forget maven-compiler-plugin's state so it recompiles everything
rm -rf "$target/maven-status"

cat > "$config" <<CONF
android_merged_manifest=$manifest
android_merged_resources=$base/src/main/res
android_merged_assets=$base/src/main/assets
android_resource_apk=$target/resources.ap_
android_custom_package=$pkg
CONF
echo "$sig" > "$work/stamp"
echo "aar.sh: $(wc -l < "$work/all.lst") AARs, R classes for $pkg + ${#pkgs[@]} libraries, $target/resources.ap_"
