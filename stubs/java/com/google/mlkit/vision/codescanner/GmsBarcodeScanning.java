package com.google.mlkit.vision.codescanner;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;

/**
 * STAND-IN for Google Play services' code scanner (play-services-code-scanner), whose camera UI runs
 * inside Play services, which this host lacks. The camera "sees" the picture the host was given:
 * system property phone.camera names an image file (PNG, JPEG). A scan decodes the QR code in it
 * with zxing (QR codes only, whatever formats the options name) and succeeds with its text; with no picture given, or none with a QR code in it, the
 * scan ends as when the user backs out of the scanner: the task is cancelled.
 */
public final class GmsBarcodeScanning {
    private GmsBarcodeScanning() {}

    public static GmsBarcodeScanner getClient(Context context, GmsBarcodeScannerOptions options) {
        // No scanner screen opens, unlike Play services: the task returned is already complete, so
        // its listeners run at once, and the context and options go unread.
        return () -> {
            String text = decode(System.getProperty("phone.camera"));
            return text == null ? Tasks.forCanceled() : Tasks.forResult(new Barcode(new QrSource(text)));
        };
    }

    private static String decode(String picture) {
        if (picture == null || picture.isEmpty()) return null;
        try {
            BufferedImage image = ImageIO.read(new File(picture));
            int w = image.getWidth(), h = image.getHeight();
            int[] pixels = image.getRGB(0, 0, w, h, null, 0, w);
            BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)));
            try {
                return new QRCodeReader().decode(bitmap).getText();
            } catch (Exception missed) {
                // zxing's finder search misses some codes; a picture of the code alone is then read whole.
                return new QRCodeReader().decode(bitmap, java.util.Map.of(DecodeHintType.PURE_BARCODE, true)).getText();
            }
        } catch (Exception noCode) {
            return null;
        }
    }

    /** The decoded QR code as ML Kit's Barcode reads it. */
    private static final class QrSource implements BarcodeSource {
        private final String text;

        QrSource(String text) { this.text = text; }

        @Override public int getFormat() { return Barcode.FORMAT_QR_CODE; }
        /**
         * Every code reads as plain text with no parsed fields, unlike ML Kit, which gives links,
         * Wi-Fi or contact codes their own value type and getter.
         */
        @Override public int getValueType() { return Barcode.TYPE_TEXT; }
        @Override public Rect getBoundingBox() { return null; }
        @Override public Barcode.CalendarEvent getCalendarEvent() { return null; }
        @Override public Barcode.ContactInfo getContactInfo() { return null; }
        @Override public Barcode.DriverLicense getDriverLicense() { return null; }
        @Override public Barcode.Email getEmail() { return null; }
        @Override public Barcode.GeoPoint getGeoPoint() { return null; }
        @Override public Barcode.Phone getPhone() { return null; }
        @Override public Barcode.Sms getSms() { return null; }
        @Override public Barcode.UrlBookmark getUrl() { return null; }
        @Override public Barcode.WiFi getWifi() { return null; }
        @Override public String getDisplayValue() { return text; }
        @Override public String getRawValue() { return text; }
        @Override public byte[] getRawBytes() { return text.getBytes(java.nio.charset.StandardCharsets.UTF_8); }
        @Override public Point[] getCornerPoints() { return null; }
    }
}
