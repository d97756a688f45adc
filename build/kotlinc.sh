#!/usr/bin/env bash
# Build step run by Maven (compile, before javac): compiles the Kotlin sources (with the Java ones
# as references) using the embeddable compiler and its parcelize plugin, into target/kotlin-classes,
# then copies them into target/classes. Kotlin may not write into target/classes directly: the AAR
# classes unpacked there must stay readable on its class path. $1 is the compile class path.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
rm -rf "$T/kotlin-classes"
java -Xmx3g -cp "$T/kotlinc/*" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -nowarn -no-stdlib -no-reflect \
  -jvm-target 11 -Xjvm-default=all-compatibility -module-name app_productionRelease \
  -XXLanguage:+UnitConversionsOnArbitraryExpressions \
  -Xplugin="$(ls "$T"/kotlinc/kotlin-parcelize-compiler-*.jar)" -cp "$1" -d "$T/kotlin-classes" \
  "$T/src" stubs/java "$T/generated-sources/r"
cp -r "$T/kotlin-classes/." "$T/classes/"
