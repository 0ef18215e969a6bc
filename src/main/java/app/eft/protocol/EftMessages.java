/*
 * Builds the frames the terminal simulator sends back to the host. Most are fixed Frames created
 * once when the class loads and shared by every caller. Only the financial result, the signature
 * request and the challenge request are built per call from their arguments. Tagged fields go
 * through frame, which hands a TagValue list to TerminalMessages.buildMessage; the host-connection
 * requests and the challenge are raw byte bodies joined by concat.
 */
package app.eft.protocol;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.eft.protocol.Frame.FrameKind;
import app.eft.protocol.Frame.MessageType;
import app.eft.protocol.Frame.ResponseCode;

/**
 * The frames the terminal simulator sends: answers to the host's commands, status events, the
 * host-connection requests it relays through the host, and the financial result with its receipts.
 */
final class EftMessages {
    private EftMessages() {
    }

    /** Host name the simulator asks the host to relay to; the simulator's connections open no socket. */
    private static final String BUREAU_HOST = "bureau.invalid";

    /**
     * Each length field is passed with a null value and placed just before the data field it
     * measures.
     */
    static final Frame initialisationResponse = frame(MessageType.InitialisationResponse, ResponseCode.EFT_SUCCESS,
            field(FieldRule.COMM_BUFFER_SIZE, "2048"), field(FieldRule.SERIAL_NUMBER, "000000000001"),
            field(FieldRule.PUBLIC_KEY_VER, "0001"), field(FieldRule.EMV_PARAM_VER, "0001"),
            field(FieldRule.GENERAL_PARAM_VER, "0001"), field(FieldRule.MANUFACTURER_CODE, "01"),
            field(FieldRule.MODEL_CODE, "01"), field(FieldRule.APPLICATION_NAME, "SIMULATR"),
            field(FieldRule.APPLICATION_VERSION, "0100"), field(FieldRule.EFT_DETAIL_DATA_LENGTH, null),
            field(FieldRule.EFT_DETAIL_DATA, XmlUtils.buildXml("InitialisationResponse", statusXml("Initialised", false))));
    static final Frame setLogLevelResponse = frame(MessageType.SetLogLevelResponse, ResponseCode.EFT_SUCCESS);
    /**
     * The body is the raw XML bytes rather than tagged fields, encoded with the platform's default
     * charset.
     */
    static final Frame setBluetoothNameResponse = new Frame(MessageType.CommandResponse,
            XmlUtils.buildXml("getBluetoothNameResponse", bluetoothName()).getBytes(), ResponseCode.EFT_SUCCESS, FrameKind.SingleFrame);
    static final Frame logInfoResponse = frame(MessageType.GetLogInfoResponse, ResponseCode.EFT_SUCCESS,
            field(FieldRule.LOGGING_INFO_LENGTH, null), field(FieldRule.LOGGING_INFO, "Simulator log"));

    /**
     * Only the card, PIN and amount-validation events allow a cancel; every other status sets
     * CancelAllowed to false.
     */
    static final Frame authenticatingResponse = status(ResponseCode.EFT_SHARED_SECRET_AUTH, "Authenticating POS", false);
    static final Frame waitingForCardResponse = status(ResponseCode.EFT_WAITING_CARD, "Waiting for card", true);
    static final Frame waitingForPinResponse = status(ResponseCode.EFT_PIN_INPUT, "Waiting for PIN", true);
    static final Frame pinEntryCompletedResponse = status(ResponseCode.EFT_PIN_INPUT_COMPLETED, "PIN entry completed", false);
    static final Frame waitingForAmountValidationResponse = status(ResponseCode.EFT_AMOUNT_VALIDATION, "Waiting for amount validation", true);
    static final Frame connectingToHostResponse = status(ResponseCode.EFT_WAITING_HOST_CONNECT, "Connecting to host", false);
    static final Frame sendingDataToHostResponse = status(ResponseCode.EFT_WAITING_HOST_SEND, "Sending data to host", false);
    static final Frame waitingForHostReceiveResponse = status(ResponseCode.EFT_WAITING_HOST_RECEIVE, "Waiting for host", false);
    static final Frame disconnectingFromHostResponse = status(ResponseCode.EFT_WAITING_HOST_DISCONNECT, "Disconnecting from host", false);
    static final Frame waitingForSignatureResponse = status(ResponseCode.EFT_WAITING_SIGNATURE, "Waiting for signature", false);

