package app.eft.protocol;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Parses received frame data and builds the data of outgoing frames
 *
 */
class TerminalMessages {

    /**
     * Parses an EFTDetailResponse
     *
     * @param frame received frame
     * @return parsed map of fields
     */
    public static Map parseEftDetailResponse(Frame frame) {
        // Rules are read in list order straight from the frame data, so each length rule must sit
        // directly before the field it measures.
        List<FieldRule> responseFields = new ArrayList<>();

        responseFields.add(FieldRule.EFT_DETAIL_DATA_LENGTH);
        responseFields.add(FieldRule.EFT_DETAIL_DATA);

        Map map = parseFields(responseFields, frame.getData());

        // parseFields puts an entry for every non-length-field rule, so this lookup finds the detail key.
        String xmlData = map.get(FieldRule.EFT_DETAIL_DATA.getName()).toString();

        if (ByteUtils.hasValue(xmlData)) {
            // XML tags go into the same map, so a tag sharing a name with a binary field replaces
            // that field's value.
            map.putAll(XmlUtils.parseXmlToMap(xmlData));
        }

        // This is put after the XML merge, so the frame's response code wins over any StatusCode
        // carried in the XML.
        map.put(ResponseField.StatusCode.getTag(), String.valueOf(frame.getResponseCode().getValue()));

        return map;
    }

    /**
     * Parses an EFTFinancialResponse
     *
     * @param frame received frame
     * @return parsed map
     */
    public static Map parseFinancialResponse(Frame frame) {
        // Wire order is status, amount, then length-prefixed blocks for the transaction id,
        // merchant receipt, customer receipt and detail XML. Unlike the detail response, no status
        // code is added here.
        List<FieldRule> responseFields = new ArrayList<>();

        responseFields.add(FieldRule.FINANCIAL_STATUS);
        responseFields.add(FieldRule.AUTHORISED_AMOUNT);
        responseFields.add(FieldRule.TRANSACTION_ID_LENGTH);
        responseFields.add(FieldRule.TRANSACTION_ID);
        responseFields.add(FieldRule.MERCHANT_RECEIPT_LENGTH);
        responseFields.add(FieldRule.MERCHANT_RECEIPT_DATA);
        responseFields.add(FieldRule.CUSTOMER_RECEIPT_LENGTH);
        responseFields.add(FieldRule.CUSTOMER_RECEIPT_DATA);
        responseFields.add(FieldRule.EFT_DETAIL_DATA_LENGTH);
        responseFields.add(FieldRule.EFT_DETAIL_DATA);

        Map map = parseFields(responseFields, frame.getData());

        String xmlData = map.get(FieldRule.EFT_DETAIL_DATA.getName()).toString();

        if (ByteUtils.hasValue(xmlData)) {
            map.putAll(XmlUtils.parseXmlToMap(xmlData));
        }

        return map;
    }

    /**
     * Parses information about the bureau
     *
     * @param frame received frame
     * @return parsed data
     */
    public static DeviceInfo2 parseBureauConnection(Frame frame){
        DeviceInfo2 deviceInfo = null;

        ByteArrayInputStream inputStream = new ByteArrayInputStream(frame.getData());
        // The layout is a one-byte length, then that many ALPHA bytes of server name, a 2-byte
        // port and a 2-byte timeout.
        int mxMzFqdnLen = ByteUtils.bytesToInt(ByteUtils.readBytes(inputStream, 1));
        String serverName = ByteUtils.readField(inputStream, mxMzFqdnLen, DataEncoding.ALPHA);
        String serverPort = ByteUtils.readField(inputStream, 2, DataEncoding.BINARY);
        int tmout = ByteUtils.bytesToInt(ByteUtils.readBytes(inputStream, 2));
        // The timeout is multiplied by 1000, so 30 on the wire becomes 30000. The connection type
        // is always HTTPS.
        deviceInfo = new DeviceInfo2("BureauConnection", serverName, serverPort, TransportType.HTTPS, tmout * 1000);

        return deviceInfo;
    }

