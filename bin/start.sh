#!/usr/bin/env bash
# Sets up the database, starts the stand-in, then the service on port 8090 (Ctrl-C stops the service).
set -euo pipefail
cd "$(dirname "$0")/.."

bin/setup-db.sh
bin/stand-in.sh
mvn -q -B spring-boot:run
