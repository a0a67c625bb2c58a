#!/usr/bin/env bash
# Starts the server replacement with the sample seed, opens the launcher screen in Robolectric
# pointed at it and prints what the home screen shows.
set -euo pipefail
cd "$(dirname "$0")"
port=${PORT:-8089}
mvn -B -q test-compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt
java -cp "target/classes:$(cat target/classpath.txt)" server.ApiServer "$port" stubs/server/posts.json &
server=$!
trap 'kill $server' EXIT
for i in $(seq 50); do (echo > "/dev/tcp/127.0.0.1/$port") 2>/dev/null && break; sleep 0.2; done
mvn -B -q surefire:test -Dtest=LaunchHome -Dapi.base.url="http://127.0.0.1:$port/"