    /**
     * Parses a PostRequest as a PaymentPayload
     *
     * @param frame received frame
     * @return parsed PaymentPayload
     */
    public static PaymentPayload parsePostRequest(Frame frame){
        // Layout: port(2), height(2), buffer id(2), host length(1), barcode length(1), data
        // length(2), then host, barcode and data. All lengths come before the variable parts,
        // so the reads must stay in this order.
        ByteArrayInputStream inputStream = new ByteArrayInputStream(frame.getData());

        String port = ByteUtils.readField(inputStream, 2, DataEncoding.BINARY);
        String beginSessionHeight = ByteUtils.readField(inputStream, 2, DataEncoding.BINARY);

        int bufferId = ByteUtils.bytesToInt(ByteUtils.readBytes(inputStream, 2));
        int hostLen = ByteUtils.bytesToInt(ByteUtils.readBytes(inputStream, 1));
        int barcodeLen = ByteUtils.bytesToInt(ByteUtils.readBytes(inputStream, 1));
        int dataLen = ByteUtils.bytesToInt(ByteUtils.readBytes(inputStream, 2));

        String host = ByteUtils.readField(inputStream, hostLen, DataEncoding.ALPHA);
        String barcode = ByteUtils.readField(inputStream, barcodeLen, DataEncoding.ALPHA);
        byte[] data = ByteUtils.readBytes(inputStream, dataLen);

        // The constructor's argument order differs from the read order; port and height are not
        // adjacent here.
        return new PaymentPayload(bufferId, host, port, barcode, beginSessionHeight, data);
    }

    /**
     * Parses a ReceiveRequest
     *
     * @param frame received frame
     * @return parsed packet
     */
    public static Packet parseReceiveRequest(Frame frame){
        ByteArrayInputStream inputStream = new ByteArrayInputStream(frame.getData());

        // These are two 2-byte fields: the result bytes, kept raw, then a timeout in seconds.
        // Nothing after them is read.
        byte[] resultData = ByteUtils.readBytes(inputStream, 2);
        int timeout = ByteUtils.bytesToInt(ByteUtils.readBytes(inputStream, 2));

        return new Packet(timeout, resultData);
    }

    /**
     * Parses a SendRequest
     *
     * @param frame received frame
     * @return parsed packet
     */
    public static Packet parseSendRequest(Frame frame){
        ByteArrayInputStream inputStream = new ByteArrayInputStream(frame.getData());

        // These are two consecutive 2-byte values. The first becomes the packet timeout in
        // seconds, and the second is the number of challenge bytes read next.
        int timeout = ByteUtils.bytesToInt(ByteUtils.readBytes(inputStream, 2));
        byte[] challengeData = ByteUtils.readBytes(inputStream, ByteUtils.bytesToInt(ByteUtils.readBytes(inputStream, 2)));

        return new Packet(timeout, challengeData);
    }

    /**
     * Parse an InitResponse
     *
     * @param frame received frame
     * @return parsed map of values from the received frame
     */
    public static Map parseInitResponse(Frame frame) {
        List<FieldRule> responseFields = new ArrayList<>();

        responseFields.add(FieldRule.COMM_BUFFER_SIZE);
        responseFields.add(FieldRule.SERIAL_NUMBER);
        responseFields.add(FieldRule.PUBLIC_KEY_VER);
        responseFields.add(FieldRule.EMV_PARAM_VER);
        responseFields.add(FieldRule.GENERAL_PARAM_VER);
        responseFields.add(FieldRule.MANUFACTURER_CODE);
        responseFields.add(FieldRule.MODEL_CODE);
        responseFields.add(FieldRule.APPLICATION_NAME);
        responseFields.add(FieldRule.APPLICATION_VERSION);
        responseFields.add(FieldRule.EFT_DETAIL_DATA_LENGTH);
        responseFields.add(FieldRule.EFT_DETAIL_DATA);

        Map map = parseFields(responseFields, frame.getData());

        String xmlData = map.get(FieldRule.EFT_DETAIL_DATA.getName()).toString();

        if (ByteUtils.hasValue(xmlData)) {
            map.putAll(XmlUtils.parseXmlToMap(xmlData));
        }

        // Init responses always report the fixed status InitialisationComplete. It is put last so it
        // replaces any StatusCode from the XML.
        map.put(ResponseField.StatusCode.getTag(), String.valueOf(StatusInfo.Status.InitialisationComplete.getValue()));

        return map;
    }

