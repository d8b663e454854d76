#!/usr/bin/env bash
# The start: serves stubs/content, the stand-in for the content and offers hosts, on this machine and
# runs the start example under Robolectric, which opens the launcher and prints each screen it opens.
set -euo pipefail
cd "$(dirname "$0")/.."
python3 -m http.server --bind 127.0.0.1 8765 --directory stubs/content > /dev/null 2>&1 &
server=$!
trap "kill $server" EXIT
host=http://127.0.0.1:8765/
mvn -B -q test -Dtest=StartExample -Dsurefire.failIfNoSpecifiedTests=false \
  -Dsdarot.base_url=$host -Dsdarot.offers_base_url=$host
