set -e
c=o/node_modules/@capacitor/android/capacitor/src/main
which aapt || (apt-get update && apt-get install -y aapt)
npm i --prefix o @capacitor/android@6.2.2
mvn -q dependency:copy-dependencies -DoutputDirectory=o/lib
for a in o/lib/*.aar; do d=${a%.aar}; unzip -qo $a -d $d; cp=$cp:$d/classes.jar
[ -d $d/res ] && S="$S -S $d/res"
p=$p:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-); done
sed -i 's/<id /<item type="id" /' $(grep -rl --include=*.xml '<id ' o/lib)
mkdir -p o/gen o/c/com/android/tools
aapt package -fm --auto-add-overlay -M src/main/AndroidManifest.xml -I o/lib/android-all-*.jar -S $c/res $S -A src/main/assets -A $c/assets -F o/app.apk -J o/gen --custom-package com.getcapacitor.android --extra-packages ${p#:}
echo android_resource_apk=o/app.apk > o/c/com/android/tools/test_config.properties
javac -d o/c -cp "o/lib/*$cp" $(find src $c/java o/gen -name *.java)
java -cp "o/c:o/lib/*$cp" org.junit.runner.JUnitCore com.solvonia.app.MainActivityTest