    /**
     * Parses the device's log information
     *
     * @param frame received frame
     * @return logging info string
     */
    public static String parseLoggingInfo(Frame frame) {
        List<FieldRule> responseFields = new ArrayList<>();

        responseFields.add(FieldRule.LOGGING_INFO_LENGTH);
        responseFields.add(FieldRule.LOGGING_INFO);

        Map map = parseFields(responseFields, frame.getData());

        return map.get(FieldRule.LOGGING_INFO.getName()).toString();
    }

    /**
     * Gets the random number from the received data frame
     *
     * @param frame received frame
     * @return randomNumber byte array
     */
    public static byte[] parseRandomNumber(Frame frame) {
        ByteArrayInputStream inputStream = new ByteArrayInputStream(frame.getData());
        // The prefix width comes from RANDOM_NUMBER_LENGTH, the same rule buildSharedSecretRequest
        // uses to write it.
        int randomNumberLen = ByteUtils.bytesToInt(ByteUtils.readBytes(inputStream, FieldRule.RANDOM_NUMBER_LENGTH.getLength()));
        return ByteUtils.readBytes(inputStream, randomNumberLen);
    }

    /**
     * Parses the Mx and Zx info from the received frame
     *
     * @param frame received frame
     * @return Map of Mx and Zx data
     */
    public static Map parseMxZxInfo(Frame frame) {
        Map map = new HashMap();

        ByteArrayInputStream inputStream = new ByteArrayInputStream(frame.getData());

        // There are two length-prefixed blocks, Mx then Zx. They are stored as raw byte arrays,
        // not as decoded strings.
        int MxInfoLen = ByteUtils.bytesToInt(ByteUtils.readBytes(inputStream, FieldRule.Mx_INFO_LENGTH.getLength()));
        byte[] MxInfoData = ByteUtils.readBytes(inputStream, MxInfoLen);

        int ZxInfoLen = ByteUtils.bytesToInt(ByteUtils.readBytes(inputStream, FieldRule.Zx_INFO_LENGTH.getLength()));
        byte[] ZxInfoData = ByteUtils.readBytes(inputStream, ZxInfoLen);

        map.put(FieldRule.Mx_INFO_DATA.getName(), MxInfoData);
        map.put(FieldRule.Zx_INFO_DATA.getName(), ZxInfoData);

        return map;
    }

    /**
     * Parses a ReceiptResponse
     *
     * @param frame received frame
     * @return parsed map of values
     */
    public static Map parseReceiptResponse(Frame frame) {
        Map map;
        List<FieldRule> responseFields = new ArrayList<>();

        responseFields.add(FieldRule.MERCHANT_RECEIPT_LENGTH);
        responseFields.add(FieldRule.MERCHANT_RECEIPT_DATA);
        responseFields.add(FieldRule.EFT_DETAIL_DATA_LENGTH);
        responseFields.add(FieldRule.EFT_DETAIL_DATA);

        map = parseFields(responseFields, frame.getData());

        String xmlData = map.get(FieldRule.EFT_DETAIL_DATA.getName()).toString();

        if (ByteUtils.hasValue(xmlData)) {
            map.putAll(XmlUtils.parseXmlToMap(xmlData));
        }

        return map;
    }

    /**
     * Parses the fields of a frame using the given field rules. A length-field rule gives the
     * length of the field that follows it; other fields use the length of their own rule.
     *
     * @param fieldRules field rules to parse with
     * @param data byte array to be parsed
     * @return parsed fields
     */
    public static Map<String, Object> parseFields(List<FieldRule> fieldRules, byte[] data) {
        Map<String, Object> map = new HashMap<>();

        ByteArrayInputStream inputStream = new ByteArrayInputStream(data);

        // fieldLen carries a length read by a length-field rule to the next non-length-field rule
        // only, and is reset after each field. A zero, or no preceding length field, makes the
        // field use its own rule length. With two length-field rules in a row, only the second is
        // kept.
        int fieldLen = 0;
        for (FieldRule fieldRule : fieldRules) {
            if (fieldRule.isLengthField()) {
                fieldLen = ByteUtils.bytesToInt(ByteUtils.readBytes(inputStream, fieldRule.getLength()));
            } else {
                String fieldName = fieldRule.getName();
                int length = fieldRule.getLength();
                if (fieldLen == 0) {
                    fieldLen = length;
                }
                map.put(fieldName, ByteUtils.readField(inputStream, fieldLen, fieldRule.getFormat()));
                fieldLen = 0;
            }
        }

        return map;
    }

