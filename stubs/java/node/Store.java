// Stand-in for the owner's computer (the node), not app code: it plays the home computer for tests and
// manual runs. This file is its archive: an index JSON (devices, assets, open uploads) plus the stored
// files, all in the data folder, so a restart keeps everything.
package node;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

final class Store {
    final Path dir, files, thumbs, uploads;
    private final Path indexFile;
    /** {"devices": {id: {name, token_sha256, paired_at}}, "assets": {sha: {...}}, "uploads": {id: {...}}} */
    private final JSONObject index;

    Store(Path dir) throws Exception {
        this.dir = dir;
        files = Files.createDirectories(dir.resolve("files"));
        thumbs = Files.createDirectories(dir.resolve("thumbs"));
        uploads = Files.createDirectories(dir.resolve("uploads"));
        indexFile = dir.resolve("index.json");
        index = Files.exists(indexFile) ? new JSONObject(Files.readString(indexFile)) : new JSONObject();
        for (String k : new String[]{"devices", "assets", "uploads"}) if (!index.has(k)) index.put(k, new JSONObject());
    }

    synchronized void save() throws Exception {
        writeAtomically(indexFile, index.toString().getBytes(StandardCharsets.UTF_8));
    }

    JSONObject devices() { return index.optJSONObject("devices"); }
    JSONObject assets() { return index.optJSONObject("assets"); }
    JSONObject uploadsIndex() { return index.optJSONObject("uploads"); }

    // ---- devices and tokens (only the token's SHA-256 is kept) ----

    synchronized String deviceForToken(String token) throws Exception {
        if (token == null || token.isEmpty()) return null;
        String h = sha256(token.getBytes(StandardCharsets.UTF_8));
        for (Iterator<String> it = devices().keys(); it.hasNext(); ) {
            String id = it.next();
            if (MessageDigest.isEqual(h.getBytes(), devices().getJSONObject(id).getString("token_sha256").getBytes())) return id;
        }
        return null;
    }

    /** Issues a new token for [deviceId], replacing any earlier one. */
    synchronized String pair(String deviceId, String deviceName) throws Exception {
        String token = randomId(32);
        devices().put(deviceId, new JSONObject().put("name", deviceName)
                .put("token_sha256", sha256(token.getBytes(StandardCharsets.UTF_8)))
                .put("paired_at", System.currentTimeMillis()));
        save();
        return token;
    }

    // ---- assets ----

    synchronized JSONObject asset(String sha) { return assets().optJSONObject(sha); }

    synchronized boolean isVerified(String sha) {
        JSONObject a = asset(sha);
        return a != null && "verified".equals(a.optString("status"));
    }

    Path original(String sha) { return files.resolve(sha); }
    Path thumb(String sha) { return thumbs.resolve(sha + ".jpg"); }

    /** All assets, copied under the lock so callers can read them freely. */
    synchronized List<JSONObject> allAssets() {
        List<JSONObject> out = new ArrayList<>();
        for (Iterator<String> it = assets().keys(); it.hasNext(); ) {
            try { out.add(new JSONObject(assets().getJSONObject(it.next()).toString())); }
            catch (Exception e) { throw new IllegalStateException(e); }
        }
        return out;
    }

    /** Merges [fields] into an asset's record and saves. */
    synchronized void update(String sha, JSONObject fields) throws Exception {
        JSONObject a = asset(sha);
        if (a == null) return;
        for (Iterator<String> it = fields.keys(); it.hasNext(); ) { String k = it.next(); a.put(k, fields.get(k)); }
        save();
    }

    /** The asset as the client's parseAsset reads it. */
    JSONObject toClient(JSONObject a) throws Exception {
        String sha = a.getString("sha256");
        boolean ok = "verified".equals(a.optString("status"));
        JSONObject o = new JSONObject();
        for (String k : new String[]{"sha256", "status", "filename", "size", "created_at", "media_type", "resource",
                "asset_id", "favorite", "screenshot", "width", "height", "device_id", "text"}) {
            if (a.has(k)) o.put(k, a.get(k));
        }
        return o.put("path", dir.relativize(original(sha)).toString()).put("copies", ok ? 1 : 0)
                .put("has_thumb", Files.exists(thumb(sha))).put("labels", a.optJSONArray("labels") == null
                        ? new JSONArray() : a.getJSONArray("labels"));
    }

    /** Epoch millis of created_at (offset date-time or instant), 0 when unreadable. */
    static long createdMillis(JSONObject a) {
        String s = a.optString("created_at");
        try { return OffsetDateTime.parse(s).toInstant().toEpochMilli(); } catch (Exception e) { /* next form */ }
        try { return Instant.parse(s).toEpochMilli(); } catch (Exception e) { return 0L; }
    }

    // ---- uploads: the bytes received so far are uploads/<id>.part; its length is the offset ----

    Path part(String id) { return uploads.resolve(id + ".part"); }

    synchronized JSONObject upload(String id) { return uploadsIndex().optJSONObject(id); }

    synchronized String uploadForSha(String sha) {
        for (Iterator<String> it = uploadsIndex().keys(); it.hasNext(); ) {
            String id = it.next();
            if (sha.equals(uploadsIndex().optJSONObject(id).optString("sha256"))) return id;
        }
        return null;
    }

    synchronized String newUpload(JSONObject meta, String deviceId) throws Exception {
        String id = randomId(16);
        uploadsIndex().put(id, new JSONObject().put("meta", meta).put("sha256", meta.getString("sha256"))
                .put("size", meta.getLong("size")).put("device_id", deviceId).put("started_at", System.currentTimeMillis()));
        Files.write(part(id), new byte[0]);
        save();
        return id;
    }

    synchronized void dropUpload(String id) throws Exception {
        uploadsIndex().remove(id);
        Files.deleteIfExists(part(id));
        save();
    }

    /** The part file of [id] is complete and its hash checked: move it into files/ and record the asset. */
    synchronized void complete(String id) throws Exception {
        JSONObject u = upload(id);
        String sha = u.getString("sha256");
        Files.move(part(id), original(sha), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
        JSONObject old = asset(sha);
        JSONObject a = new JSONObject(u.getJSONObject("meta").toString());
        a.put("sha256", sha).put("status", "verified").put("device_id", u.getString("device_id"))
                .put("uploaded_at", System.currentTimeMillis())
                .put("labels", old != null && old.has("labels") ? old.get("labels") : new JSONArray())
                .put("text", old != null ? old.optString("text") : "");
        assets().put(sha, a);
        uploadsIndex().remove(id);
        save();
    }

    // ---- helpers ----

    private static final SecureRandom RANDOM = new SecureRandom();

    static String randomId(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return hex(b);
    }

    static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x & 0xff));
        return sb.toString();
    }

    static String sha256(byte[] data) throws Exception { return hex(MessageDigest.getInstance("SHA-256").digest(data)); }

    static String sha256(Path file) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        try (InputStream in = Files.newInputStream(file)) {
            byte[] buf = new byte[1 << 16];
            for (int n; (n = in.read(buf)) > 0; ) md.update(buf, 0, n);
        }
        return hex(md.digest());
    }

    static void writeAtomically(Path file, byte[] data) throws Exception {
        Path tmp = file.resolveSibling(file.getFileName() + ".tmp");
        Files.write(tmp, data);
        Files.move(tmp, file, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
    }
}
