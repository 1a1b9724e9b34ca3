#!/usr/bin/env bash
# Starts the stand-in servers (stubs/server: the app's servers and the sign-in service) in the background
# on 127.0.0.1:443. Writes into stubs/server/gen/ (git-ignored): a self-signed certificate for every host
# the code names (server.p12), a trust store holding only that certificate (truststore.p12), and the hosts
# file for -Djdk.net.hosts.file (hosts); then compiles src/*.java and starts it (server.pid, server.log).
# Usage: stubs/server/start.sh [apikeys.properties]   (default: stubs/native/apikeys.properties if present)
# STANDIN_ADDR (default 127.0.0.1) picks the loopback address it listens on and the hosts file names.
set -euo pipefail
here="$(cd "$(dirname "$0")" && pwd)"
gen="$here/gen"
apikeys="${1:-$here/../native/apikeys.properties}"
mkdir -p "$gen"
addr="${STANDIN_ADDR:-127.0.0.1}"

hosts=(mobile.webhost.example mobile.eu.webhost.example graph.webhost.example graph.eu.webhost.example
       webhost.example eu.webhost.example resources.webhost.example resources.eu.webhost.example
       auth.webhost.example auth-eu.webhost.example help.service.example help.vendor.example
       api2.branch.io firebaseinstallations.googleapis.com firebaseremoteconfig.googleapis.com) # the link and remote-config SDKs' servers: LinkService, RemoteConfig
for lang in de es fr it jp ko nl pt ru tr zh; do hosts+=("$lang.webhost.example"); done

if [ -f "$gen/server.pid" ] && kill -0 "$(cat "$gen/server.pid")" 2>/dev/null; then
  echo "stand-in servers already running (pid $(cat "$gen/server.pid"))"; exit 0
fi

# certificate and trust store: made once, remade when the host list changes
if [ ! -f "$gen/server.p12" ] || [ "$(cat "$gen/hosts.list" 2>/dev/null)" != "${hosts[*]}" ]; then
  rm -f "$gen/server.p12" "$gen/truststore.p12" "$gen/server.crt"
  san="dns:*.webhost.example"; for h in "${hosts[@]}"; do san="$san,dns:$h"; done
  keytool -genkeypair -alias stand-in -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=webhost.example" \
    -ext "SAN=$san" -keystore "$gen/server.p12" -storetype PKCS12 -storepass changeit -keypass changeit >/dev/null 2>&1
  keytool -exportcert -rfc -alias stand-in -keystore "$gen/server.p12" -storepass changeit -file "$gen/server.crt" >/dev/null 2>&1
  keytool -importcert -noprompt -alias stand-in -file "$gen/server.crt" -keystore "$gen/truststore.p12" \
    -storetype PKCS12 -storepass changeit >/dev/null 2>&1
  echo "${hosts[*]}" > "$gen/hosts.list"
fi
printf '127.0.0.1 localhost %s\n%s %s\n' "$(hostname 2>/dev/null || cat /etc/hostname)" "$addr" "${hosts[*]}" > "$gen/hosts"

rm -rf "$gen/classes"
javac -nowarn -encoding UTF-8 --release 17 -d "$gen/classes" "$here"/src/*.java
args=(--data "$here/data" --gen "$gen" --addr "$addr")
[ -f "$apikeys" ] && args+=(--apikeys "$apikeys")
[ -n "${STANDIN_TOKEN_TTL:-}" ] && args+=(--token-ttl "$STANDIN_TOKEN_TTL")
nohup java -cp "$gen/classes" StandIn "${args[@]}" >"$gen/server.log" 2>&1 &
echo $! > "$gen/server.pid"

for _ in $(seq 1 100); do
  if (exec 3<>/dev/tcp/$addr/443) 2>/dev/null && grep -q "stand-in servers on" "$gen/server.log"; then
    echo "stand-in servers started (pid $(cat "$gen/server.pid"), log $gen/server.log)"; exit 0
  fi
  kill -0 "$(cat "$gen/server.pid")" 2>/dev/null || break
  sleep 0.2
done
echo "stand-in servers did not start:" >&2; cat "$gen/server.log" >&2; rm -f "$gen/server.pid"; exit 1
