#!/usr/bin/env bash
# Builds and starts the stand-in of stubs/ (BASIC-SERVICE-FILE and BASIC-SERVICE-REGION) in the
# background on port 8091, unless it answers there already, and waits until it answers.
# Its log is stubs/stand-in.log and its process id stubs/stand-in.pid.
set -euo pipefail
cd "$(dirname "$0")/../stubs"

answers() {
    curl -s -o /dev/null "http://localhost:8091/ccregion/selectStrFullRegionById?id=0"
}

if answers; then
    exit 0
fi
mvn -q -B package -DskipTests
nohup java -jar target/peer-stand-in.jar > stand-in.log 2>&1 &
echo $! > stand-in.pid
for _ in $(seq 60); do
    answers && exit 0
    sleep 1
done
echo "the stand-in did not start; see stubs/stand-in.log" >&2
exit 1
