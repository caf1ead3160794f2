#!/bin/sh
# Starts the stand-in server (see README) in server/, with the built plug-in in server/plugins/.
# Console lines come on standard input (README lists them); --mc VERSION sets the Minecraft version.
# The update check's HTTPS request goes to a closed port of this machine: no request leaves it.
cd "$(dirname "$0")/.." && mkdir -p server/plugins && cp plugin/target/TNTFly.jar server/plugins/ && cd server &&
exec java -Dhttps.proxyHost=127.0.0.1 -Dhttps.proxyPort=9 -jar ../stubs/target/standin-server.jar "$@"
