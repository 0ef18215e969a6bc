/*
 * Models one protocol frame: a message type, an optional response code, a declared payload length
 * and a byte buffer holding the payload. serialize writes the DLE-prefixed start marker, the
 * header fields for single and head frames, the buffer, a full or partial end marker and a
 * checksum over everything after the start marker. split cuts a large payload into head, body and
 * end frames sized to a chunk limit, escaping DLE bytes on the way, while the field-wise
 * constructor and writePayload with isComplete serve the receiving side. The nested enums map wire
 * values to control bytes, response codes and message types.
 */
package app.eft.protocol;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Frame {

    /**
     * Holds the payload; serialize and split read it, and writePayload appends to it during
     * reassembly.
     */
    private final ByteArrayOutputStream buffer;

    private final MessageType messageType;
    private final ResponseCode responseCode;
    private final FrameKind frameKind;
    /**
     * Payload size written in the header; it is zero for frames made by the two shorter
     * constructors and for the body and end frames produced by split.
     */
    private final int declaredLength;
    /**
     * Raw fields as received, set only by the field-wise constructor and null otherwise.
     */
    public byte[] typeBytes;
    public byte[] statusBytes;
    public byte[] lengthBytes;
    public byte[] payload;
    public byte[] sequenceBytes ;
    public byte[] checksumBytes;

    public MessageType getMessageType() {
        return messageType;
    }

    public byte[] getData() {
        return buffer.toByteArray();
    }

    public ResponseCode getResponseCode() {
        return responseCode;
    }



    public int getDeclaredLength() {
        return declaredLength;
    }

    /**
     * MultipartEnd is not counted, so the last frame of a split sequence reports false.
     */
    public boolean isMultipart() {
        return frameKind == FrameKind.MultipartHead || frameKind == FrameKind.MultipartBody;
    }

    /**
     * declaredLength holds the declared total payload length, so a frame being reassembled through
     * writePayload is complete once the buffered size reaches it.
     */
    public boolean isComplete() {
        return declaredLength == bufferLength();
    }

    enum ControlByte {
        STX(0x02),
        ETX(0x03),
        EOT(0x04),
        ENQ(0x05),
        ACK(0x06),
        DLE(0x10),
        NAK(0x15),
        ETB(0x17),
        REQ(0x30),
        RES(0x31);

        /**
         * Each sequence is DLE followed by one control value, which is why a literal DLE inside
         * data has to be doubled.
         */
        public static final byte[] POSITIVE_ACK = new byte[]{DLE.getByte(), ACK.getByte()};
        public static final byte[] NEGATIVE_ACK = new byte[]{DLE.getByte(), NAK.getByte()};
        public static final byte[] SESSION_END = new byte[]{DLE.getByte(), EOT.getByte()};

        public static final byte[] FRAME_START = new byte[]{DLE.getByte(), STX.getByte()};
        public static final byte[] FRAME_END = new byte[]{DLE.getByte(), ETX.getByte()};
        public static final byte[] PARTIAL_FRAME_END = new byte[]{DLE.getByte(), ETB.getByte()};

        private final int value;

        ControlByte(int value) {
            this.value = value;
        }

        public byte getByte() {
            // Every value is below 0x80, so the cast keeps it unchanged.
            return (byte)value;
        }
    }

    enum ResponseCode {
        EFT_SUCCESS(0x01),
        EFT_INVALID_DATA(0x02),
        EFT_PROCESSING_ERROR(0x03),
        EFT_COMMAND_NOT_ALLOWED(0x04),
        EFT_NOT_INITIALISED(0x05),
        EFT_CONNECT_TIMEOUT(0x06),
        EFT_CONNECT_ERROR(0x07),
        EFT_SENDING_ERROR(0x08),
        EFT_RECEIVING_ERROR(0x09),
        EFT_NO_DATA_AVAILABLE(0x0a),
        EFT_TRANS_NOT_ALLOWED(0x0b),
        EFT_UNSUPPORTED_CURRENCY(0x0c),
        EFT_NO_HOST_AVAILABLE(0x0d),
        EFT_CARD_READER_ERROR(0x0e),
        EFT_CARD_READING_FAILED(0x0f),
        EFT_INVALID_CARD(0x10),
        EFT_INPUT_TIMEOUT(0x11),
        EFT_USER_CANCELLED(0x12),
        EFT_SHARED_SECRET_INVALID(0x1d),
        EFT_SHARED_SECRET_AUTH(0x1e),
        EFT_INVALID_SIGNATURE(0x13),
        EFT_WAITING_CARD(0x14),
        EFT_CARD_INSERTED(0x15),
        EFT_APPLICATION_SELECTION(0x16),
        EFT_APPLICATION_CONFIRMATION(0x17),
        EFT_AMOUNT_VALIDATION(0x18),
        EFT_PIN_INPUT(0x19),
        EFT_MANUAL_CARD_INPUT(0x1A),
        EFT_WAITING_CARD_REMOVAL(0x1B),
        EFT_TIP_INPUT(0x1C),
        EFT_WAITING_SIGNATURE(0x1f),
        EFT_WAITING_HOST_CONNECT(0x20),
        EFT_WAITING_HOST_SEND(0x21),
        EFT_WAITING_HOST_RECEIVE(0x22),
        EFT_WAITING_HOST_DISCONNECT(0x23),
        EFT_PIN_INPUT_COMPLETED(0x24),
        EFT_POS_CANCELLED(0x25),
        EFT_REQUEST_INVALID(0x26),
        EFT_CARD_CANCELLED(0x27),
        EFT_CARD_BLOCKED(0x28),
        EFT_REQUEST_AUTH_TIMEOUT(0x29),
        EFT_REQUEST_PAYMENT_TIMEOUT(0x2a),
        EFT_RESPONSE_AUTH_TIMEOUT(0x2b),
        EFT_RESPONSE_PAYMENT_TIMEOUT(0x2c),
        EFT_PP_STATUS_ICC_CARD_SWIPED(0x2d),
        EFT_REMOVE_CARD(0x2e),
        EFT_SCANNER_IS_NOT_SUPPORTED(0x2f),
        EFT_SCANNER_EVENT(0x30),
        EFT_BATTERY_TOO_LOW(0x31),
        EFT_ACCOUNT_TYPE_SELECTION(0x32),
        EFT_BT_IS_NOT_SUPPORTED(0x33),
        Unknown(0x00);

        private final int value;

        /**
         * Built once from values(); each code is distinct, so each key maps to exactly one
         * constant, and Unknown sits under 0.
         */
        private static final Map<Integer, ResponseCode> IntToCodeMap = new HashMap<Integer, ResponseCode>();
        static {
            for (ResponseCode type : ResponseCode.values()) {
                IntToCodeMap.put(type.value, type);
            }
        }

        ResponseCode(int value) {
            this.value = value;
        }

        /**
         * Reads the bytes as hex text and looks the number up: the ASCII bytes "0011" give 0x11,
         * which is EFT_INPUT_TIMEOUT. Text that is not valid hex, or a number with no matching
         * constant, yields Unknown.
         */
        public static ResponseCode getStatus(byte[] hexBytes) {
            String hexRepresentation = "";
            for (byte hexByte : hexBytes) {
                hexRepresentation += (char) hexByte;
            }

            ResponseCode responseCode;

            try {
                responseCode = getStatus(Integer.parseInt(hexRepresentation, 16));
            } catch (Exception e) {
                responseCode = Unknown;
            }

            return responseCode;
        }

        public int getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Falls back to Unknown for codes not in the table rather than returning null.
         */
        public static ResponseCode getStatus(int statusCode) {
            ResponseCode responseCode = IntToCodeMap.get(statusCode);

            if (responseCode == null) {
                return Unknown;
            }

            return responseCode;
        }
    }

    enum MessageType {
        CommandRequest("C000"),
        CommandResponse("C001"),
        InitialisationRequest("I000"),
        InitialisationResponse("I001"),
        IdleStateRequest("I010"),
        IdleStateResponse("I011"),
        SaleRequest("F000"),
        SaleResponse("F001"),
        RefundRequest("F010"),
        RefundResponse("F011"),
        SaleReversalRequest("F020"),
        SaleReversalResponse("F021"),
        RefundReversalRequest("F030"),
        RefundReversalResponse("F031"),
        FinancialInitialisationRequest("F060"),
        FinancialInitialisationResponse("F061"),
        RecoverLostTransactionRequest("F070"),
        RecoverLostTransactionResponse("F071"),
        ConnectRequest("H000"),
        ConnectResponse("H001"),
        SendRequest("H010"),
        SendResponse("H011"),
        ReceiveRequest("H020"),
        ReceiveResponse("H021"),
        DisconnectRequest("H030"),
        DisconnectResponse("H031"),
        PostRequest("H040"),
        EventInfoResponse("R001"),
        SignatureRequiredRequest("R010"),
        SignatureRequiredResponse("R011"),
        SharedSecretChallengeRequest("R020"),
        SharedSecretChallengeResponse("R021"),
        SetLogLevelRequest("L000"),
        SetLogLevelResponse("L001"),
        ResetLogInfoRequest("L010"),
        ResetLogInfoResponse("L011"),
        GetLogInfoRequest("L020"),
        GetLogInfoResponse("L021"),
        Unknown("");

        private final String value;

        /**
         * Keys are the four-character codes, so a received type string must match exactly, case
         * included.
         */
        private static final Map<String, MessageType> StringToCodeMap = new HashMap<String, MessageType>();
        static {
            for (MessageType type : MessageType.values()) {
                StringToCodeMap.put(type.value, type);
            }
        }

        MessageType(String value) {
            this.value = value;
        }

        /**
         * Unrecognised codes map to Unknown, so callers never get null.
         */
        public static MessageType getCode(String typeCode) {
            MessageType messageType = StringToCodeMap.get(typeCode);

            if (messageType == null) {
                return Unknown;
            }

            return messageType;
        }

        public byte[] toByteArray() {
            // Uses the platform default charset; the codes are plain ASCII letters and digits.
            return value.getBytes();
        }

        @Override
        public String toString() {
            return value;
        }
    }

    /**
     * As serialize uses them: SingleFrame has header and full end marker, MultipartHead has header
     * and partial end marker, MultipartBody has neither header nor full end, and MultipartEnd has
     * no header but the full end marker.
     */
    enum FrameKind {
        SingleFrame,
        MultipartHead,
        MultipartBody,
        MultipartEnd
    }

    public Frame(MessageType messageType, byte[] data) {
        this(messageType, data, ResponseCode.Unknown, FrameKind.SingleFrame);
    }

    public Frame(MessageType messageType, byte[] data, ResponseCode responseCode, FrameKind kind) {
        this(messageType, data, responseCode, kind, 0);
    }

    public Frame(byte[] typeBytes, byte[] statusBytes, byte[] lengthBytes, byte[] payload, byte[] sequenceBytes, byte[] checksumBytes) {
        // The type field is decoded as UTF-8 text and looked up, and unrecognised text becomes
        // Unknown. The length bytes carry the declared total length as hex.
        this(MessageType.getCode(new String(typeBytes, Charset.availableCharsets().get("UTF-8"))),
                payload,
                ResponseCode.getStatus(statusBytes),
                FrameKind.SingleFrame,
                ByteUtils.hexToInt(lengthBytes));

        // The raw arrays are kept by reference next to the decoded values, while the buffer holds
        // its own copy of the payload.
        this.typeBytes = typeBytes;
        this.statusBytes = statusBytes;
        this.lengthBytes = lengthBytes;
        this.payload = payload;
        this.sequenceBytes = sequenceBytes;
        this.checksumBytes = checksumBytes;
    }

    public Frame(MessageType messageType, byte[] data, ResponseCode responseCode, FrameKind kind, int declaredLength) {

        this.messageType = messageType;
        this.buffer = new ByteArrayOutputStream();

        // The caller's array is copied, so later changes to it do not reach the frame; data must
        // not be null.
        byte[] buf = data.clone();
        buffer.write(buf, 0, buf.length);

        this.responseCode = responseCode;
        this.frameKind = kind;
        this.declaredLength = declaredLength;
    }

    private byte[] encodeMessageType(MessageType messageType) {
        return escapeDle(messageType.toByteArray());
    }

    private byte[] encodeResponseCode(ResponseCode responseCode) {
        String hexResponseCodeString = String.format("%04X", responseCode.getValue()); // 2 bytes encoded in 4 hex chars, e.g. 0x11 => "0011"
        byte[] rawFrameResponseCode = hexResponseCodeString.getBytes(Charset.availableCharsets().get("UTF-8"));
        return escapeDle(rawFrameResponseCode);
    }

    private byte[] encodeLength(int length) {
        String hexLengthString = String.format("%06X", length);  // 3 bytes encoded in 6 hex chars
        byte[] rawFrameLength = hexLengthString.getBytes(Charset.availableCharsets().get("UTF-8"));
        return escapeDle(rawFrameLength);
    }

    /**
     * Doubles every DLE byte so a data byte is never read as the start of a control sequence: 41
     * 10 42 becomes 41 10 10 42.
     */
    private static byte[] escapeDle(byte[] in) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();

        // Escape individual 0x10s.
        for (byte b : in) {
            output.write(b);
            if (b == ControlByte.DLE.getByte()) {
                output.write(b);
            }
        }

        return output.toByteArray();
    }

    private int bufferLength() { return buffer.size(); }

    public void writePayload(byte[] bytes) {
        buffer.write(bytes, 0, bytes.length);
    }

    public byte[] serialize() {
        ByteArrayOutputStream output = new ByteArrayOutputStream();

        try {
            // Frame start is always the same.
            output.write(ControlByte.FRAME_START);

            // Only the first frame of a message carries type, response code and length; later
            // frames of a split sequence go straight to payload.
            if (frameKind == FrameKind.SingleFrame || frameKind == FrameKind.MultipartHead) {
                byte[] encodedMessageTypeBytes = encodeMessageType(this.messageType);
                // The response code is left out entirely when Unknown, which is why
                // payloadCapacity reserves its four bytes only when a code is set.
                byte[] encodedResponseCode = (responseCode != ResponseCode.Unknown) ? encodeResponseCode(responseCode) : ByteUtils.EMPTY_BYTES;
                byte[] encodedLength = encodeLength(this.declaredLength);

                output.write(encodedMessageTypeBytes);
                output.write(encodedResponseCode);
                output.write(encodedLength);
            }

            // The buffer is written as is; frames produced by split already hold DLE-escaped
            // chunks.
            output.write(this.buffer.toByteArray());
            output.write((frameKind == FrameKind.SingleFrame || frameKind == FrameKind.MultipartEnd) ?
                    ControlByte.FRAME_END :
                    ControlByte.PARTIAL_FRAME_END);

            int begin = ControlByte.FRAME_START.length;
            int end = output.size();

            // Passes Checksum.compute the range from just after the two-byte start marker to the
            // current end of output, so header, payload and end marker fall inside it and the
            // start marker does not.
            output.write(Checksum.encode(Checksum.compute(output.toByteArray(), begin, end)));

        } catch (IOException e) {
            // write(byte[]) is inherited from OutputStream, which declares IOException, hence the
            // catch.
            Logger.debug("Unable to write to stream in prepare" + e.getMessage());
        }

        return output.toByteArray();
    }

    /**
     * Sizes each frame's payload with payloadCapacity; the resulting frames are meant to be
     * serialized and sent in list order.
     */
    public List<Frame> split(int chunkSize) {
        List<Frame> frames = new ArrayList<>();

        List<byte[]> chunks = chunk(chunkSize, buffer.toByteArray());

        if (chunks.isEmpty()) {
            // Empty payload: send a single empty frame.
            frames.add(new Frame(this.messageType, ByteUtils.EMPTY_BYTES, this.responseCode, FrameKind.SingleFrame, 0));
        } else {
            for (int i = 0; i < chunks.size(); i++) {
                Frame frame;

                if (i == 0) {
                    // A payload that fits in one chunk stays a SingleFrame; with three chunks the
                    // kinds are MultipartHead, MultipartBody, MultipartEnd.
                    FrameKind kind = (chunks.size() > 1) ? FrameKind.MultipartHead : FrameKind.SingleFrame;
                    // The head declares the whole unescaped payload size, not just its own chunk.
                    int declaredLength = this.buffer.size();
                    frame = new Frame(this.messageType, chunks.get(i), this.responseCode, kind, declaredLength);
                } else if (i > 0 && i == chunks.size() - 1) {
                    // Later frames drop the response code and declared length because serialize
                    // writes no header for them.
                    frame = new Frame(this.messageType, chunks.get(i), ResponseCode.Unknown, FrameKind.MultipartEnd);
                } else {
                    frame = new Frame(this.messageType, chunks.get(i), ResponseCode.Unknown, FrameKind.MultipartBody);
                }

                frames.add(frame);
            }
        }

        return frames;
    }

    private List<byte[]> chunk(int chunkSize, byte[] data) {
        List<byte[]> chunks = new ArrayList<>();

        ByteArrayOutputStream current = new ByteArrayOutputStream();

        for (byte b : data) {
            // A DLE will be written as two bytes, so one extra byte must be free before it is
            // added; this keeps a doubled DLE from being split across chunks.
            int createNewFrame = 0;

            if (b == ControlByte.DLE.getByte()) {
                createNewFrame = 1;
            }

            // Recomputed per byte because the first chunk has less room than the rest;
            // chunks.isEmpty() is true only while the first chunk is being filled.
            int maxMessageSize = payloadCapacity(chunkSize, chunks.isEmpty());

            // Prior to writing data, check if we've exceeded the max message size.
            if ((current.size() + createNewFrame) >= maxMessageSize) {
                chunks.add(current.toByteArray());
                current.reset();
            }

            current.write(b);
            if (b == ControlByte.DLE.getByte()) {
                current.write(b);
            }
        }

        // Keeps the trailing partial chunk; empty data yields no chunks, which split turns into
        // one empty frame.
        if (current.size() > 0) {
            chunks.add(current.toByteArray());
        }

        return chunks;
    }

    /**
     * Worked numbers for chunkSize 64: a first frame gets 64 - 2 - 4 - 6 - 2 - 2 - 2 - 2 = 44
     * bytes with a response code or 48 without, and later frames get 64 - 6 = 58. The 4 and 6
     * match the hex widths produced by encodeResponseCode and encodeLength.
     */
    private int payloadCapacity(int chunkSize, boolean isFirstFrame) {
        boolean hasResponseCode = (responseCode != null) && (responseCode != ResponseCode.Unknown);
        // Reserve room for framing overhead; the first frame also carries the header fields.
        return isFirstFrame ? (chunkSize - 2 - ( hasResponseCode ? 4 : 0) - 6 - 2 - 2 - 2 - 2) : (chunkSize - 2 - 2 - 2);
    }
}
