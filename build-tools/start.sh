#!/usr/bin/env bash
# The README's start command: starts the stand-in servers (stubs/server) and runs the app under Robolectric
# as Android does (src/test/java/com/calrelor/anywhere/StartApp.java: AnywhereApp, then SplashActivity),
# printing the screen reached and saving target/start-screen.png. The servers keep running (stubs/server/stop.sh).
# Usage: build-tools/start.sh [user password]   e.g. build-tools/start.sh ann@example.test ann-pass-1
set -euo pipefail
cd "$(dirname "$0")/.."
stubs/server/start.sh
args=()
[ $# -ge 2 ] && args=("-Dstart.user=$1" "-Dstart.password=$2")
mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false "${args[@]}"
