/*
 * Builds a QR-code encoder for a payment link by filling the current store's merchant id, the
 * amount in cents and the sale id into the URL template.
 */
package com.zaldenex.zaldenex.coretools;

import android.os.Bundle;

import com.google.zxing.BarcodeFormat;
import com.zaldenex.zaldenex.core.Money;
import com.zaldenex.zaldenex.models.Store;
import com.zaldenex.zaldenex.qrcode.QRCodeEncoder;

import io.realm.Realm;

public class SnapScanQRGenerator {

    static String url_unformatted = "https://pos.snapscan.io/qr/%s?amount=%s&id=%s&strict=true";

    public static QRCodeEncoder generate (String saleId, Money amt) {
        Realm realm = Realm.getDefaultInstance();

        // Placeholders fill in order: merchant id, then amount, then sale id, so an amount whose
        // toCents() is 1250 appears as amount=1250.
        String url =
        String.format(
                url_unformatted,
                Store.getCurrent(realm).realmGet$snapscan_merchant_id(),
                amt.toCents(),
                saleId);

        realm.close();

        return new QRCodeEncoder(url, new Bundle(), "TEXT_TYPE", BarcodeFormat.QR_CODE.toString(), 350);
    }
}
