#!/usr/bin/env bash
# Called by the Maven build (phase generate-sources): copies the first-commit sources into the
# tree that kotlinc and javac compile, leaving out the files that pom.xml lists as not yet in
# the build (property excluded.sources, paths relative to src/main/java).
# usage: sources.sh <src/main/java> <target/src-main> "<excluded paths>"
set -euo pipefail
SRC=$1; OUT=$2; EXCLUDED=$3
rm -rf "$OUT"; mkdir -p "$OUT"
cp -a "$SRC/." "$OUT/"
for f in $EXCLUDED; do
  [ -e "$SRC/$f" ] || { echo "sources: $f is listed in excluded.sources but does not exist" >&2; exit 1; }
  rm -f "$OUT/$f"
done
