#!/usr/bin/env python3
"""Stand-in (not the real servers) for the game's two servers, for tests on this machine.

One process, one shared state, listening on 127.0.0.1:443 (HTTPS, cert.pem/key.pem of this
folder) and 127.0.0.1:80 (HTTP); the game side answers on HTTPS only, the admin side on both.
stubs/hosts points the host names of the scenes' URLs here. Started by start.sh, stopped by stop.sh.

Game side (POST, form fields as the scenes send them):
  /mobile/day_rared.php    title, user_id -> "<word>_<day>_<version>"
                           word "HttpRequestOk", day today's date (yyyy/MM/dd, local clock)
                           or the day setting (e.g. "END"), or "END" when user_id is the code
                           of a moved backup; version the latest-version setting; answered
                           after the delay setting (seconds)
  /mobile/load_data.php    title, user_id, user_pw -> "OK#<backup>" when stored,
                           "END" when that backup was moved, "NG" otherwise
                           (or an empty answer with the load_status setting, e.g. 404)
  /mobile/delete_data.php  title, user_id, user_pw -> removes that backup and remembers it
                           as moved: "OK"; "NG" when no such backup is stored
Admin side (POST, form fields):
  /stub/backup   user_id, user_pw, data -> stores data (the text after "OK#") as that backup
  /stub/config   any of version, day ("" = today's date from the clock), word, load_status, delay
  /stub/reset    clears all backups and moved marks, settings back to their defaults
"""
import datetime
import http.server
import os
import ssl
import sys
import threading
import time
import urllib.parse

HERE = os.path.dirname(os.path.abspath(__file__))
DEFAULTS = {"version": "1.0.0.2", "day": "", "word": "HttpRequestOk", "load_status": "200", "delay": "0"}

lock = threading.Lock()
config = dict(DEFAULTS)
backups = {}	# (user_id, user_pw) -> backup text
moved = set()	# (user_id, user_pw) of deleted backups


def handle(path, form, secure):
	"""Returns (status, body) for one POST."""
	key = (form.get("user_id", ""), form.get("user_pw", ""))
	if path.startswith("/mobile/") and not secure:
		return 404, "Not Found"
	if path == "/mobile/day_rared.php":
		time.sleep(float(config["delay"]))
	with lock:
		if path == "/mobile/day_rared.php":
			day = config["day"] or datetime.date.today().strftime("%Y/%m/%d")
			if any(k[0] == key[0] for k in moved):
				day = "END"
			return 200, "%s_%s_%s" % (config["word"], day, config["version"])
		if path == "/mobile/load_data.php":
			if config["load_status"] != "200":
				return int(config["load_status"]), ""
			if key in backups:
				return 200, "OK#" + backups[key]
			return 200, "END" if key in moved else "NG"
		if path == "/mobile/delete_data.php":
			if key not in backups:
				return 200, "NG"
			del backups[key]
			moved.add(key)
			return 200, "OK"
		if path == "/stub/backup":
			backups[key] = form["data"]
			moved.discard(key)
			return 200, "OK"
		if path == "/stub/config":
			config.update((k, v) for k, v in form.items() if k in DEFAULTS)
			return 200, "OK"
		if path == "/stub/reset":
			config.clear()
			config.update(DEFAULTS)
			backups.clear()
			moved.clear()
			return 200, "OK"
	return 404, "Not Found"


class Handler(http.server.BaseHTTPRequestHandler):
	def do_POST(self):
		length = int(self.headers.get("Content-Length") or 0)
		body = self.rfile.read(length).decode("utf-8")
		form = {k: v[0] for k, v in urllib.parse.parse_qs(body, keep_blank_values=True).items()}
		status, text = handle(urllib.parse.urlsplit(self.path).path, form, self.server.server_port == 443)
		data = text.encode("utf-8")
		self.send_response(status)
		self.send_header("Content-Type", "text/plain; charset=UTF-8")
		self.send_header("Content-Length", str(len(data)))
		self.end_headers()
		self.wfile.write(data)

	def log_message(self, fmt, *args):
		sys.stderr.write("%s %s\n" % (self.server.server_port, fmt % args))
		sys.stderr.flush()


def main():
	plain = http.server.ThreadingHTTPServer(("127.0.0.1", 80), Handler)
	secure = http.server.ThreadingHTTPServer(("127.0.0.1", 443), Handler)
	context = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
	context.load_cert_chain(os.path.join(HERE, "cert.pem"), os.path.join(HERE, "key.pem"))
	secure.socket = context.wrap_socket(secure.socket, server_side=True)
	with open(os.path.join(HERE, "server.pid"), "w") as f:
		f.write(str(os.getpid()))
	threading.Thread(target=plain.serve_forever, daemon=True).start()
	secure.serve_forever()


if __name__ == "__main__":
	main()
