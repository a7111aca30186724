#!/bin/bash
# standin-keys.sh DIR: the stand-in server's key (server.p12) and the trust store (trust.p12) that
# the tests and the start command hand to the JVM, made once per build directory.
set -euo pipefail
D=$1
[ -f "$D/trust.p12" ] && exit 0
mkdir -p "$D"
keytool -genkeypair -alias standin -keyalg RSA -keysize 2048 -validity 3650 -dname CN=standin \
  -ext "SAN=dns:controller.example,dns:www.mangainn.net,dns:mangainn.net,dns:ww3.bulumanga.net,dns:api.mghubcdn.com,dns:img.mghubcdn.com,dns:thumb.mghubcdn.com,dns:localhost,ip:127.0.0.1" \
  -keystore "$D/server.p12" -storetype PKCS12 -storepass changeit -keypass changeit
keytool -exportcert -alias standin -keystore "$D/server.p12" -storepass changeit -file "$D/server.cer"
keytool -importcert -noprompt -alias standin -file "$D/server.cer" -keystore "$D/trust.p12" -storetype PKCS12 -storepass changeit
