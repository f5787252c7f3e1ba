set -e
mvn -q test-compile
awk -F'[ ;]+' '/class/{t=$6} /int/{print "com.alrerex.app:" t "/" $5 $6 $7}' src/main/java/com/alrerex/app/R.java >target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I ~/.m2/repository/org/robolectric/android-all/14*/*.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids -o target/app.apk target/res.zip
unzip -p ~/.m2/repository/androidx/test/monitor/1.8.0/*.aar classes.jar | (cd target/test-classes && jar x)
mvn test
