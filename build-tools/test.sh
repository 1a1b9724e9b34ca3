#!/usr/bin/env bash
# The README's test command: starts the stand-in servers (stubs/server), runs `mvn -B clean test`
# (extra arguments are passed on), and stops the stand-ins again, keeping Maven's exit status.
set -uo pipefail
cd "$(dirname "$0")/.."
stubs/server/start.sh || exit 1
mvn -B clean test "$@"
status=$?
stubs/server/stop.sh
exit $status
