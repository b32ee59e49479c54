#!/usr/bin/env bash
# Links the app's resources with those of its AndroidX / Material AARs through Debian's aapt
# and puts the AARs' classes on the class paths (Maven leaves AARs off them).
#   - target/aar/main, target/aar/all: AARs copied by maven-dependency-plugin (runtime / test)
#   - classes of runtime AARs go to target/classes, of test-only AARs to target/test-classes
#   - target/generated-res: public.xml + ids.xml that pin the ids written in R.java
#   - target/generated-sources/aapt: the library packages' R classes (the app keeps its R.java)
#   - target/android/resources.ap_ and test_config.properties for Robolectric
set -euo pipefail
FRAMEWORK_RES=${1:-/usr/share/android-framework-res/framework-res.apk}
T=target
rm -rf "$T/aar/unpacked" "$T/generated-res" "$T/generated-sources/aapt" "$T/android"
mkdir -p "$T/aar/unpacked" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/aapt" "$T/android"

res_args=()
packages=()
for aar in "$T"/aar/all/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aar/unpacked/$name"
  unzip -qo "$aar" -d "$dir"
  if [ -f "$T/aar/main/$name.aar" ]; then out="$T/classes"; else out="$T/test-classes"; fi
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$out"
  for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$out"; done
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && packages+=("$pkg")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt1 (API 29 framework) cannot read some aapt2-era library resources: adjust the copies.
    rm -rf "$dir"/res/*-v3[0-9]*
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<dimen name="([^"]*)">([^<]*%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' {} +
    find "$dir/res" -path '*/values*/*.xml' -exec perl -0pi -e \
      's#(<declare-styleable.*?</declare-styleable>)#my $b=$1; $b=~s/<attr\s+format="[^"]*"\s+(name="android:[^"]*")/<attr $1/g;
         $b=~s/(<attr\s+name="android:[^"]*")\s+format="[^"]*"/$1/g; $b#gse' {} +
    find "$dir/res" \( -path '*/layout*/*.xml' -o -path '*/menu*/*.xml' -o -path '*/xml*/*.xml' \) \
      -exec sed -i 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$dir/res")
  fi
done

# Pin every resource that src/main/res defines and R.java names to R.java's id.
python3 build/public-xml.py src/main/java/com/aldaro/rsshajal/R.java src/main/res "$T/generated-res/values"

extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -v '^com.aldaro.rsshajal$' | paste -sd: -)
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M src/main/AndroidManifest.xml -S src/main/res -S "$T/generated-res" "${res_args[@]}" \
  -I "$FRAMEWORK_RES" -J "$T/generated-sources/aapt" --extra-packages "$extra" \
  -F "$T/android/resources.ap_"

# The committed R.java stays the app's R: check aapt gave the same ids, then drop aapt's copy.
python3 build/public-xml.py --check src/main/java/com/aldaro/rsshajal/R.java \
  "$T/generated-sources/aapt/com/aldaro/rsshajal/R.java"
rm "$T/generated-sources/aapt/com/aldaro/rsshajal/R.java"
# Comments make up half of these files and slow javac down.
find "$T/generated-sources/aapt" -name R.java -exec sed -i -e '/^\s*\/\*/,/\*\//d' -e '/^\s*\/\//d' {} +

base=$(pwd)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$base/$T/android/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.aldaro.rsshajal
PROPS