    /** H000: host name length, host name, port, timeout (s). */
    static final Frame connectRequest = new Frame(MessageType.ConnectRequest, concat(
            ByteUtils.intToBytes(BUREAU_HOST.length(), 1), BUREAU_HOST.getBytes(),
            ByteUtils.intToBytes(443, 2), ByteUtils.intToBytes(30, 2)), ResponseCode.Unknown, FrameKind.SingleFrame);
    /** H010: timeout (s), data length, data. */
    static final Frame sendRequest = new Frame(MessageType.SendRequest, concat(
            ByteUtils.intToBytes(30, 2), ByteUtils.intToBytes(4, 2), "AUTH".getBytes()), ResponseCode.Unknown, FrameKind.SingleFrame);
    /** H020: unused, timeout (s). */
    static final Frame receiveRequest = new Frame(MessageType.ReceiveRequest, concat(
            ByteUtils.intToBytes(0, 2), ByteUtils.intToBytes(1, 2)), ResponseCode.Unknown, FrameKind.SingleFrame);
    /**
     * Has an empty body, since the request carries no fields.
     */
    static final Frame disconnectRequest = new Frame(MessageType.DisconnectRequest, ByteUtils.EMPTY, ResponseCode.Unknown, FrameKind.SingleFrame);
    /**
     * Has no fields; the response code alone tells the host the shared secret was rejected.
     */
    static final Frame sharedSecretInvalidSale = frame(MessageType.SaleResponse, ResponseCode.EFT_SHARED_SECRET_INVALID);

    private static TagValue field(FieldRule rule, Object value) {
        return new TagValue(rule, value, true);
    }

    private static Frame frame(MessageType type, ResponseCode code, TagValue... fields) {
        // Copies the fields in the order given, which is the order they go into the message.
        List<TagValue> list = new ArrayList<>();
        for (TagValue field : fields) list.add(field);
        return new Frame(type, TerminalMessages.buildMessage(list), code, FrameKind.SingleFrame);
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Parts are written in argument order with nothing between them.
        for (byte[] part : parts) out.write(part, 0, part.length);
        return out.toByteArray();
    }

    private static Map<String, Object> statusXml(String message, boolean cancelAllowed) {
        // A LinkedHashMap keeps insertion order, so StatusMessage is iterated before
        // CancelAllowed.
        Map<String, Object> xml = new LinkedHashMap<>();
        xml.put(ResponseField.StatusMessage.getTag(), message);
        xml.put(ResponseField.CancelAllowed.getTag(), String.valueOf(cancelAllowed));
        return xml;
    }

    private static Map<String, Object> bluetoothName() {
        Map<String, Object> xml = new LinkedHashMap<>();
        xml.put("BluetoothName", "Simulator");
        xml.put(ResponseField.StatusMessage.getTag(), "Success");
        return xml;
    }

    /** R001: an event whose response code is the terminal's status. */
    private static Frame status(ResponseCode code, String message, boolean cancelAllowed) {
        return frame(MessageType.EventInfoResponse, code, field(FieldRule.EFT_DETAIL_DATA_LENGTH, null),
                field(FieldRule.EFT_DETAIL_DATA, XmlUtils.buildXml("EventInfoResponse", statusXml(message, cancelAllowed))));
    }

    private static String money(int cents, Currency currency) {
        // Splits cents into units and two-digit cents: 12345 in ZAR gives "ZAR 123.45".
        return String.format(Locale.ENGLISH, "%s %d.%02d", currency.getAlpha(), cents / 100, cents % 100);
    }

    private static String receipt(String copy, TransactionType type, int cents, Currency currency, String reference, String outcome) {
        // A null reference prints as an empty string.
        return "<html><body><div><b>" + copy + "</b></div><div>" + type.name() + "</div><div>Amount: "
                + money(cents, currency) + "</div><div>Reference: " + (reference == null ? "" : reference) + "</div><br><div><b>"
                + outcome + "</b></div></body></html>";
    }

