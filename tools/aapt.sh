#!/usr/bin/env bash
# Unpacks the AARs that Maven lists in target/aars.txt, puts their classes on the class path
# (target/classes), and runs Debian's aapt to make R for the app and the libraries and the
# resource APK that Robolectric loads. Called by exec-maven-plugin in generate-sources.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
apk=$T/resources.ap_
list=$T/aars.txt
mkdir -p $T/classes $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$apk
android_custom_package=id.priviro.priviro
PROPS
if [[ -f $apk && -f $T/generated-sources/r/id/priviro/priviro/R.java && $apk -nt pom.xml && $apk -nt $list \
      && $apk -nt src/main/AndroidManifest.xml && -z $(find src/main/res -newer $apk -print -quit) ]]; then
  exit 0
fi
overlays=() packages=()
IFS=":" read -ra aars < "$list" || true
for aar in "${aars[@]}"; do
  [[ -n $aar ]] || continue
  ver=$(basename "$(dirname "$aar")")
  art=$(basename "$(dirname "$(dirname "$aar")")")
  grp=$(basename "$(dirname "$(dirname "$(dirname "$aar")")")")
  dir=$T/aar/$grp-$art-$ver
  rm -rf "$dir" && mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir"
  [[ -f $dir/classes.jar ]] && unzip -qo "$dir/classes.jar" -d $T/classes
  for jar in "$dir"/libs/*.jar; do [[ -f $jar ]] && unzip -qo "$jar" -d $T/classes; done
  if [[ -d $dir/res && -n $(ls -A "$dir/res") ]]; then overlays+=(-S "$dir/res"); fi
  if [[ -s $dir/R.txt ]]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
extra=$(IFS=':'; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${overlays[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r \
  --extra-packages "$extra" -F $apk
