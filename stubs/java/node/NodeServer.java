// Stand-in for the owner's computer (the node), not app code: a small HTTPS server that answers the
// app's NodeClient calls (pairing, status, resumable uploads checked by SHA-256, asset list/search,
// thumbnails, originals, memories, cleanup, metadata), keeping everything in a data folder.
//   java -cp <classes>:<org.json jar> node.NodeServer serve <data dir> <listen ip> [port]
//   java -cp <classes>:<org.json jar> node.NodeServer newcode <data dir>   (new one-time pairing code)
package node;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;
import org.json.JSONArray;
import org.json.JSONObject;

public final class NodeServer {
    private static final Pattern SHA = Pattern.compile("[0-9a-f]{64}");
    private static final int MAX_JSON = 1 << 20, MAX_THUMB = 4 << 20;

    private final Identity id;
    private final Store store;
    private final Set<String> busyUploads = ConcurrentHashMap.newKeySet();
    private final ExecutorService analyzer = Executors.newSingleThreadExecutor();

    private NodeServer(Identity id, Store store) { this.id = id; this.store = store; }

    public static void main(String[] args) throws Exception {
        System.setProperty("java.awt.headless", "true");
        if (args.length == 2 && args[0].equals("newcode")) {
            System.out.println(new Identity(Path.of(args[1]), null, 0).newCode());
            return;
        }
        if (args.length < 3 || !args[0].equals("serve")) {
            System.err.println("usage: NodeServer serve <data dir> <listen ip> [port] | newcode <data dir>");
            System.exit(2);
        }
        int port = args.length > 3 ? Integer.parseInt(args[3]) : 8766;
        Identity id = new Identity(Path.of(args[1]).toAbsolutePath(), args[2], port);
        NodeServer node = new NodeServer(id, new Store(id.dir));
        HttpsServer server = HttpsServer.create(new InetSocketAddress(args[2], port), 64);
        server.setHttpsConfigurator(new HttpsConfigurator(id.sslContext()));
        server.createContext("/", node::handle);
        server.setExecutor(Executors.newFixedThreadPool(16));
        server.start();
        Files.writeString(id.dir.resolve("server.pid"), ProcessHandle.current().pid() + "\n");
        String link = id.newCode();
        System.out.println("node " + id.nodeId() + " listening on https://" + args[2] + ":" + port + "  fp " + id.fp);
        System.out.println("pairing link (" + id.linkFile() + "):\n" + link);
    }

    // ---- HTTP plumbing ----

    /** A finished answer: status code, content type and body (null for none). */
    private record Reply(int code, String type, byte[] body) {
        static Reply json(int code, JSONObject o) {
            return new Reply(code, "application/json", o.toString().getBytes(StandardCharsets.UTF_8));
        }
        static Reply error(int code, String msg) throws Exception { return json(code, new JSONObject().put("error", msg)); }
        static Reply empty(int code) { return new Reply(code, null, null); }
    }

    private void handle(HttpExchange ex) {
        int code = 500;
        try {
            Reply r = route(ex);
            if (r != null) { code = r.code; drain(ex); send(ex, r); } else code = 200; // streamed already
        } catch (Exception e) {
            if (e instanceof java.io.IOException) System.err.println(ex.getRequestURI().getPath() + ": " + e);
            else e.printStackTrace();
            try { send(ex, Reply.error(500, String.valueOf(e.getMessage()))); } catch (Exception ignored) { /* gone */ }
        } finally {
            System.out.println(Instant.now() + " " + ex.getRequestMethod() + " " + ex.getRequestURI().getPath() + " " + code);
            ex.close();
        }
    }

    /** Reads what is left of the request body, so a client still sending gets the answer instead of a reset. */
    private static void drain(HttpExchange ex) throws Exception {
        try (InputStream in = ex.getRequestBody()) { in.transferTo(OutputStream.nullOutputStream()); }
        catch (java.io.IOException e) { /* already read and closed */ }
    }

