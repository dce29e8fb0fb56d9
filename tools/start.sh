#!/bin/sh
# The start command: builds, then runs MainActivity under Robolectric against the stand-in server
# (tools/start/.../Start.kt says how to drive it). Usage: sh tools/start.sh [data-file.json]
set -e
cd "$(dirname "$0")/.."
mvn -B -q test-compile dependency:build-classpath -Dmdep.outputFile=target/start-classpath.txt -Dmdep.includeScope=test
exec java -Drobolectric.usePreinstrumentedJars=false \
  -cp "target/test-classes:target/classes:$(cat target/start-classpath.txt)" \
  com.taltanix.planetcricket.start.Start "${1:-stubs/cricket-world.json}"
