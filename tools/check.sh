#!/bin/bash
# check.sh [WORD]: compiles the tree (one build at a time) and prints the errors, or those naming WORD.
cd "$(dirname "$0")/.."
exec 9>/tmp/mangaapp-build.lock
flock 9
mvn -o -B compile > /tmp/mangaapp-build.log 2>&1; rc=$?
grep -E '^\[ERROR\]|^e: |error:|ERROR:' /tmp/mangaapp-build.log | grep -v 'Failed to execute goal\|^\[ERROR\] *$\|To see the full\|Re-run Maven\|For more information\|Help 1\|^\[ERROR\] -> ' | grep -- "${1:-}" | sort -u | head -300
echo "build exit code $rc (full log: /tmp/mangaapp-build.log)"