    private static void send(HttpExchange ex, Reply r) throws Exception {
        if (r.body == null) { ex.sendResponseHeaders(r.code, -1); return; }
        ex.getResponseHeaders().set("Content-Type", r.type);
        ex.sendResponseHeaders(r.code, r.body.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(r.body); }
    }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw == null) return q;
        for (String kv : raw.split("&")) {
            int eq = kv.indexOf('=');
            String k = eq < 0 ? kv : kv.substring(0, eq), v = eq < 0 ? "" : kv.substring(eq + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    private static int intParam(Map<String, String> q, String k, int def, int min, int max) {
        try { return Math.max(min, Math.min(max, Integer.parseInt(q.getOrDefault(k, "" + def).trim()))); }
        catch (NumberFormatException e) { return def; }
    }

    private static byte[] body(HttpExchange ex, int max) throws Exception {
        try (InputStream in = ex.getRequestBody()) {
            byte[] b = in.readNBytes(max + 1);
            if (b.length > max) throw new IllegalArgumentException("body too large");
            return b;
        }
    }

    private static JSONObject jsonBody(HttpExchange ex) throws Exception {
        return new JSONObject(new String(body(ex, MAX_JSON), StandardCharsets.UTF_8));
    }

    private static String bearer(HttpExchange ex) {
        String h = ex.getRequestHeaders().getFirst("Authorization");
        return h != null && h.regionMatches(true, 0, "Bearer ", 0, 7) ? h.substring(7).trim() : null;
    }

    // ---- routing ----

    private Reply route(HttpExchange ex) throws Exception {
        String m = ex.getRequestMethod(), path = ex.getRequestURI().getPath();
        String[] p = path.replaceAll("/+$", "").split("/"); // "", "v1", ...
        if (p.length < 3 || !p[1].equals("v1")) return Reply.error(404, "not found");
        if (path.equals("/v1/hello")) return m.equals("GET") ? Reply.json(200, new JSONObject()
                .put("node_id", id.nodeId()).put("name", id.name())) : Reply.error(405, "method");
        if (path.equals("/v1/pair")) return m.equals("POST") ? pair(ex) : Reply.error(405, "method");
        String device = store.deviceForToken(bearer(ex));
        if (device == null) return Reply.error(401, "unauthorized");
        Map<String, String> q = query(ex);
        String r = p[2];
        if (p.length == 3) {
            switch (m + " " + r) {
                case "GET status": return status(device);
                case "POST uploads": return beginUpload(ex, device);
                case "GET assets": return list(q);
                case "GET memories": return memories(q);
                case "GET cleanup": return cleanup();
                default: return Reply.error(p[2].matches("status|uploads|assets|memories|cleanup") ? 405 : 404, "no route");
            }
        }
        if (r.equals("uploads") && p.length == 4) return m.equals("PUT") ? putUpload(ex, p[3], q) : Reply.error(405, "method");
        if (!r.equals("assets") || p.length > 5 || !SHA.matcher(p[3]).matches()) return Reply.error(404, "no route");
        String sha = p[3], what = p.length == 5 ? p[4] : "";
        switch (m + " " + what) {
            case "GET ": return asset(sha, q.getOrDefault("verify", "").equals("1"));
            case "GET original": return original(ex, sha);
            case "GET thumb": return getThumb(sha);
            case "PUT thumb": return putThumb(ex, sha);
            case "PUT meta": return putMeta(ex, sha);
            default: return Reply.error(404, "no route");
        }
    }

    // ---- pairing ----

    /** A valid bearer of the same device re-pairs without a code; otherwise the one-time code is needed,
     *  and a device that is already known gets 409. */
    private Reply pair(HttpExchange ex) throws Exception {
        JSONObject b = jsonBody(ex);
        String deviceId = b.optString("device_id").trim(), name = b.optString("device_name").trim();
        if (deviceId.isEmpty()) return Reply.error(400, "device_id missing");
        synchronized (store) {
            boolean repair = deviceId.equals(store.deviceForToken(bearer(ex)));
            if (!repair) {
                if (!id.codeMatches(b.optString("code"))) return Reply.error(403, "bad or used code");
                if (store.devices().has(deviceId)) return Reply.error(409, "device already paired");
                id.useCode();
            }
            String token = store.pair(deviceId, name);
            System.out.println((repair ? "re-paired " : "paired ") + deviceId + " (" + name + ")");
            return Reply.json(200, new JSONObject().put("token", token).put("node_id", id.nodeId()).put("name", id.name()));
        }
    }

    // ---- status ----

    private Reply status(String device) throws Exception {
        long files = 0, bytes = 0, myFiles = 0, myBytes = 0;
        for (JSONObject a : store.allAssets()) {
            if (!"verified".equals(a.optString("status"))) continue;
            files++; bytes += a.optLong("size");
            if (device.equals(a.optString("device_id"))) { myFiles++; myBytes += a.optLong("size"); }
        }
        return Reply.json(200, new JSONObject().put("name", id.name()).put("files", files).put("bytes_used", bytes)
                .put("disk_free_bytes", Files.getFileStore(store.dir).getUsableSpace())
                .put("mirror_enabled", false).put("mirror_ok", false).put("quota_bytes", 0)
                .put("my_files", myFiles).put("my_bytes", myBytes));
    }

    // ---- uploads ----

    private static Reply uploadState(int code, String uploadId, long offset, String status) throws Exception {
        JSONObject o = new JSONObject().put("offset", offset).put("status", status).put("copies", "verified".equals(status) ? 1 : 0);
        if (uploadId != null) o.put("upload_id", uploadId);
        return Reply.json(code, o);
    }

    /** Already stored (same SHA-256) -> "verified"; an open upload of the same file -> its id and offset;
     *  else a new upload at offset 0. */
    private Reply beginUpload(HttpExchange ex, String device) throws Exception {
        JSONObject meta = jsonBody(ex);
        String sha = meta.optString("sha256");
        long size = meta.optLong("size", -1);
        if (!SHA.matcher(sha).matches() || size < 0) return Reply.error(400, "sha256 (64 lower-case hex) and size needed");
        synchronized (store) {
            if (store.isVerified(sha)) return uploadState(200, null, size, "verified");
            String open = store.uploadForSha(sha);
            if (open != null && store.upload(open).optLong("size") == size) {
                return uploadState(200, open, Files.size(store.part(open)), "uploading");
            }
            if (open != null) store.dropUpload(open);
            if (Files.getFileStore(store.dir).getUsableSpace() < size) return Reply.error(507, "no space");
            return uploadState(200, store.newUpload(meta, device), 0, "uploading");
        }
    }

    /** Appends the body at ?offset=N (409 with the held offset if N differs); once the declared size is
     *  reached the SHA-256 is checked: a match is stored and "verified", a mismatch drops the data (422). */
    private Reply putUpload(HttpExchange ex, String uploadId, Map<String, String> q) throws Exception {
        JSONObject u = store.upload(uploadId);
        if (u == null) return Reply.error(404, "unknown upload");
        String sha = u.getString("sha256");
        long size = u.getLong("size");
        Path part = store.part(uploadId);
        if (!busyUploads.add(uploadId)) return uploadState(409, uploadId, Files.size(part), "uploading");
        try {
            long held = Files.size(part), offset;
            try { offset = Long.parseLong(q.getOrDefault("offset", "")); } catch (NumberFormatException e) { offset = -1; }
            if (offset != held) return uploadState(409, uploadId, held, "uploading");
            long room = size - held;
            try (InputStream in = ex.getRequestBody();
                 OutputStream out = Files.newOutputStream(part, StandardOpenOption.APPEND)) {
                byte[] buf = new byte[1 << 16];
                for (int n; (n = in.read(buf)) > 0; ) {
                    if (n > room) { room = -1; break; }
                    out.write(buf, 0, n);
                    room -= n;
                }
            }
            if (room < 0) { store.dropUpload(uploadId); return uploadState(422, null, 0, "corrupt"); }
            held = Files.size(part);
            if (held < size) return uploadState(200, uploadId, held, "uploading");
            if (!Store.sha256(part).equals(sha)) {
                System.out.println("upload " + uploadId + ": SHA-256 mismatch, data dropped");
                store.dropUpload(uploadId);
                return uploadState(422, null, 0, "corrupt");
            }
            synchronized (store) {
                if (store.isVerified(sha)) store.dropUpload(uploadId); else store.complete(uploadId);
            }
            analyzer.submit(() -> analyzeQuietly(sha));
            return uploadState(200, uploadId, size, "verified");
        } finally {
            busyUploads.remove(uploadId);
        }
    }

    // ---- assets ----

    /** One asset; with verify the stored copy is re-hashed first. 404 when it is not held (or damaged). */
    private Reply asset(String sha, boolean verify) throws Exception {
        JSONObject a = store.asset(sha);
        Path f = store.original(sha);
        if (a == null || !store.isVerified(sha) || !Files.exists(f)) return Reply.error(404, "not held");
        if (verify && !Store.sha256(f).equals(sha)) {
            store.update(sha, new JSONObject().put("status", "damaged"));
            System.out.println("verify " + sha + ": stored copy is damaged");
            return Reply.error(404, "stored copy damaged");
        }
        synchronized (store) { return Reply.json(200, store.toClient(a)); }
    }

    private Reply original(HttpExchange ex, String sha) throws Exception {
        Path f = store.original(sha);
        if (store.asset(sha) == null || !Files.exists(f)) return Reply.error(404, "not held");
        ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
        ex.sendResponseHeaders(200, Files.size(f));
        try (OutputStream out = ex.getResponseBody()) { Files.copy(f, out); }
        return null;
    }

    private Reply getThumb(String sha) throws Exception {
        Path t = store.thumb(sha);
        return store.asset(sha) != null && Files.exists(t)
                ? new Reply(200, "image/jpeg", Files.readAllBytes(t)) : Reply.error(404, "no thumbnail");
    }

    private Reply putThumb(HttpExchange ex, String sha) throws Exception {
        byte[] jpeg = body(ex, MAX_THUMB);
        if (store.asset(sha) == null) return Reply.error(404, "not held");
        if (jpeg.length == 0) return Reply.error(400, "empty");
        Store.writeAtomically(store.thumb(sha), jpeg);
        return Reply.empty(204);
    }

    private Reply putMeta(HttpExchange ex, String sha) throws Exception {
        JSONObject b = jsonBody(ex);
        if (store.asset(sha) == null) return Reply.error(404, "not held");
        JSONArray in = b.optJSONArray("labels"), labels = new JSONArray();
        for (int i = 0; in != null && i < in.length(); i++) {
            String l = in.optString(i).trim();
            if (!l.isEmpty()) labels.put(l);
        }
        store.update(sha, new JSONObject().put("labels", labels).put("text", b.optString("text")));
        return Reply.empty(204);
    }

    /** Newest first by created_at (then sha256); cursor "<millis>_<sha256>" of the last item given. */
    private Reply list(Map<String, String> q) throws Exception {
        int limit = intParam(q, "limit", 150, 1, 500);
        String kind = q.getOrDefault("kind", ""), before = q.getOrDefault("before", "");
        String[] terms = q.getOrDefault("q", "").toLowerCase().trim().split("\\s+");
        long bMs = Long.MAX_VALUE;
        String bSha = "";
        if (!before.isEmpty()) {
            String[] c = before.split("_", 2);
            try { bMs = Long.parseLong(c[0]); bSha = c.length > 1 ? c[1] : ""; }
            catch (NumberFormatException e) { return Reply.error(400, "bad cursor"); }
        }
        List<JSONObject> hits = new ArrayList<>();
        for (JSONObject a : store.allAssets()) {
            boolean video = "video".equals(a.optString("media_type"));
            if (kind.equals("photo") && video || kind.equals("video") && !video
                    || kind.equals("favorite") && !a.optBoolean("favorite")) continue;
            long ms = Store.createdMillis(a);
            String sha = a.optString("sha256");
            if (ms > bMs || ms == bMs && sha.compareTo(bSha) >= 0) continue;
            if (matches(a, terms)) hits.add(a);
        }
        hits.sort(newestFirst());
        JSONArray items = new JSONArray();
        synchronized (store) { for (int i = 0; i < Math.min(limit, hits.size()); i++) items.put(store.toClient(hits.get(i))); }
        String next = "";
        if (hits.size() > limit) { JSONObject last = hits.get(limit - 1); next = Store.createdMillis(last) + "_" + last.optString("sha256"); }
        return Reply.json(200, new JSONObject().put("items", items).put("next_before", next));
    }

    private static Comparator<JSONObject> newestFirst() {
        return Comparator.comparingLong(Store::createdMillis).thenComparing(a -> a.optString("sha256")).reversed();
    }

    /** Every search term must occur in the file name or in a label ("_" counts as a space). */
    private static boolean matches(JSONObject a, String[] terms) {
        StringBuilder hay = new StringBuilder(a.optString("filename").toLowerCase().replace('_', ' '));
        JSONArray labels = a.optJSONArray("labels");
        for (int i = 0; labels != null && i < labels.length(); i++) hay.append('\n').append(labels.optString(i).toLowerCase().replace('_', ' '));
        for (String t : terms) if (!t.isEmpty() && hay.indexOf(t.replace('_', ' ')) < 0) return false;
        return true;
    }

    // ---- memories ----

    /** Assets from earlier years whose local day (UTC offset tz minutes) is within window days of today,
     *  grouped per year, most recent year first. */
    private Reply memories(Map<String, String> q) throws Exception {
        ZoneOffset zone = ZoneOffset.ofTotalSeconds(intParam(q, "tz", 0, -18 * 60, 18 * 60) * 60);
        int window = intParam(q, "window", 0, 0, 30), perYear = intParam(q, "per_year", 24, 1, 200);
        LocalDate today = LocalDate.now(zone);
        TreeMap<Integer, List<JSONObject>> years = new TreeMap<>(Comparator.reverseOrder());
        for (JSONObject a : store.allAssets()) {
            long ms = Store.createdMillis(a);
            if (ms == 0 || !"verified".equals(a.optString("status"))) continue;
            LocalDate d = Instant.ofEpochMilli(ms).atOffset(zone).toLocalDate();
            if (d.getYear() >= today.getYear()) continue;
            long dist = Long.MAX_VALUE; // days to the same month and day in last, this or next year
            for (int y = today.getYear() - 1; y <= today.getYear() + 1; y++) {
                dist = Math.min(dist, Math.abs(ChronoUnit.DAYS.between(today, d.withYear(y))));
            }
            if (dist <= window) years.computeIfAbsent(d.getYear(), k -> new ArrayList<>()).add(a);
        }
        JSONArray out = new JSONArray();
        for (Map.Entry<Integer, List<JSONObject>> e : years.entrySet()) {
            List<JSONObject> list = e.getValue();
            list.sort(Comparator.comparingLong(Store::createdMillis));
            JSONArray items = new JSONArray();
            synchronized (store) { for (JSONObject a : list.subList(0, Math.min(perYear, list.size()))) items.put(store.toClient(a)); }
            out.put(new JSONObject().put("year", e.getKey()).put("years_ago", today.getYear() - e.getKey())
                    .put("total", list.size()).put("items", items));
        }
        return Reply.json(200, new JSONObject().put("years", out));
    }

    // ---- cleanup ----

    /** Decodes a stored picture once and keeps the result in the index ("pic"). Videos are skipped. */
    private JSONObject analyzeQuietly(String sha) {
        try {
            JSONObject a = store.asset(sha);
            if (a == null || "video".equals(a.optString("media_type"))) return null;
            if (a.optJSONObject("pic") != null) return a.optJSONObject("pic");
            JSONObject pic = Pictures.analyze(store.original(sha), store.thumb(sha));
            store.update(sha, new JSONObject().put("pic", pic));
            return pic;
        } catch (Throwable t) {
            System.err.println("analyze " + sha + ": " + t);
            return null;
        }
    }

    /** duplicates: same decoded pixels or same perceptual hash; screenshots: flagged on upload;
     *  dark: mean luminance below Pictures.DARK_LUMA; blurry: Laplacian variance below Pictures.BLURRY_VARIANCE. */
    private Reply cleanup() throws Exception {
        Map<String, List<JSONObject>> groups = new LinkedHashMap<>();
        JSONArray blurry = new JSONArray(), dark = new JSONArray(), shots = new JSONArray();
        List<JSONObject> all = store.allAssets();
        all.sort(newestFirst());
        for (JSONObject a : all) {
            if (!"verified".equals(a.optString("status"))) continue;
            if (a.optBoolean("screenshot")) shots.put(item(a, "screenshot"));
            JSONObject pic = analyzeQuietly(a.getString("sha256"));
            if (pic == null || !pic.optBoolean("decoded")) continue;
            // An all-flat picture has a zero difference hash; those group only by identical pixels.
            String dh = pic.optString("dhash");
            groups.computeIfAbsent(dh.matches("0+") ? "p" + pic.optString("pix") : "d" + dh, k -> new ArrayList<>()).add(a);
            if (pic.optDouble("luma") < Pictures.DARK_LUMA) dark.put(item(a, "dark"));
            if (pic.optDouble("lapvar") < Pictures.BLURRY_VARIANCE) blurry.put(item(a, "blurry"));
        }
        JSONArray dups = new JSONArray();
        for (List<JSONObject> g : groups.values()) {
            if (g.size() < 2) continue;
            JSONArray items = new JSONArray();
            for (JSONObject a : g) items.put(item(a, "duplicate"));
            dups.put(new JSONObject().put("items", items));
        }
        return Reply.json(200, new JSONObject().put("duplicates", dups).put("blurry", blurry)
                .put("dark", dark).put("screenshots", shots));
    }

    private static JSONObject item(JSONObject a, String reason) throws Exception {
        return new JSONObject().put("sha256", a.getString("sha256")).put("asset_id", a.optString("asset_id"))
                .put("device_id", a.optString("device_id")).put("size", a.optLong("size")).put("reason", reason);
    }
}
