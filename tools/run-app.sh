#!/usr/bin/env bash
# "Start the app" without a device: builds (unless --no-build), starts the node stand-in (tools/node.sh,
# data in target/node), then runs the LaunchApp class under Robolectric with plain java + JUnitCore: the
# app process starts, MainActivity shows, the steps run (see LaunchApp.kt), the screen's element tree is
# printed after each, and the last screen is written as a PNG.
#   tools/run-app.sh [--no-build] [--step STEP]... [--script FILE] [--png FILE] [java -D options...]
#   e.g. tools/run-app.sh --step 'tap I understand the risk' --step 'tap Continue' --step 'tap Skip' \
#          --step 'camera {node}' --step 'tap Scan QR code' --step 'tap Pair' --step 'wait 3'
set -euo pipefail
cd "$(dirname "$0")/.."
BUILD=1 PNG=target/run-app/screen.png
mkdir -p target/run-app target/tmp
STEPS=target/run-app/steps.txt; : > "$STEPS"
while [ $# -gt 0 ]; do
  case "$1" in
    --no-build) BUILD=0; shift ;;
    --step) printf '%s\n' "$2" >> "$STEPS"; shift 2 ;;
    --script) cat "$2" >> "$STEPS"; shift 2 ;;
    --png) PNG=$2; shift 2 ;;
    *) break ;;
  esac
done
if [ $BUILD = 1 ]; then mvn -q -B test-compile ${MVN_ARGS:-}; fi
tools/node.sh start >/dev/null
exec java -Drobolectric.usePreinstrumentedJars=false -Djava.io.tmpdir=target/tmp --add-opens=java.base/java.io=ALL-UNNAMED \
  -Dlaunch.steps="$STEPS" -Dlaunch.png="$PNG" "$@" \
  -cp "target/test-classes:target/classes:$(cat target/test-classpath.txt)" \
  org.junit.runner.JUnitCore com.ixmelia.app.LaunchApp