    /**
     * Builds a message from the given TagValues. A length-field key writes the length of the value that follows it.
     *
     * @param data list of TagValues
     * @return built message
     */
    public static byte[] buildMessage(List<TagValue> data) {
        // A length-field TagValue writes nothing by itself. It is held, and its length is written
        // just before the next non-length-field value; its own value is ignored.
        byte[] tagFieldData = ByteUtils.EMPTY;
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        FieldRule definition = null;
        for (TagValue tagValue : data) {
            tagFieldData = ByteUtils.EMPTY;
            if (tagValue.getKey().isLengthField()) {
                definition = tagValue.getKey();
                continue;
            }
            if (tagValue.getValue() != null) {
                tagFieldData = ByteUtils.formatField(tagValue.getKey().getFormat(), tagValue.getKey().getLength(), tagValue.getValue().toString());
            }
            // OutputStream.write(byte[]) declares IOException, hence the catch. A failure is
            // logged and only this field is skipped.
            try {
                if (definition != null) {
                    // The length counts bytes after formatting, so a 120-byte XML value yields a
                    // length field formatted from "120". A null value still gets a length of 0
                    // when a length field precedes it.
                    int valueLen = tagFieldData.length;
                    outputStream.write(ByteUtils.formatField(definition.getFormat(), definition.getLength(), String.valueOf(valueLen)));
                    definition = null;
                }
                outputStream.write(tagFieldData);
            } catch (IOException e) {
                Logger.debug("Error in magicBuilder " + e.getMessage());
            }
        }
        return outputStream.toByteArray();
    }

    /**
     * Builds a FinancialTransactionRequest data frame from the given map
     *
     * @param map map of fields to be built
     * @return byte array of data frame
     */
    public static byte[] buildFinancialRequest(Map map) {
        List<TagValue> financialData = new ArrayList<>();

        // Each known field is removed from the map, so whatever remains becomes the XML body. All
        // removals must happen before buildXml runs.
        financialData.add(new TagValue(FieldRule.CURRENCY_CODE, map.remove(FieldRule.CURRENCY_CODE.getName()), true));
        financialData.add(new TagValue(FieldRule.TRANS_AMOUNT, map.remove(FieldRule.TRANS_AMOUNT.getName()), true));
        // The card-present value must be a String, or the cast throws ClassCastException.
        financialData.add(new TagValue(FieldRule.CARD_PRESENT, ByteUtils.parseFlag((String) map.remove(FieldRule.CARD_PRESENT.getName())), true));
        financialData.add(new TagValue(FieldRule.ORIG_TRANS_ID_LENGTH, null, true));
        financialData.add(new TagValue(FieldRule.ORIG_TRANS_ID, map.remove(FieldRule.ORIG_TRANS_ID.getName()), true));
        financialData.add(new TagValue(FieldRule.XML_DATA_LENGTH, null, true));
        String xmlData = XmlUtils.buildXml("FinancialTransactionRequest", map);
        financialData.add(new TagValue(FieldRule.XML_DATA, xmlData, false));

        return buildMessage(financialData);
    }

    /**
     * Builds an empty data packet to be used with messages requiring no request data
     *
     * @return empty byte array
     */
    public static byte[] buildEmptyMessage() {
        // With no fields, the result is a zero-length array.
        return buildMessage(new ArrayList<TagValue>());
    }

