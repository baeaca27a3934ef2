# Stand-in for Axon Server: answers 200 at :8024/actuator/health while it runs.
python3 -c 'from http.server import *
class H(BaseHTTPRequestHandler):
 def do_GET(s):s.send_response(200 if s.path=="/actuator/health" else 404);s.end_headers()
HTTPServer(("127.0.0.1",8024),H).serve_forever()'
