#!/usr/bin/env bash
# Gathers the sources to compile into target/src: src/main/java and stubs/ (the stand-ins) as symbolic links,
# less every file named in build-excludes.txt (the build's one exclusion list). Run by exec-maven-plugin in
# generate-sources; pom.xml points both kotlinc and javac at target/src.
set -euo pipefail
base=$1 target=$2
rm -rf "$target/src"
mkdir -p "$target/src"
cp -rs "$base/src/main/java/." "$target/src/"
[ -d "$base/stubs" ] && cp -rs "$base/stubs/." "$target/src/"
n=0
while read -r f; do
  f=${f%%#*}; f=${f%"${f##*[![:space:]]}"}
  [ -n "$f" ] || continue
  rel=${f#src/main/java/}; rel=${rel#stubs/}
  [ -e "$target/src/$rel" ] || [ -L "$target/src/$rel" ] || { echo "sources.sh: $f is excluded but does not exist" >&2; exit 1; }
  rm -f "$target/src/$rel"; n=$((n + 1))
done < "$base/build-excludes.txt"
echo "sources.sh: $(find -L "$target/src" -name '*.java' -o -name '*.kt' | wc -l) source files, $n excluded"
