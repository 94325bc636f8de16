#!/usr/bin/env bash
# Starts a throwaway PostgreSQL on localhost for the tests and the start command, then (re)creates
# the module's database (difdb) and the forum's (forumdb) and loads their DDL.
#   PGPORT_TEST  port (default 55432)    PGDATA_TEST  data folder (default /tmp/backend-model-pg)
set -euo pipefail
cd "$(dirname "$0")/.."
PORT=${PGPORT_TEST:-55432}
DATA=${PGDATA_TEST:-/tmp/backend-model-pg}
BIN=$(ls -d /usr/lib/postgresql/*/bin 2>/dev/null | sort -V | tail -n 1)
[ -x "$BIN/initdb" ] || { echo "PostgreSQL server binaries not found (apt-get install postgresql)"; exit 1; }
as_pg() { if [ "$(id -un)" = postgres ]; then "$@"; else su postgres -s /bin/sh -c "$(printf '%q ' "$@")"; fi; }

if [ ! -f "$DATA/PG_VERSION" ]; then
	mkdir -p "$DATA" && chown postgres "$DATA"
	as_pg "$BIN/initdb" -D "$DATA" -U postgres -A trust >/dev/null
fi
if ! as_pg "$BIN/pg_ctl" -D "$DATA" status >/dev/null 2>&1; then
	as_pg "$BIN/pg_ctl" -D "$DATA" -l "$DATA/server.log" -w \
		-o "-p $PORT -c listen_addresses=localhost -k /tmp" start >/dev/null
fi
psql_do() { PGOPTIONS="-c client_min_messages=warning" psql -q -v ON_ERROR_STOP=1 -h localhost -p "$PORT" -U postgres "$@"; }
for db in difdb forumdb; do
	psql_do -d postgres -c "drop database if exists $db" -c "create database $db" >/dev/null
done
psql_do -d difdb -f src/main/resources/sql/difpublic.sql >/dev/null
[ -f stubs/phpbb2.sql ] && psql_do -d forumdb -f stubs/phpbb2.sql >/dev/null
echo "PostgreSQL ready on localhost:$PORT (difdb, forumdb)"
