#!/usr/bin/env python3
"""Stand-in for the app's API server (the real one cannot be had).

Start it with:  python3 stubs/server/api_server.py PORT
and point the app at it with the system property app.url (default http://localhost:8866).

It answers the routes the app calls, doing the work from each request:
- GET  /api/v4/getUTCTime         the server time in seconds (utctime).
- POST /api/v4/virtualactregister a user per device id (form field andriodid), kept in memory, so
                                  the same id gets the same user and token again.
- POST /api/v4/quicktextrepair    the text repair. No served package corrects Chinese text, so the
                                  submitted texts come back unchanged, joined into one item.
- POST /api/v4/quickocr           ocrtype "ocr": the image bytes of the body go to Debian's
                                  tesseract (chi_sim+eng); its text is answered as txtcontent.
                                  Other ocr types are not served and get an error code.
- GET  /agreement.html, /privacy.html  the user agreement and privacy policy pages.
Answers are JSON with "code" (10000 = success), "message" and "requestUrl" (the request path).
An unknown usertoken is refused with code 11001.
Only the Python standard library is used.
"""
import json
import os
import secrets
import subprocess
import sys
import tempfile
import threading
import time
import uuid
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

SUCCESS = 10000
BAD_TOKEN = 11001
OCR_FAILED = 11002
NOT_SUPPORTED = 11003

_lock = threading.Lock()
_users_by_device = {}  # device id -> userinfo
_tokens = set()
_next_uid = [100001]

PAGES = {
    "/agreement.html": ("用户协议", "使用本应用即表示您同意本用户协议。本应用提供拍图识字与文本纠错服务，"
                                    "识别与纠错结果仅供参考。"),
    "/privacy.html": ("隐私政策", "我们仅为提供服务而处理您上传的图片和文字，以及用于识别设备的设备标识，"
                                  "不会将其用于其他用途。"),
}


def register(device_id):
    with _lock:
        user = _users_by_device.get(device_id)
        now = int(time.time())
        if user is None:
            uid = str(_next_uid[0])
            _next_uid[0] += 1
            user = {
                "usertoken": secrets.token_hex(16),
                "uid": uid,
                "username": "游客" + uid,
                "nickname": "游客" + uid,
                "createtime": str(now),
                "accounttype": "5",
            }
            _users_by_device[device_id] = user
            _tokens.add(user["usertoken"])
        user["lastlogintime"] = str(now)
        return dict(user, nowtime=now)


def known_token(token):
    with _lock:
        return bool(token) and token in _tokens


def run_tesseract(image_bytes):
    """Returns the recognised text, or None when tesseract fails."""
    fd, path = tempfile.mkstemp(prefix="ocr_")
    try:
        with os.fdopen(fd, "wb") as f:
            f.write(image_bytes)
        result = subprocess.run(["tesseract", path, "stdout", "-l", "chi_sim+eng"],
                                capture_output=True, timeout=120)
        if result.returncode != 0:
            return None
        return result.stdout.decode("utf-8", "replace").strip()
    except (OSError, subprocess.TimeoutExpired):
        return None
    finally:
        os.remove(path)


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"

    def send_body(self, status, content_type, body):
        self.send_response(status)
        self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def answer(self, code, message="success", **fields):
        data = {"code": code, "message": message, "requestUrl": urlsplit(self.path).path}
        data.update(fields)
        self.send_body(200, "application/json; charset=utf-8",
                       json.dumps(data, ensure_ascii=False).encode("utf-8"))

    def read_body(self):
        length = int(self.headers.get("Content-Length") or 0)
        return self.rfile.read(length) if length > 0 else b""

    def do_GET(self):
        path = urlsplit(self.path).path
        if path == "/api/v4/getUTCTime":
            self.answer(SUCCESS, utctime=int(time.time()))
        elif path in PAGES:
            title, text = PAGES[path]
            page = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>%s</title></head>"
                    "<body><h1>%s</h1><p>%s</p></body></html>" % (title, title, text))
            self.send_body(200, "text/html; charset=utf-8", page.encode("utf-8"))
        else:
            self.send_body(404, "text/plain; charset=utf-8", b"not found")

    def do_POST(self):
        url = urlsplit(self.path)
        body = self.read_body()
        if url.path == "/api/v4/virtualactregister":
            form = parse_qs(body.decode("utf-8", "replace"))
            device_id = form.get("andriodid", [""])[0]
            if not device_id:
                self.answer(NOT_SUPPORTED, "缺少设备标识")
                return
            self.answer(SUCCESS, userinfo=register(device_id))
        elif url.path == "/api/v4/quicktextrepair":
            try:
                request = json.loads(body.decode("utf-8") or "{}")
            except ValueError:
                request = {}
            if not known_token(request.get("usertoken")):
                self.answer(BAD_TOKEN, "用户未登录")
                return
            text = "".join(request.get("textlist") or [])
            self.answer(SUCCESS, tasktag=uuid.uuid4().hex,
                        textlist=[{"itemid": 0, "itemtext": text, "debuglist": None}])
        elif url.path == "/api/v4/quickocr":
            query = parse_qs(url.query)
            if not known_token(query.get("usertoken", [""])[0]):
                self.answer(BAD_TOKEN, "用户未登录")
                return
            if query.get("ocrtype", [""])[0] != "ocr":
                self.answer(NOT_SUPPORTED, "不支持的识别类型")
                return
            text = run_tesseract(body)
            if text is None:
                self.answer(OCR_FAILED, "识别失败")
                return
            self.answer(SUCCESS, txtcontent=text, tasktag=uuid.uuid4().hex)
        else:
            self.send_body(404, "text/plain; charset=utf-8", b"not found")


def main():
    port = int(sys.argv[1])
    server = ThreadingHTTPServer(("", port), Handler)
    print("API server stand-in on port %d" % port, flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass
    finally:
        server.server_close()


if __name__ == "__main__":
    main()
