#!/usr/bin/env bash
# Fetches the Android libraries (AARs) named in build/aars.txt, unzips each under target/aar/<artifactId>/,
# merges their classes into target/aar/classes.jar (one system-scope dependency of the pom),
# and makes R.java and target/resources.ap_ with Debian's aapt for the app and every AAR package.
set -euo pipefail
cd "$(dirname "$0")/.."
out=target/aar
rm -rf "$out/dl"
mkdir -p "$out/dl" "$out/merged" target/generated-sources/r
deps=""
while read -r coord; do
  [ -z "$coord" ] && continue
  IFS=: read -r g a v <<<"$coord"
  deps="$deps<dependency><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>aar</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
done < build/aars.txt
cat > "$out/pom.xml" <<POM
<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>
<groupId>local</groupId><artifactId>aars</artifactId><version>1</version><dependencies>$deps</dependencies></project>
POM
mvn -q -B -f "$out/pom.xml" dependency:copy-dependencies -DexcludeTransitive=true -DincludeTypes=aar -DoutputDirectory=dl
res=(); pkgs=()
for f in "$out"/dl/*.aar; do
  a=$(basename "$f" .aar); a=${a%-*}
  rm -rf "$out/$a"; mkdir -p "$out/$a"; unzip -q -o "$f" -d "$out/$a"
  [ -f "$out/$a/classes.jar" ] && unzip -q -o "$out/$a/classes.jar" -d "$out/merged"
  for j in "$out/$a"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$out/merged"; done
  if [ -d "$out/$a/res" ] && [ -n "$(ls -A "$out/$a/res")" ]; then
    res+=(-S "$out/$a/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/$a/AndroidManifest.xml" | head -1)")
  fi
done
rm -f "$out/classes.jar" "$out/merged/META-INF/MANIFEST.MF"; (cd "$out/merged" && jar cf ../classes.jar .)
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A "$out/threetenabp/assets" -I /usr/share/android-framework-res/framework-res.apk \
  -J target/generated-sources/r -F target/resources.ap_ --extra-packages "$extra"
mkdir -p target/generated-test-resources/com/android/tools
cat > target/generated-test-resources/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/target/resources.ap_
android_custom_package=xyz.evvonor.twitter.kataomoi.checker
PROPS
