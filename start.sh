#!/usr/bin/env bash
# Starts the program: the server stand-in on a free port of this machine, then LauncherActivity under
# Robolectric pointed at it (StartApp); prints what the screen shows, and saves target/screen.png where
# Robolectric's native graphics load (x86_64).
set -euo pipefail
cd "$(dirname "$0")"
graphics=LEGACY
[ "$(uname -m)" = x86_64 ] && graphics=NATIVE
exec mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -Drobolectric.graphicsMode=$graphics
