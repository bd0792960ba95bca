# Compiles the manifest and res/ into target/app.apk with the ids of R.java; $1 is the local Maven repository.
set -e
mkdir -p target/public/values target/test-classes
awk 'BEGIN { print "<resources>" }
  $4 == "class" { type = $5 }
  $3 == "int" { name = $4; if (type == "style") gsub("_", ".", name); sub(";", "", $6)
    print "<public type=\"" type "\" name=\"" name "\" id=\"" $6 "\"/>" }
  END { print "</resources>" }' src/main/java/com/talsavex/islamiamadrasah/R.java > target/public/values/public.xml
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S target/public \
  -I "$1/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar" -F target/app.apk
# Robolectric needs androidx.test's monitor, which comes as an AAR that Maven leaves off the class path.
cd target/test-classes
jar xf "$1/androidx/test/monitor/1.8.0/monitor-1.8.0.aar" classes.jar
jar xf classes.jar
rm classes.jar
