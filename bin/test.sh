#!/usr/bin/env bash
# Sets up the database, starts the stand-in and runs the tests; stops the stand-in it started.
set -euo pipefail
cd "$(dirname "$0")/.."

bin/setup-db.sh
rm -f stubs/stand-in.pid
bin/stand-in.sh
trap '[ -f stubs/stand-in.pid ] && kill "$(cat stubs/stand-in.pid)" 2>/dev/null; rm -f stubs/stand-in.pid' EXIT
mvn -B test
