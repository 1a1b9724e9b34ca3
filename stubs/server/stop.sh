#!/usr/bin/env bash
# Stops the stand-in servers started by stubs/server/start.sh (by the pid it wrote).
here="$(cd "$(dirname "$0")" && pwd)"
pidfile="$here/gen/server.pid"
[ -f "$pidfile" ] || exit 0
pid="$(cat "$pidfile")"
kill "$pid" 2>/dev/null && for _ in $(seq 1 50); do kill -0 "$pid" 2>/dev/null || break; sleep 0.1; done
rm -f "$pidfile"
