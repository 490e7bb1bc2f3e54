#!/bin/bash
# Makes the TLS key of the stand-in backend (stubs/server) at build time; nothing is committed.
# Writes <out>/stub-server.jks (self-signed key pair, SAN = every name in stubs/server/hosts plus
# localhost and 127.0.0.1) and <out>/stub-trust.jks (its certificate, for
# -Djavax.net.ssl.trustStore). <out> defaults to target/ of the project; password: changeit
# (or $STUB_STOREPASS). Skips the work when both files exist.
set -euo pipefail
here="$(cd "$(dirname "${BASH_SOURCE[0]}")" && pwd)"
out="${1:-$here/../../target}"
pass="${STUB_STOREPASS:-changeit}"
server="$out/stub-server.jks"
trust="$out/stub-trust.jks"
if [ -s "$server" ] && [ -s "$trust" ]; then
  echo "make-cert: $server and $trust exist"
  exit 0
fi
mkdir -p "$out"
rm -f "$server" "$trust" "$out/stub-server.cer"
san="$(awk '!/^#/ && NF >= 2 && $2 != "localhost" { printf "DNS:%s,", $2 }' "$here/hosts")DNS:localhost,IP:127.0.0.1"
keytool -genkeypair -keystore "$server" -storetype JKS -storepass "$pass" -keypass "$pass" \
  -alias stub -keyalg RSA -keysize 2048 -validity 3650 \
  -dname "CN=stub-server, OU=test, O=stub, C=CN" -ext "SAN=$san" -ext "BC=ca:false" >/dev/null 2>&1
keytool -exportcert -keystore "$server" -storepass "$pass" -alias stub -file "$out/stub-server.cer" >/dev/null 2>&1
keytool -importcert -noprompt -keystore "$trust" -storetype JKS -storepass "$pass" -alias stub \
  -file "$out/stub-server.cer" >/dev/null 2>&1
echo "make-cert: wrote $server and $trust"
