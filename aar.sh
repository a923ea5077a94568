#!/bin/bash
# Run by Maven in generate-sources (pom.xml), after dependency:copy-dependencies put every AAR in target/aar:
# puts the AARs' classes on the class path (target/classes), runs aapt for R.java (app + library packages) and
# the resource APK, and tells Robolectric where they are (com/android/tools/test_config.properties).
set -eu
FW=/usr/share/android-framework-res/framework-res.apk
type -P aapt unzip >/dev/null && [ -f $FW ] || { apt-get update -qq &&
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res unzip >/dev/null; }
T="$PWD/target"; G="$T/generated-sources/r"; S=(); P=
rm -rf "$T/aar/x" "$G"; mkdir -p "$G" "$T/aar/x" "$T/classes/com/android/tools"
for f in "$T"/aar/*.aar; do
  d="$T/aar/x/$(basename "$f" .aar)"; unzip -qo "$f" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do [ ! -f "$j" ] || unzip -qo "$j" -d "$T/classes"; done
  [ ! -d "$d/res" ] || { S+=(-S "$d/res"); P+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml"); }
done
# SmartRefreshLayout 2.x ships android.support references and relies on Jetifier: rewrite them in the class
# files' constant pools (a class name is a substring of Utf8 entries; all after the pool is copied as is).
grep -rlZ --include='*.class' -E 'android/support/(annotation|design|v7|v4/(content|view|widget))' "$T/classes" |
xargs -0r perl -0777 -pi -e '
  BEGIN { %m = qw(annotation/ androidx/annotation/ v4/content/ androidx/core/content/ v4/view/ androidx/core/view/
    v4/widget/ androidx/core/widget/ v4/view/animation/ androidx/interpolator/view/animation/
    v4/view/ViewPager androidx/viewpager/widget/ViewPager v7/widget/RecyclerView androidx/recyclerview/widget/RecyclerView
    design/widget/CoordinatorLayout androidx/coordinatorlayout/widget/CoordinatorLayout
    design/widget/AppBarLayout com/google/android/material/appbar/AppBarLayout);
    $re = join "|", map quotemeta, sort { length $b <=> length $a } keys %m }
  my ($o, $p, $n) = (substr($_, 0, 10), 10, unpack("n", substr($_, 8, 2)));
  for (my $i = 1; $i < $n; $i++) {
    my $t = ord substr($_, $p, 1);
    if ($t == 1) { my $s = substr($_, $p + 3, unpack("n", substr($_, $p + 1, 2))); $p += 3 + length $s;
      $s =~ s#android/support/($re)#$m{$1}#g; $o .= pack("Cn", 1, length $s) . $s; next }
    my $l = (0,0,0,5,5,9,9,3,3,5,5,5,5,0,0,4,3,5,5,3,3)[$t]; $o .= substr($_, $p, $l); $p += $l; $i++ if $t == 5 || $t == 6;
  }
  $_ = $o . substr($_, $p);'
# aapt 1 predates two things of aapt2-built AARs: <id name=".."/> in values, and a format on an android: attr
find "$T/aar/x" -path '*/res/values*/*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/' -e 's#</id>#</item>#' \
  -e 's/<attr format="[^"]*" name="android:/<attr name="android:/' {} +
aapt package -f -m --auto-add-overlay -I $FW -M src/main/AndroidManifest.xml -S src/main/res "${S[@]}" \
  --extra-packages "${P#:}" -J "$G" -F "$T/resources.ap_"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' "$PWD/src/main/AndroidManifest.xml" "$T/resources.ap_" \
  > "$T/classes/com/android/tools/test_config.properties"
