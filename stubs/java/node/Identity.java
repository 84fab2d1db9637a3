// Stand-in for the owner's computer (the node), not app code: it plays the home computer for tests and
// manual runs. This file keeps the node's identity: id, name, self-signed certificate (its SHA-256 is
// the pin "fp"), the one-time pairing code and the pairing link.
package node;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.UUID;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import org.json.JSONArray;
import org.json.JSONObject;

final class Identity {
    final Path dir;
    final JSONObject conf; // node.json: node_id, name, store_pass, hosts, port
    final KeyStore keys;
    final String fp;

    /** Loads the identity from [dir], making it on first use. [host] and [port] are where it listens now. */
    Identity(Path dir, String host, int port) throws Exception {
        this.dir = dir;
        Files.createDirectories(dir);
        Path confFile = dir.resolve("node.json");
        conf = Files.exists(confFile) ? new JSONObject(Files.readString(confFile)) : new JSONObject()
                .put("node_id", UUID.randomUUID().toString())
                .put("name", "Home computer")
                .put("store_pass", Store.randomId(16));
        if (host != null) conf.put("hosts", new JSONArray().put(host)).put("port", port);
        if (!conf.has("hosts")) throw new IllegalStateException("no listen address known yet: start the server once");
        Store.writeAtomically(confFile, conf.toString(2).getBytes(StandardCharsets.UTF_8));
        Path p12 = dir.resolve("node.p12");
        if (!Files.exists(p12)) makeCertificate(p12, conf.getJSONArray("hosts").getString(0));
        keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(p12)) { keys.load(in, pass()); }
        byte[] der = keys.getCertificate("node").getEncoded();
        fp = Store.hex(MessageDigest.getInstance("SHA-256").digest(der));
    }

    private char[] pass() { return conf.optString("store_pass").toCharArray(); }

    /** Runs the JDK's keytool: an RSA key and a self-signed certificate with the listen IP as SAN. */
    private void makeCertificate(Path p12, String ip) throws Exception {
        String keytool = Path.of(System.getProperty("java.home"), "bin", "keytool").toString();
        Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "node", "-keyalg", "RSA",
                "-keysize", "2048", "-validity", "3650", "-dname", "CN=" + conf.getString("node_id"),
                "-ext", "SAN=ip:" + ip, "-storetype", "PKCS12", "-keystore", p12.toString(),
                "-storepass", conf.getString("store_pass")).inheritIO().start();
        if (p.waitFor() != 0 || !Files.exists(p12)) throw new IllegalStateException("keytool failed");
    }

    SSLContext sslContext() throws Exception {
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, pass());
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    String nodeId() { return conf.optString("node_id"); }
    String name() { return conf.optString("name"); }

    // The pairing code lives in a file, so `newcode` from another process takes effect at once.
    private Path codeFile() { return dir.resolve("pair-code.txt"); }

    synchronized String code() {
        try { return Files.exists(codeFile()) ? Files.readString(codeFile()).trim() : ""; }
        catch (Exception e) { return ""; }
    }

    /** True when [given] is the current unused code; constant-time compare. */
    boolean codeMatches(String given) {
        String c = code();
        return !c.isEmpty() && given != null
                && MessageDigest.isEqual(c.getBytes(StandardCharsets.UTF_8), given.getBytes(StandardCharsets.UTF_8));
    }

    /** Marks the code used: it can pair one phone only. */
    synchronized void useCode() throws Exception { Store.writeAtomically(codeFile(), new byte[0]); }

    /** Makes a new one-time code and writes the link to pair-link.txt; returns the link. */
    synchronized String newCode() throws Exception {
        Store.writeAtomically(codeFile(), Store.randomId(16).getBytes(StandardCharsets.UTF_8));
        JSONObject o = new JSONObject().put("v", 1).put("node_id", nodeId()).put("name", name())
                .put("hosts", conf.getJSONArray("hosts")).put("port", conf.getInt("port"))
                .put("fp", fp).put("code", code());
        String d = Base64.getUrlEncoder().withoutPadding().encodeToString(o.toString().getBytes(StandardCharsets.UTF_8));
        String link = "ixmelia://pair?d=" + d;
        Store.writeAtomically(linkFile(), (link + "\n").getBytes(StandardCharsets.UTF_8));
        return link;
    }

    Path linkFile() { return dir.resolve("pair-link.txt"); }
}
