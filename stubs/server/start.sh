#!/bin/bash
# Starts the stand-ins of the game's servers (servers.py, not the real servers) in the
# background on 127.0.0.1:443 (HTTPS) and 127.0.0.1:80 (HTTP), and waits until both answer.
# Makes once a self-signed key and certificate for the server host names (key.pem, cert.pem)
# and the trust store truststore.jks (password changeit) that the tests' JVM is given.
# Running it again while the servers run does nothing. Needs root for the low ports.
set -e
cd "$(dirname "$0")"
if [ ! -f key.pem ] || [ ! -f cert.pem ]; then
	openssl req -x509 -newkey rsa:2048 -nodes -days 3650 -keyout key.pem -out cert.pem \
		-subj "/CN=api.game-server.example" \
		-addext "subjectAltName=DNS:api.game-server.example,DNS:www.backup-server.example" 2>/dev/null
	rm -f truststore.jks
fi
if [ ! -f truststore.jks ]; then
	keytool -importcert -noprompt -alias api.game-server.example -file cert.pem \
		-keystore truststore.jks -storetype JKS -storepass changeit >/dev/null 2>&1
fi
if ! { [ -f server.pid ] && kill -0 "$(cat server.pid)" 2>/dev/null; }; then
	rm -f server.pid
	nohup python3 servers.py >server.log 2>&1 </dev/null &
fi
for i in $(seq 1 100); do
	if python3 - <<'PY' 2>/dev/null; then exit 0; fi
import ssl, urllib.request
urllib.request.urlopen("http://127.0.0.1/stub/config", b"", timeout=2).read()
urllib.request.urlopen("https://127.0.0.1/mobile/day_rared.php", b"", timeout=2,
	context=ssl._create_unverified_context()).read()
PY
	sleep 0.1
done
echo "stub servers did not answer; see $(pwd)/server.log" >&2
exit 1
