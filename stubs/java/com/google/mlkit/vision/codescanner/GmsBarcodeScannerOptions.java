package com.google.mlkit.vision.codescanner;

/** STAND-IN for the code scanner's options (see GmsBarcodeScanning, which reads QR codes only). */
public class GmsBarcodeScannerOptions {
    public static class Builder {
        /**
         * The formats are dropped here, unlike the Play services builder, whose formats limit what
         * the scanner detects.
         */
        public Builder setBarcodeFormats(int format, int... more) {
            return this;
        }

        public GmsBarcodeScannerOptions build() {
            return new GmsBarcodeScannerOptions();
        }
    }
}
