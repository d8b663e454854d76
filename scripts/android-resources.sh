#!/usr/bin/env bash
# Run by Maven (generate-sources) in target/: explodes each AAR that the build copied to target/aar,
# puts its classes on the class paths (the test monitor's on the test one only), links the app's
# and the libraries' resources with aapt, compiles the R classes and tells Robolectric where the
# manifest and the resource apk are.
set -euo pipefail
base=$1
mkdir -p classes test-classes/com/android/tools r
for a in aar/*.aar; do
  d=aar/$(basename "$a" .aar)
  rm -rf "$d"
  unzip -qo "$a" -d "$d"
  out=classes
  if [ "$d" = aar/test-monitor ]; then out=test-classes; fi
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d "$out" -x 'META-INF/*'; fi
  # aapt v1 doesn't know the <id> tag of newer libraries.
  if [ -f "$d/res/values/values.xml" ]; then
    sed -i 's/<id name=/<item type="id" name=/' "$d/res/values/values.xml"
  fi
done
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk -S "$base/src/main/res" \
  $(for d in aar/*/res; do echo -S "$d"; done) -J r -F resources.ap_ \
  --extra-packages androidx.appcompat:androidx.appcompat.resources:androidx.core:androidx.fragment:androidx.lifecycle.runtime:androidx.lifecycle.viewmodel:androidx.savedstate:androidx.recyclerview:androidx.cardview:androidx.databinding.library:com.bumptech.glide:androidx.startup:androidx.work:com.applovin.sdk:com.onesignal
javac -nowarn -d classes $(find r -name R.java)
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' \
  "$base/src/main/AndroidManifest.xml" "$PWD/resources.ap_" > test-classes/com/android/tools/test_config.properties
