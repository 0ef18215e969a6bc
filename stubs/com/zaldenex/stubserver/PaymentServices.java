// Stands in for the payment services the till reaches beside its back end: SnapScan, which takes the
// payment of a shown QR code (its URL's path and query, /qr/{merchant}?amount=&id=) and which the back
// end's v1.3 call {token}/snapscan/{pending-sale-id} asks whether that sale is paid; and the loyalty
// host, which validates voucher codes (/api/validate-discount/{code}) against the vouchers it holds
// ("loyalty-vouchers" of the seed).
package com.zaldenex.stubserver;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

final class PaymentServices {
    private final DataStore data;
    /** pending sale id -> the SnapScan payment made for it. */
    private final Map<String, JsonObject> paid = new ConcurrentHashMap<>();
    private final Random random = new Random();

    PaymentServices(DataStore data) {
        this.data = data;
    }

    /** A customer pays the QR code of a merchant: amount in cents, id the sale's reference. */
    JsonObject pay(String merchant, Map<String, String> query) {
        String id = query.get("id"), amount = query.get("amount");
        if (id == null || amount == null || !amount.matches("\\d+")) throw new StubServer.Failure(400, "invalid_request", "A payment needs an amount and an id.");
        JsonObject payment = new JsonObject();
        payment.addProperty("status", "completed");
        payment.addProperty("saleguid", id);
        payment.addProperty("merchant_id", merchant);
        payment.addProperty("total_amount", amount);
        payment.addProperty("required_amount", amount);
        payment.addProperty("auth_code", String.format("%06d", random.nextInt(1_000_000)));
        paid.put(id, payment);
        return payment;
    }

    /** The back end's answer to the till's poll: the payment once made, else pending. */
    JsonObject poll(String pendingSaleId) {
        JsonObject payment = paid.get(pendingSaleId);
        if (payment != null) return payment;
        JsonObject pending = new JsonObject();
        pending.addProperty("status", "pending");
        pending.addProperty("saleguid", pendingSaleId);
        return pending;
    }

    /** The loyalty host: a known voucher's program, value and member, or why it is refused. */
    JsonObject validate(String code) {
        JsonObject voucher = data.get("loyalty-vouchers", code, "");
        JsonObject answer = new JsonObject();
        answer.addProperty("success", voucher != null);
        if (voucher == null) {
            answer.addProperty("message", "Voucher " + code + " is not known");
            return answer;
        }
        JsonObject found = new JsonObject();
        for (String field : new String[] {"number", "program_uuid", "value", "member_name"}) found.add(field, voucher.get(field));
        answer.add("data", found);
        return answer;
    }
}
