package app.eft.protocol;

import java.util.Map;

//gelen tag map'inden merchant receipt verisini tuttuğumuz class.
public class ReceiptResponse {

    private int timeout; //zamanaşımı miktarı; okunamazsa 0.
    private String receiptData; //merchant receipt verisi; yoksa boş string.

    //map'teki tagları kendi degiskenlerimize bir field olarak atıyoruz.
    ReceiptResponse(Map < String, String > map) {
        // A missing tag gives null and parseInt throws, so 0 means either absent or unreadable.
        try {
            timeout = Integer.parseInt(map.get(ResponseField.Timeout.getTag()));
        } catch (Exception e) {
            timeout = 0;
        }
        // A key mapped to null still yields null here, not "".
        receiptData = map.containsKey(FieldRule.MERCHANT_RECEIPT_DATA.getName()) ? map.get(FieldRule.MERCHANT_RECEIPT_DATA.getName()) : "";

    }

    public String getReceiptData() {
        return receiptData;
    }

}
