#!/usr/bin/env bash
# Stand-in for the owner's computer (the node), not app code: runs stubs/java/node (node.NodeServer) as
# the project's own test host inside network namespace "ixnode" (veth: host 10.231.0.1/24, namespace
# 10.231.0.2/24, no default route), listening on https://10.231.0.2:8766. It talks to nothing else.
#   tools/node.sh start     needs target/classes from a prior `mvn -q test-compile`; makes a new
#                           one-time pairing code on every start
#   tools/node.sh link      prints the current pairing link
#   tools/node.sh newcode   makes a new one-time pairing code and prints the new link
#   tools/node.sh stop      stops the server and deletes the namespace
# Data (certificate, index, files, pair-link.txt, server.log): $NODE_DATA, default target/node.
set -euo pipefail
cd "$(dirname "$0")/.."
IP=/usr/sbin/ip
NS=ixnode HOST_IF=ixnode0 NS_IF=ixnode1 HOST_ADDR=10.231.0.1 NODE_ADDR=10.231.0.2 PORT=8766
DATA=$(realpath -m "${NODE_DATA:-target/node}")
PIDFILE=$DATA/server.pid LOG=$DATA/server.log LINK=$DATA/pair-link.txt

classpath() {
  [ -f target/classes/node/NodeServer.class ] && [ -f target/test-classpath.txt ] \
    || { echo "node.sh: no target/classes/node: run 'mvn -q test-compile' first" >&2; exit 1; }
  local android_all
  android_all=$(tr ':' '\n' < target/test-classpath.txt | grep '/android-all-[^/]*\.jar$' | head -1)
  [ -n "$android_all" ] || { echo "node.sh: the android-all jar (org.json) is not in target/test-classpath.txt" >&2; exit 1; }
  echo "$PWD/target/classes:$android_all"
}

# The pid in PIDFILE, if that process is still our server.
running_pid() {
  local pid
  pid=$(cat "$PIDFILE" 2>/dev/null) || return 1
  [ -n "$pid" ] && tr '\0' ' ' < "/proc/$pid/cmdline" 2>/dev/null | grep -q "node.NodeServer serve $DATA " \
    && echo "$pid"
}

hello() {
  curl -ks --noproxy '*' --max-time 2 -o /dev/null -w '%{http_code}' "https://$NODE_ADDR:$PORT/v1/hello" 2>/dev/null || true
}

net_up() {
  "$IP" netns list | grep -qw "^$NS" || "$IP" netns add "$NS"
  if ! "$IP" link show "$HOST_IF" >/dev/null 2>&1; then
    "$IP" link add "$HOST_IF" type veth peer name "$NS_IF" netns "$NS"
  fi
  "$IP" addr replace "$HOST_ADDR/24" dev "$HOST_IF"
  "$IP" link set "$HOST_IF" up
  "$IP" -n "$NS" link set lo up
  "$IP" -n "$NS" addr replace "$NODE_ADDR/24" dev "$NS_IF"
  "$IP" -n "$NS" link set "$NS_IF" up
}

net_down() {
  if "$IP" netns list | grep -qw "^$NS"; then "$IP" netns del "$NS"; fi
  # Deleting the namespace takes the veth pair with it; this only catches a leftover host end.
  if "$IP" link show "$HOST_IF" >/dev/null 2>&1; then "$IP" link del "$HOST_IF" 2>/dev/null || true; fi
}

start() {
  local cp pid
  cp=$(classpath)
  mkdir -p "$DATA"
  # A server left in a namespace deleted since (a stop with another NODE_DATA, as the tests do) answers nobody.
  if pid=$(running_pid) && [ "$("$IP" netns identify "$pid")" != "$NS" ]; then stop >/dev/null; fi
  net_up
  if pid=$(running_pid); then
    echo "node: already running (pid $pid) on https://$NODE_ADDR:$PORT"
  else
    rm -f "$PIDFILE"
    # The server writes its own pid to $PIDFILE; $launcher lives exactly as long as the server does.
    "$IP" netns exec "$NS" setsid -w java -Djava.awt.headless=true -cp "$cp" \
      node.NodeServer serve "$DATA" "$NODE_ADDR" "$PORT" </dev/null >>"$LOG" 2>&1 &
    local launcher=$!
    for _ in $(seq 1 60); do
      [ "$(hello)" = 200 ] && break
      kill -0 "$launcher" 2>/dev/null || { echo "node: server exited; last lines of $LOG:" >&2; tail -20 "$LOG" >&2; exit 1; }
      sleep 0.5
    done
    [ "$(hello)" = 200 ] || { echo "node: no answer from https://$NODE_ADDR:$PORT (see $LOG)" >&2; exit 1; }
    echo "node: running (pid $(cat "$PIDFILE")) on https://$NODE_ADDR:$PORT"
  fi
  echo "pairing link file: $LINK"
}

stop() {
  local pid
  if pid=$(running_pid); then
    kill "$pid"
    for _ in $(seq 1 20); do kill -0 "$pid" 2>/dev/null || break; sleep 0.25; done
    kill -0 "$pid" 2>/dev/null && kill -9 "$pid"
    echo "node: stopped (pid $pid)"
  fi
  rm -f "$PIDFILE"
  net_down
}

case "${1:-}" in
  start) start ;;
  stop) stop ;;
  link) [ -f "$LINK" ] || { echo "node: no link yet: run 'tools/node.sh start'" >&2; exit 1; }; cat "$LINK" ;;
  newcode) java -Djava.awt.headless=true -cp "$(classpath)" node.NodeServer newcode "$DATA" >/dev/null; cat "$LINK" ;;
  *) echo "usage: tools/node.sh start|link|newcode|stop" >&2; exit 2 ;;
esac
