package com.google.mlkit.vision.codescanner;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.barcode.common.Barcode;

/** STAND-IN for Google Play services' code scanner client (see GmsBarcodeScanning). */
public interface GmsBarcodeScanner {
    Task<Barcode> startScan();
}
