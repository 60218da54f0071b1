#!/bin/bash
# Stops the stand-ins of the game's servers that start.sh started (by the pid in server.pid).
cd "$(dirname "$0")"
if [ -f server.pid ]; then
	kill "$(cat server.pid)" 2>/dev/null || true
	rm -f server.pid
fi
