#!/usr/bin/env bash
# "Start the app" without a device: builds (unless --no-build), then runs the LaunchApp class under
# Robolectric with plain java + JUnitCore: the app process starts and prints what it set up.
#   tools/run-app.sh [--no-build]
set -euo pipefail
cd "$(dirname "$0")/.."
if [ "${1:-}" = "--no-build" ]; then shift; else mvn -q -B test-compile ${MVN_ARGS:-}; fi
mkdir -p target/tmp
exec java -Drobolectric.usePreinstrumentedJars=false -Djava.io.tmpdir=target/tmp --add-opens=java.base/java.io=ALL-UNNAMED "$@" \
  -cp "target/test-classes:target/classes:$(cat target/test-classpath.txt)" \
  org.junit.runner.JUnitCore com.ixmelia.app.LaunchApp
