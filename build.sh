#!/bin/bash
set -e
npm ci
cap=node_modules/@capacitor/android/capacitor/src/main
mvn -q dependency:copy-dependencies -DoutputDirectory=target/dep
for aar in target/dep/*.aar; do
  unzip -qo $aar -d ${aar%.aar}
  unzip -qo ${aar%.aar}/classes.jar -d target/classes
done
sed -i 's/<id name=/<item type="id" name=/' target/dep/*/res/values/values.xml
packages=$(grep -ho 'package="[^"]*' target/dep/*/AndroidManifest.xml | cut -c10- | paste -sd:)
mkdir -p target/gen
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S $cap/res $(printf ' -S %s' target/dep/*/res) \
  -A src/main/assets -A $cap/assets -I target/dep/android-all-*.jar -F target/app.ap_ -m -J target/gen \
  --custom-package com.getcapacitor.android --extra-packages $packages
javac -d target/classes -cp "target/classes:target/dep/*" $(find $cap/java target/gen -name '*.java')
mvn -q test