    /** The financial result (F001 and its kin): status, authorised amount, id, both receipts and the detail XML. */
    static Frame buildFinancialResponse(int amount, String reference, TransactionType type, Currency currency,
                                        TransactionResult2 status, VerificationMethod method, boolean cashback, boolean offline) {
        // DECLINED authorises 0, PARTIALLY_APPROVED half the amount rounded down (1001 gives 500),
        // and any other status the full amount.
        int authorised = status == TransactionResult2.DECLINED ? 0
                : status == TransactionResult2.PARTIALLY_APPROVED ? amount / 2 : amount;
        // The transaction id is the current time in milliseconds.
        String id = Long.toString(System.currentTimeMillis());
        // The last six decimal digits of System.nanoTime, zero-padded to six characters.
        String authCode = String.format(Locale.ENGLISH, "%06d", (int) (System.nanoTime() % 1000000));
        Map<String, Object> xml = new LinkedHashMap<>();
        xml.put(ResponseField.TransactionType.getTag(), type.name());
        xml.put(ResponseField.FinancialStatus.getTag(), status.name());
        xml.put(ResponseField.RequestedAmount.getTag(), String.valueOf(amount));
        xml.put(ResponseField.TotalAmount.getTag(), String.valueOf(authorised));
        xml.put(ResponseField.Currency.getTag(), currency.getSendableCurrencyCode());
        xml.put(ResponseField.EFTTimestamp.getTag(), new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH).format(new Date()));
        xml.put(ResponseField.EFTTransactionID.getTag(), id);
        // A declined result carries an empty authorisation code.
        xml.put(ResponseField.AuthorisationCode.getTag(), status == TransactionResult2.DECLINED ? "" : authCode);
        xml.put(ResponseField.CVM.getTag(), method.name());
        xml.put(ResponseField.CustomerReference.getTag(), reference == null ? "" : reference);
        // The prefixes are joined before the status, so an offline cashback decline reads "Offline
        // Cashback DECLINED".
        xml.put(ResponseField.StatusMessage.getTag(), (offline ? "Offline " : "") + (cashback ? "Cashback " : "") + status.name());
        if (status == TransactionResult2.DECLINED) xml.put(ResponseField.ErrorMessage.getTag(), "Declined by the card issuer");
        String outcome = status.name();
        // REFUND, VOID_SALE, VOID_REFUND and UNDEFINED each get their own response type; every
        // other transaction type answers as a sale.
        MessageType messageType = type == TransactionType.REFUND ? MessageType.RefundResponse
                : type == TransactionType.VOID_SALE ? MessageType.SaleReversalResponse
                : type == TransactionType.VOID_REFUND ? MessageType.RefundReversalResponse
                : type == TransactionType.UNDEFINED ? MessageType.FinancialInitialisationResponse : MessageType.SaleResponse;
        // The status is sent as the enum's ordinal, so reordering TransactionResult2 changes the
        // value on the wire; both receipts show the authorised amount, not the requested one.
        return frame(messageType, ResponseCode.EFT_SUCCESS,
                field(FieldRule.FINANCIAL_STATUS, String.valueOf(status.ordinal())),
                field(FieldRule.AUTHORISED_AMOUNT, String.valueOf(authorised)),
                field(FieldRule.TRANSACTION_ID_LENGTH, null), field(FieldRule.TRANSACTION_ID, id),
                field(FieldRule.MERCHANT_RECEIPT_LENGTH, null),
                field(FieldRule.MERCHANT_RECEIPT_DATA, receipt("MERCHANT COPY", type, authorised, currency, reference, outcome)),
                field(FieldRule.CUSTOMER_RECEIPT_LENGTH, null),
                field(FieldRule.CUSTOMER_RECEIPT_DATA, receipt("CUSTOMER COPY", type, authorised, currency, reference, outcome)),
                field(FieldRule.EFT_DETAIL_DATA_LENGTH, null),
                field(FieldRule.EFT_DETAIL_DATA, XmlUtils.buildXml("FinancialTransactionResponse", xml)));
    }

    /** R010: the merchant receipt to sign, and how long the terminal waits (s). */
    static Frame buildSignatureRequest(int amount, TransactionType type, Currency currency) {
        Map<String, Object> xml = new LinkedHashMap<>();
        // The terminal waits 90 seconds for the signature.
        xml.put(ResponseField.Timeout.getTag(), "90");
        // The receipt shows the requested amount with an empty reference, since no result exists
        // yet.
        return frame(MessageType.SignatureRequiredRequest, ResponseCode.Unknown,
                field(FieldRule.MERCHANT_RECEIPT_LENGTH, null),
                field(FieldRule.MERCHANT_RECEIPT_DATA, receipt("MERCHANT COPY", type, amount, currency, "", "SIGNATURE REQUIRED")),
                field(FieldRule.EFT_DETAIL_DATA_LENGTH, null),
                field(FieldRule.EFT_DETAIL_DATA, XmlUtils.buildXml("SignatureRequiredRequest", xml)));
    }

    /** R020: the terminal's challenge to the host. */
    static Frame buildSharedSecretChallengeRequest(byte[] challenge) {
        // An XML document with no child values, sent after the challenge.
        String xml = XmlUtils.buildXml("SharedSecretRequest", new LinkedHashMap<>());
        // The challenge length goes in as many bytes as RANDOM_NUMBER_LENGTH defines, and the
        // XML's character count goes in four bytes just before its bytes.
        return new Frame(MessageType.SharedSecretChallengeRequest, concat(
                ByteUtils.intToBytes(challenge.length, FieldRule.RANDOM_NUMBER_LENGTH.getLength()), challenge,
                ByteUtils.intToBytes(xml.length(), 4), xml.getBytes()), ResponseCode.Unknown, FrameKind.SingleFrame);
    }
}
