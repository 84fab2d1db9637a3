// Stand-in for the owner's computer (the node), not app code: it plays the home computer for tests and
// manual runs. This file looks at stored pictures (javax.imageio): a hash of the decoded pixels, a
// perceptual hash, mean brightness and sharpness for /v1/cleanup, and a thumbnail when none was sent.
package node;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.nio.ByteBuffer;
import java.nio.file.FileAlreadyExistsException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import javax.imageio.ImageIO;
import org.json.JSONObject;

final class Pictures {
    /** Mean luminance (0..255) below which a picture counts as dark. */
    static final double DARK_LUMA = 40;
    /** Variance of the Laplacian (on the picture scaled to at most 512 px) below which it counts as blurry. */
    static final double BLURRY_VARIANCE = 60;
    private static final int GRID = 512, THUMB = 480;

    private Pictures() {}

    /**
     * Decodes [file]. Returns {"pix": sha256 of the ARGB pixels, "dhash": 64-bit difference hash in hex,
     * "luma": mean luminance, "lapvar": Laplacian variance}, or {"decoded": false} when ImageIO can't read
     * it. Writes [thumbOut] (JPEG, at most 480 px) when it does not exist yet.
     */
    static JSONObject analyze(Path file, Path thumbOut) throws Exception {
        BufferedImage img;
        try { img = ImageIO.read(file.toFile()); } catch (Exception e) { img = null; }
        if (img == null) return new JSONObject().put("decoded", false);
        int w = img.getWidth(), h = img.getHeight();
        double scale = Math.min(1.0, (double) GRID / Math.max(w, h));
        int gw = Math.max(1, (int) Math.round(w * scale)), gh = Math.max(1, (int) Math.round(h * scale));
        double[] gray = new double[gw * gh];
        int[] count = new int[gw * gh];
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        md.update(ByteBuffer.allocate(8).putInt(w).putInt(h).array());
        int[] line = new int[w];
        ByteBuffer row = ByteBuffer.allocate(w * 4);
        for (int y = 0; y < h; y++) {
            img.getRGB(0, y, w, 1, line, 0, w);
            row.clear();
            int gy = (int) ((long) y * gh / h) * gw;
            for (int x = 0; x < w; x++) {
                int p = line[x];
                row.putInt(p);
                int cell = gy + (int) ((long) x * gw / w);
                gray[cell] += 0.299 * ((p >> 16) & 0xff) + 0.587 * ((p >> 8) & 0xff) + 0.114 * (p & 0xff);
                count[cell]++;
            }
            md.update(row.array());
        }
        double sum = 0;
        for (int i = 0; i < gray.length; i++) { gray[i] /= Math.max(1, count[i]); sum += gray[i]; }
        if (!Files.exists(thumbOut)) writeThumb(img, thumbOut);
        return new JSONObject().put("decoded", true).put("pix", Store.hex(md.digest()))
                .put("dhash", dhash(gray, gw, gh)).put("luma", sum / gray.length)
                .put("lapvar", laplacianVariance(gray, gw, gh));
    }

    /** Difference hash: the grid averaged to 9x8 cells, one bit per horizontal neighbour pair (left < right). */
    static String dhash(double[] g, int gw, int gh) {
        double[] cells = new double[9 * 8];
        for (int cy = 0; cy < 8; cy++) {
            for (int cx = 0; cx < 9; cx++) {
                int x0 = cx * gw / 9, x1 = Math.max(x0 + 1, (cx + 1) * gw / 9);
                int y0 = cy * gh / 8, y1 = Math.max(y0 + 1, (cy + 1) * gh / 8);
                double s = 0; int n = 0;
                for (int y = y0; y < Math.min(y1, gh); y++) for (int x = x0; x < Math.min(x1, gw); x++) { s += g[y * gw + x]; n++; }
                cells[cy * 9 + cx] = n == 0 ? 0 : s / n;
            }
        }
        long bits = 0;
        for (int cy = 0; cy < 8; cy++) for (int cx = 0; cx < 8; cx++) {
            bits = (bits << 1) | (cells[cy * 9 + cx] < cells[cy * 9 + cx + 1] ? 1 : 0);
        }
        return String.format("%016x", bits);
    }

    /** Variance of the 4-neighbour Laplacian over the inner pixels of the grey grid. */
    static double laplacianVariance(double[] g, int gw, int gh) {
        if (gw < 3 || gh < 3) return 0;
        double s = 0, s2 = 0; int n = 0;
        for (int y = 1; y < gh - 1; y++) for (int x = 1; x < gw - 1; x++) {
            int i = y * gw + x;
            double l = g[i - 1] + g[i + 1] + g[i - gw] + g[i + gw] - 4 * g[i];
            s += l; s2 += l * l; n++;
        }
        double mean = s / n;
        return s2 / n - mean * mean;
    }

    static void writeThumb(BufferedImage img, Path out) throws Exception {
        double scale = Math.min(1.0, (double) THUMB / Math.max(img.getWidth(), img.getHeight()));
        int tw = Math.max(1, (int) Math.round(img.getWidth() * scale)), th = Math.max(1, (int) Math.round(img.getHeight() * scale));
        BufferedImage t = new BufferedImage(tw, th, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = t.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, tw, th);
        g.drawImage(img, 0, 0, tw, th, null);
        g.dispose();
        Path tmp = out.resolveSibling(out.getFileName() + ".tmp");
        // No REPLACE_EXISTING: a thumbnail the phone sent meanwhile wins.
        try { if (ImageIO.write(t, "jpg", tmp.toFile())) Files.move(tmp, out); }
        catch (FileAlreadyExistsException e) { /* keep it */ }
        finally { Files.deleteIfExists(tmp); }
    }
}