    /**
     * Builds the secret challenge data: both parts of the encryption result, each preceded by its 2-byte length.
     *
     * @param key key to use for encryption
     * @param data data to encrypt
     * @return encrypted byte array
     */
    public static byte[] buildSecretChallenge(String key, byte[] data) {
        // Layout: 2-byte length, first cipher part, 2-byte length, second part. Any exception is
        // logged, and whatever was written so far, possibly nothing, is returned.
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

        byte[] keyBytes = ByteUtils.encodeString(key);

        try {
            Checksum.CipherResult cipherResult = Checksum.encrypt(keyBytes, data);
            int secretLen = cipherResult.first.length;
            int ivLen = cipherResult.second.length;

            outputStream.write(ByteUtils.intToBytes(secretLen, 2));
            outputStream.write(cipherResult.first);
            outputStream.write(ByteUtils.intToBytes(ivLen, 2));
            outputStream.write(cipherResult.second);

        } catch (Exception e) {
            Logger.debug("Unable to create secretChallenge " + e.getMessage());
        }

        return outputStream.toByteArray();
    }

    /**
     * Builds a SharedSecretRequest byte array to be sent to the bureau
     *
     * @param randomNumberBytes byte array of generated random number
     * @return built byte array
     */
    public static byte[] buildSharedSecretRequest(byte[] randomNumberBytes) {
        List<TagValue> sharedSecretData = new ArrayList<>();
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

        sharedSecretData.add(new TagValue(FieldRule.XML_DATA_LENGTH, null, true));
        String xmlData = XmlUtils.buildXml("SharedSecretRequest", new HashMap());
        sharedSecretData.add(new TagValue(FieldRule.XML_DATA, xmlData, false));

        try {
            // The random number length uses the RANDOM_NUMBER_LENGTH width, matching
            // parseRandomNumber. It is followed by the bytes, then the length-prefixed XML with no
            // fields.
            outputStream.write(ByteUtils.intToBytes(randomNumberBytes.length, FieldRule.RANDOM_NUMBER_LENGTH.getLength()));
            outputStream.write(randomNumberBytes);
            outputStream.write(buildMessage(sharedSecretData));
        } catch (IOException e) {
            e.printStackTrace();
        }

        return outputStream.toByteArray();
    }

    /**
     * Builds the InitRequest data frame
     *
     * @param sdkVersion SDK version
     * @param commBufSize size of the preferred communication buffer
     * @param postEnabled adds PostEnabled to the request
     * @return data frame byte array
     */
    public static byte[] buildInitRequest(String sdkVersion, String commBufSize, boolean postEnabled) {
        List<TagValue> initRequestData = new ArrayList<>();

        // Without an SDK version, the request is only the 7-byte timestamp.
        if (ByteUtils.hasValue(sdkVersion)) {
            // commBufSize is passed as a String, so MessageFormat inserts it verbatim; a number
            // would get locale grouping, such as 4096 becoming "4,096". The SDK version gets a "v"
            // prefix.
            String xml_string = MessageFormat.format(initRequestString, commBufSize, sdkVersion, postEnabled ? ("<PostEnabled>1" + "</PostEnabled>") : "");

            Logger.log(LogLevel.Debug, "xml_string: " + xml_string);

            initRequestData.add(new TagValue(FieldRule.XML_DATA_LENGTH, null, true));
            initRequestData.add(new TagValue(FieldRule.XML_DATA, xml_string, false));
        }

        // Local time becomes 14 decimal digits read as one long. The largest, 99999999999999, is
        // below 2^56 and so fits in 7 bytes.
        String dateString = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try {
            outputStream.write(ByteUtils.longToBytes(Long.parseLong(dateString), 7), 0, 7);
            outputStream.write(buildMessage(initRequestData));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return outputStream.toByteArray();
    }

    /**
     * MessageFormat treats single quotes as escapes, so any apostrophe added here must be doubled.
     * Placeholders {0} to {2} are filled by buildInitRequest.
     */
    private static final String initRequestString = "<?xml version=\"1.0\" encoding=\"UTF-8\" "
            + "standalone=\"yes\"?><InitRequest>"
            + "<ComBufSize>{0}</ComBufSize><SDKName>android</SDKName>"
            + "<SDKVersion>v{1}</SDKVersion>{2}"
            + "</InitRequest>";
}
