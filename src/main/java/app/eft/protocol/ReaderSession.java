/*
 * Drives one card-reader session. sendCommand builds a Frame for each outgoing message type and
 * sends its split pieces over the terminal's transport. handleResponse decodes each incoming
 * Frame, reports results to the EventDispatcher singleton and usually answers through sendCommand.
 * State kept across calls includes the buffer size set at initialisation, the pending-result flag,
 * the last 32-byte challenge and the flags of the shared-secret exchange after a financial
 * response. It also relays the reader's network traffic, through at most one bureau connection at
 * a time and HTTPS forwarding of post requests; reset clears the transaction and authentication
 * flags.
 */
package app.eft.protocol;

import static app.eft.protocol.EftLog.log;
import static app.eft.protocol.LogLevel.Debug;
import static app.eft.protocol.LogLevel.Full;
import static app.eft.protocol.LogLevel.Info;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import app.eft.protocol.Frame.FrameKind;
import app.eft.protocol.Frame.ResponseCode;

class ReaderSession {
    private final AbstractReader terminal;
    /**
     * Static, so one value covers every session; it is passed into the XML init request.
     */
    public static boolean usePostMessage = false;
    /**
     * Creates the bureau connection each time the reader sends a ConnectRequest.
     */
    private ConnectionFactory connectionFactory;
    /**
     * The single open bureau link, or null when none is open; the send, receive and disconnect
     * cases each check for null before using it.
     */
    private TimedConnection connection;
    /**
     * Last parsed financial result, held between a financial response and the reader's answer to
     * our challenge so that the verified result can be reported then.
     */
    private TransactionResult transaction;
    /**
     * Largest piece size for most outgoing frames; starts at 2048 and is replaced by the reader's
     * COMM_BUFFER_SIZE at initialisation, while init requests always split at 2048.
     */
    private int commBufferSize;
    /**
     * Selects the XML init request over the date-stamped binary one; false from construction.
     */
    private boolean useXml;
    /**
     * Set by a signature request or by the reader's own challenge, so the next financial response
     * triggers our challenge even without receipt data.
     */
    private boolean authInProgress;
    /**
     * Random bytes from our last SharedSecretChallengeRequest, kept to verify the reader's answer;
     * empty until the first challenge.
     */
    private byte[] challenge;
    /**
     * While true, handleResponse drops every frame except SharedSecretChallengeResponse.
     */
    private boolean awaitingReaderAuth;
    /**
     * Marks that the outstanding challenge belongs to a recovered transaction, so its outcome goes
     * to onTransactionMessage rather than endOfTransaction.
     */
    private boolean awaitingChallengeResponse;
    /**
     * Taken from the reader's init response and checked when the log-level reply arrives, to
     * decide whether to recover a result.
     */
    private boolean transactionResultPending;
    private final Charset charset;

    private final static byte[] EMPTY_BYTES = new byte[0];

    /**
     * Caches the terminal's charset for command text and XML replies, and starts with an empty
     * result and a 2048-byte buffer size.
     */
    public ReaderSession(AbstractReader terminal, ConnectionFactory connectionFactory) {
        this.terminal = terminal;
        charset = terminal.getCharset();
        this.connectionFactory = connectionFactory;
        this.challenge = EMPTY_BYTES;
        this.transaction = new TransactionResult(ByteUtils.emptyResult());
        this.commBufferSize = 2048;
        this.useXml = false;
    }

    public EventDispatcher getListener() {
        return EventDispatcher.getInstance();
    }

    public int getCommBufferSize() {
        return commBufferSize;
    }

    public EftPostman getChannel() {
        return terminal.getTransport();
    }

    /**
     * Starts the handshake: the reader's InitialisationResponse leads to the log-level request
     * and, if a result is pending, to recovery.
     */
    public void sendInitialisation() {
        sendCommand(Frame.MessageType.InitialisationRequest, null);
    }

    /**
     * Only the transaction and the three authentication flags are cleared; challenge, connection,
     * buffer size and the pending-result flag stay as they are.
     */
    public void reset() {
        this.transaction = new TransactionResult(ByteUtils.emptyResult());
        this.awaitingReaderAuth = false;
        this.authInProgress = false;
        this.awaitingChallengeResponse = false;
    }

    public void setCommBufferSize(final int commBufferSize) {
        this.commBufferSize = commBufferSize;
    }

    /**
     * Decodes the payload with the session charset into a map and acts on its topLevelElement
     * entry. Returns false for blank text, a missing or unknown top-level element, or a report
     * reply without a Success status and Data.
     */
    boolean handleXmlResponse(Frame message) {
        final String xmlString = new String(message.getData(), charset);
        if (ByteUtils.isBlank(xmlString)) {
            log(Info, "Error, blank xml in command response");
            return false;
        }
        final Map<String, String> values = XmlUtils.parseXmlToMap(xmlString);
        if (values.containsKey("topLevelElement")) {
            String action = values.get("topLevelElement");
            switch (action) {
                case "getReportResponse":
                    // The status check ignores case; the report data goes to the listener as text
                    // with no DeviceStatus.
                    if (values.get("StatusMessage").equalsIgnoreCase("Success") && values.containsKey("Data")) {
                        getListener().onResultReported(InfoType.EMVCONFIGURATION, values.get("Data"), null, terminal.getDevice());
                        return true;
                    }
                    log(Info, "getReportResponse received but no valid data");
                    return false;
                case "getBluetoothNameResponse":
                    // Bluetooth-name and status replies both wrap the whole map in a DeviceStatus
                    // and always count as handled.
                    DeviceStatus dsn = new DeviceStatus(values);
                    getListener().onResultReported(InfoType.BLUETOOTHNAME, null, dsn, terminal.getDevice());
                    return true;
                case "getStatusResponse":
                    DeviceStatus ds = new DeviceStatus(values);
                    getListener().onResultReported(InfoType.STATUS, null, ds, terminal.getDevice());
                    return true;
            }
        }
        log(Info, "Error, invalid xml in command response");
        return false;
    }

    /**
     * Builds one Frame for the message type, splits it into pieces of at most getCommBufferSize
     * bytes (2048 for init requests) and sends them over the terminal's transport. Returns the
     * transport's result, or false for types that send nothing. The signature-pending flag is
     * cleared first. Payloads and status codes are read from the "data" key, plus "Status" for
     * ReceiveResponse, so types that read data need a non-null map.
     */
    public boolean sendCommand(Frame.MessageType commandId, Map data) {
        boolean success = false;
        terminal.setSignaturePending(false);

        switch (commandId) {
            case CommandRequest:
                // Command text is encoded with the terminal's charset before splitting.
                success = getChannel().sendFrames(new Frame(commandId, String.valueOf(data.get("data")).getBytes(this.charset)).split(getCommBufferSize()));
                break;
            case IdleStateRequest:
                success = getChannel().sendFrames(new Frame(commandId, TerminalMessages.buildEmptyMessage(), ResponseCode.Unknown, FrameKind.SingleFrame).split(getCommBufferSize()));
                break;
            case SaleRequest:
            case RefundRequest:
            case SaleReversalRequest:
            case RefundReversalRequest:
                // A request that buildFinancialRequest rejects is logged and not sent, so the
                // method returns false.
                try {
                    success = getChannel().sendFrames(new Frame(commandId, TerminalMessages.buildFinancialRequest(data), ResponseCode.Unknown, FrameKind.SingleFrame).split(getCommBufferSize()));
                } catch (IllegalArgumentException e) {
                    log(Info, e.getMessage());
                }
                break;
            case InitialisationRequest: {
                if (useXml) {
                    log(Debug, "Init request with XML added. usePostMessage = " + usePostMessage);
                    final byte[] cmd = TerminalMessages.buildInitRequest("1.0", "2048", usePostMessage);
                    Frame frame = new Frame(commandId, cmd, ResponseCode.Unknown, FrameKind.SingleFrame);
                    success = getChannel().sendFrames(frame.split(2048));
                } else {
                    log(Debug, "Init request without XML.");
                    // The local time is formatted as 14 digits and parsed as one decimal number;
                    // any 14-digit value is below 10^14, which needs 47 bits, so 7 bytes (56 bits)
                    // are enough to hold it.
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
                    final String date = dateFormat.format(new Date());
                    Frame frame = new Frame(commandId, ByteUtils.toBytes(Long.parseLong(date), 7), ResponseCode.Unknown, FrameKind.SingleFrame);
                    success = getChannel().sendFrames(frame.split(2048));
                }
                break;
            }
            case FinancialInitialisationRequest:
                success = getChannel().sendFrames(new Frame(commandId, EMPTY_BYTES).split(getCommBufferSize()));
                break;
            case RecoverLostTransactionRequest:
                success = getChannel().sendFrames(new Frame(commandId, EMPTY_BYTES).split(getCommBufferSize()));
                break;
            case GetLogInfoRequest:
                success = getChannel().sendFrames(new Frame(commandId, EMPTY_BYTES).split(getCommBufferSize()));
                break;
            case ResetLogInfoRequest:
                // Nothing is sent, so the result stays false.
                EftLog.logMessage(commandId.toString() + " has not been implemented");
                break;
            case SetLogLevelRequest:
                // Expects an Integer under "data": the cast unboxes it, so another type throws
                // ClassCastException and null throws NullPointerException.
                int logLevel = (int) data.get("data");
                success = getChannel().sendFrames(new Frame(commandId, ByteUtils.toBytes(logLevel, 1), ResponseCode.Unknown, FrameKind.SingleFrame).split(getCommBufferSize()));
                break;
            case ConnectResponse: {
                // The code is parsed from the value's text and turned back into a ResponseCode, so
                // the integer values handleResponse passes survive the round trip.
                int errorOccurred = Integer.parseInt(data.get("data").toString());
                final Frame frame = new Frame(commandId, EMPTY_BYTES, ResponseCode.getStatus(errorOccurred), FrameKind.SingleFrame);
                success = getChannel().sendFrames(frame.split(getCommBufferSize()));
                break;
            }
            case SendResponse: {
                int errorOccurred = Integer.parseInt(data.get("data").toString());
                final Frame frame = new Frame(commandId, EMPTY_BYTES, ResponseCode.getStatus(errorOccurred), FrameKind.SingleFrame);
                success = getChannel().sendFrames(frame.split(getCommBufferSize()));
                break;
            }
            case ReceiveResponse: {
                // The page follows a 4-byte length, so an empty page still adds a length of zero;
                // a null page sends only the status with an empty payload.
                final byte[] page = (byte[]) data.get("data");
                int errorOccurred = Integer.parseInt(data.get("Status").toString());
                final Frame frame = new Frame(Frame.MessageType.ReceiveResponse, EMPTY_BYTES, ResponseCode.getStatus(errorOccurred), FrameKind.SingleFrame);
                if (page != null) {
                    frame.writePayload(ByteUtils.toBytes(page.length, 4));
                    frame.writePayload(page);
                }
                success = getChannel().sendFrames(frame.split(getCommBufferSize()));
                break;
            }
            case DisconnectResponse: {
                int errorOccurred = Integer.parseInt(data.get("data").toString());
                final Frame frame = new Frame(commandId, EMPTY_BYTES, ResponseCode.getStatus(errorOccurred), FrameKind.SingleFrame);
                success = getChannel().sendFrames(frame.split(getCommBufferSize()));
                break;
            }
            case SignatureRequiredResponse: {
                boolean isSigned = (boolean) data.get("data");
                // An unsigned receipt is answered with EFT_INVALID_SIGNATURE instead of success.
                success = getChannel().sendFrames(new Frame(commandId, EMPTY_BYTES, isSigned ? ResponseCode.EFT_SUCCESS : ResponseCode.EFT_INVALID_SIGNATURE, FrameKind.SingleFrame).split(getCommBufferSize()));
                break;
            }
            case Unknown:
                EftLog.logMessage(commandId.toString() + " what is happening?");
                break;
            case SharedSecretChallengeResponse: {
                final byte[] challengeData = (byte[]) data.get("data");
                // The answer is derived from the device's pairing code and the random bytes the
                // reader sent.
                byte[] response = TerminalMessages.buildSecretChallenge(terminal.getDevice().getPairingCode(), challengeData);
                success = getChannel().sendFrames(new Frame(commandId, response, ResponseCode.EFT_SUCCESS, FrameKind.SingleFrame).split(getCommBufferSize()));
                break;
            }
            case SharedSecretChallengeRequest: {
                // A fresh 32-byte challenge replaces the stored one. awaitingReaderAuth is set
                // after sending, so every frame except the reader's answer is dropped until it is
                // verified.
                challenge = Checksum.randomBytes(32);
                final byte[] response = TerminalMessages.buildSharedSecretRequest(challenge);
                success = getChannel().sendFrames(new Frame(Frame.MessageType.SharedSecretChallengeRequest, response, ResponseCode.Unknown, FrameKind.SingleFrame).split(getCommBufferSize()));
                awaitingReaderAuth = true;
                break;
            }
        }
        return success;
    }

    /**
     * Dispatches one decoded frame by message type, updates session state, reports to the
     * dispatcher and often replies through sendCommand. Returns that send's result where a reply
     * is sent, and otherwise the value each case sets, which stays false for idle, reset-log and
     * non-recovering log-level replies.
     */
    public boolean handleResponse(Frame pkt) {
        terminal.setSignaturePending(false);

        // While our challenge is outstanding, anything but the reader's answer is dropped, so this
        // continues until a verified answer or a reset clears the flag.
        if (awaitingReaderAuth && pkt.getMessageType() != Frame.MessageType.SharedSecretChallengeResponse) {
            log(Info, "Ignoring card reader because it hasn't authenticated itself properly");
            return false;
        }
        EftLog.logMessage("Decoding: " + pkt.getMessageType().name());

        boolean success = false;
        switch (pkt.getMessageType()) {
            case InitialisationResponse: {
                final Map<String, String> msg = TerminalMessages.parseInitResponse(pkt);
                log(LogLevel.Full, "InitialisationResponse: " + msg);
                final StatusInfo status = new StatusInfo(msg);
                getListener().currentTransactionStatus(status, terminal.getDevice());

                // When ByteUtils.hasValue rejects the entry the size falls back to 2048; a
                // non-numeric value makes Integer.parseInt throw out of this method.
                String commBufferSize = msg.get("COMM_BUFFER_SIZE");
                if (ByteUtils.hasValue(commBufferSize)) {
                    setCommBufferSize(Integer.parseInt(commBufferSize));
                } else {
                    setCommBufferSize(2048);
                }

                // Boolean.parseBoolean treats anything other than true, in any case, as false.
                String cardReaderResultPending = msg.get("TransactionResultPending");
                if (ByteUtils.hasValue(cardReaderResultPending)) {
                    this.transactionResultPending = Boolean.parseBoolean(cardReaderResultPending);
                } else {
                    this.transactionResultPending = false;
                }

                // The init reply is always answered with the configured log level; the
                // SetLogLevelResponse case then decides whether to recover a pending result.
                success = sendCommand(Frame.MessageType.SetLogLevelRequest, ByteUtils.toMap(Settings2.getLogLevel().getLevel()));
                break;
            }
            case IdleStateResponse: {
                // Frees the transport for the next send; no reply is sent, so this returns false.
                getChannel().setSending(false);
                break;
            }
            case CommandResponse:
                boolean succ = handleXmlResponse(pkt);
                getChannel().setSending(false);
                success = succ;
                break;
            case EventInfoResponse: {
                final Map<String, String> msgs = TerminalMessages.parseEftDetailResponse(pkt);
                final StatusInfo status = new StatusInfo(msgs);
                // Each progress event updates whether the terminal may cancel before it is passed
                // on.
                terminal.setCancelAllowed(status.isCancelAllowed());
                getListener().currentTransactionStatus(status, terminal.getDevice());
                success = true;
                break;
            }
            case RefundResponse:
            case RefundReversalResponse:
            case SaleResponse:
            case SaleReversalResponse: {
                // The reader rejected our shared secret, so an error result ends the transaction
                // and no challenge is sent.
                switch (pkt.getResponseCode()) {
                    case EFT_SHARED_SECRET_INVALID:
                        log(Info, "Card reader was unable to authenticate us (mismatch in shared secrets).");
                        getListener().endOfTransaction(new TransactionResult(ByteUtils.sharedSecretInvalidResult()), terminal.getDevice());
                        awaitingReaderAuth = false;
                        success = sendCommand(Frame.MessageType.GetLogInfoRequest, new HashMap());
                        break;
                    default:
                        log(Info, "Authenticating pos.");
                        try {
                            // A response that fails to parse is replaced by the empty result
                            // instead of aborting the exchange.
                            transaction = new TransactionResult(TerminalMessages.parseFinancialResponse(pkt));
                        } catch (Exception e) {
                            log(Debug, "Unable to parse the financial transaction.");
                            transaction = new TransactionResult(ByteUtils.emptyResult());
                        }

                        // The result is held back and our own challenge sent when a signature
                        // request or reader challenge came first, or when either receipt is
                        // non-blank; the verified answer reports it later. Otherwise the
                        // transaction ends at once and the device logs are requested.
                        if (authInProgress || !ByteUtils.isBlank(transaction.getMerchantReceiptData()) || !ByteUtils.isBlank(transaction.getCustomerReceiptData())) {
                            authInProgress = false;
                            success = sendCommand(Frame.MessageType.SharedSecretChallengeRequest, new HashMap());
                        } else {
                            getListener().endOfTransaction(transaction, terminal.getDevice());
                            awaitingReaderAuth = false;
                            // GetLogInfoRequest reads no data, so null is accepted here.
                            success = sendCommand(Frame.MessageType.GetLogInfoRequest, null);
                        }
                        break;
                }
                break;
            }
            case FinancialInitialisationResponse: {
                // Reports the parsed result straight away with no challenge; a parse failure
                // stores the empty result but reports nothing, and the case still returns true.
                getChannel().setSending(false);
                try {
                    transaction = new TransactionResult(TerminalMessages.parseFinancialResponse(pkt));
                    getListener().endOfTransaction(transaction, terminal.getDevice());
                    awaitingReaderAuth = false;
                } catch (Exception e) {
                    log(Debug, "Unable to parse the financial transaction.");
                    transaction = new TransactionResult(ByteUtils.emptyResult());
                }
                success = true;
                break;
            }
            // Follows the same flow as a financial response, but results go to
            // onTransactionMessage, and awaitingChallengeResponse routes the challenge outcome the
            // same way.
            case RecoverLostTransactionResponse: {
                switch (pkt.getResponseCode()) {
                    case EFT_SHARED_SECRET_INVALID:
                        log(Info, "Card reader was unable to authenticate us (mismatch in shared secrets).");
                        getListener().onTransactionMessage(new TransactionResult(ByteUtils.sharedSecretInvalidResult()), terminal.getDevice());
                        awaitingReaderAuth = false;
                        success = sendCommand(Frame.MessageType.GetLogInfoRequest, new HashMap());
                        break;
                    default:
                        log(Info, "Authenticating pos.");
                        try {
                            transaction = new TransactionResult(TerminalMessages.parseFinancialResponse(pkt));
                            // Only a parsed result clears the pending flag; a parse failure leaves
                            // it set.
                            this.transactionResultPending = false;
                        } catch (Exception e) {
                            log(Debug, "Unable to parse the financial transaction.");
                            transaction = new TransactionResult(ByteUtils.emptyResult());
                        }

                        if (authInProgress || !ByteUtils.isBlank(transaction.getMerchantReceiptData()) || !ByteUtils.isBlank(transaction.getCustomerReceiptData())) {
                            authInProgress = false;
                            awaitingChallengeResponse = true;
                            success = sendCommand(Frame.MessageType.SharedSecretChallengeRequest, new HashMap());
                        } else {
                            getListener().onTransactionMessage(transaction, terminal.getDevice());
                            awaitingReaderAuth = false;
                            success = sendCommand(Frame.MessageType.GetLogInfoRequest, null);
                        }
                        break;
                }
                break;
            }
            case ConnectRequest: {
                // Any earlier bureau link is closed before a new one is made; the reply is
                // EFT_CONNECT_ERROR when the factory returns null or connect fails.
                ResponseCode errorCode = ResponseCode.EFT_CONNECT_ERROR;
                DeviceInfo2 deviceInfo2 = TerminalMessages.parseBureauConnection(pkt);
                if (connection != null) {
                    connection.disconnect();
                    connection = null;
                }
                connection = connectionFactory.create(deviceInfo2);

                if (connection != null) {
                    errorCode = connection.connect() ? ResponseCode.EFT_SUCCESS : ResponseCode.EFT_CONNECT_ERROR;
                }
                success = sendCommand(Frame.MessageType.ConnectResponse, ByteUtils.toMap(errorCode.getValue()));
                break;
            }
            case ReceiveRequest: {
                // Read the available data from the bureau connection and send it back with a status
                ResponseCode result = ResponseCode.EFT_PROCESSING_ERROR;
                // With no open connection the map holds only Status, so the reply carries
                // EFT_PROCESSING_ERROR and no page.
                Map map = new HashMap();
                if (connection != null) {
                    final Packet dataBlock = TerminalMessages.parseReceiveRequest(pkt);
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    result = ResponseCode.EFT_SUCCESS;
                    // The reader gives the timeout in seconds; for example, 30 becomes 30000 ms on
                    // the socket.
                    connection.setSocketTimeout(dataBlock.getTimeout() * 1000);               //seconds to millis
                    byte[] buffer = new byte[1024];
                    int bytesRead;
                    // Reads 1024-byte chunks until a read returns zero or less or throws; after an
                    // IOException, whatever was already read is kept.
                    do {
                        try {
                            bytesRead = connection.read(buffer);
                            if (bytesRead > 0) {
                                stream.write(buffer, 0, bytesRead);
                            }
                        } catch (IOException ex) {
                            log(Debug, "Unable to read from internet connection. Reason: " + ex.getMessage());
                            bytesRead = -1;
                        }
                    } while (bytesRead > 0);

                    // Nothing read is reported as EFT_RECEIVING_ERROR, and the empty page is still
                    // sent with a zero length.
                    if (stream.size() <= 0) {
                        result = ResponseCode.EFT_RECEIVING_ERROR;
                    }
                    map = ByteUtils.toMap(stream.toByteArray());
                }
                map.put("Status", result.getValue());
                success = sendCommand(Frame.MessageType.ReceiveResponse, map);
                break;
            }
            case SendRequest: {
                // Send the data over the bureau connection
                ResponseCode result = ResponseCode.EFT_SENDING_ERROR;
                // Success needs an open connection and a write that returns true; an IOException
                // leaves EFT_SENDING_ERROR in place.
                if (connection != null) {
                    boolean done = false;
                    Packet dataBlock = TerminalMessages.parseSendRequest(pkt);
                    connection.setTimeout(dataBlock.getTimeout() * 1000);  //seconds to millis
                    try {
                        done = connection.write(dataBlock.getData());
                    } catch (IOException ex) {
                        log(Debug, "Unable to write to internet connection. Reason: " + ex.getMessage());
                    }
                    if (done) {
                        result = ResponseCode.EFT_SUCCESS;
                    }
                }
                success = sendCommand(Frame.MessageType.SendResponse, ByteUtils.toMap(result.getValue()));
                break;
            }
            case DisconnectRequest: {
                // Disconnect from the bureau
                ResponseCode errorOccurred = ResponseCode.EFT_PROCESSING_ERROR;
                // The link is dropped even when disconnect reports failure; with no link the reply
                // is EFT_PROCESSING_ERROR.
                if (connection != null) {
                    errorOccurred = connection.disconnect() ? ResponseCode.EFT_SUCCESS : ResponseCode.EFT_PROCESSING_ERROR;
                    connection = null;
                }
                success = sendCommand(Frame.MessageType.DisconnectResponse, ByteUtils.toMap(errorOccurred.getValue()));
                break;
            }

            case SignatureRequiredRequest: {
                // Marks a signature round so the coming financial response is challenged; the
                // reader gets its answer when sendCommand is later called with
                // SignatureRequiredResponse.
                authInProgress = true;
                Map<String, String> params = TerminalMessages.parseReceiptResponse(pkt);
                terminal.setSignaturePending(true);
                ReceiptResponse receiptResponse = new ReceiptResponse(params);
                getListener().signatureRequired(receiptResponse, terminal.getDevice());
                success = true;
                break;
            }

            // Replays the reader's raw HTTP request over HTTPS. The headers end at the first blank
            // line, the path comes from the request line, and the host and port come from the
            // parsed request. The reply, or an error status, goes back as a ReceiveResponse.
            case PostRequest: {
                log(Debug, "Processing PostRequest");
                final PaymentPayload postRequest = TerminalMessages.parsePostRequest(pkt);
                String headers = extractHeaders(postRequest.getPayload());
                byte[] body = extractBody(postRequest.getPayload(), headers);
                String requestUrl = buildUrl(postRequest, headers);
                CommandResponse response;
                HttpsURLConnection httpConnection = null;

                try {
                    httpConnection = (HttpsURLConnection) HttpTransport.post(requestUrl, body);
                    response = buildHttpResponse(HttpTransport.readResponse(httpConnection));
                } catch (Exception e) {
                    log(Debug, "Caught exception in post code: " + e.toString());
                    response = new CommandResponse(ResponseCode.EFT_PROCESSING_ERROR);
                } finally {
                    if (httpConnection != null)
                        httpConnection.disconnect();
                }

                success = sendCommand(Frame.MessageType.ReceiveResponse, response.toMap());
                break;
            }

            // Answers the closing GetLogInfoRequest of the financial and recovery paths, passing
            // the log text on and freeing the transport.
            case GetLogInfoResponse: {
                String logInfo = TerminalMessages.parseLoggingInfo(pkt);
                getListener().onDeviceLogs(logInfo, terminal.getDevice());
                getChannel().setSending(false);
                success = true;
                break;
            }
            case SetLogLevelResponse: {
                log(Full, "Succesfully set the logging level");
                // With a pending result the session either recovers it, keeping the transport busy
                // until the recovery response, or notifies the dispatcher and frees the transport.
                if (transactionResultPending) {
                    log(Full, "There is a pending TransactionResult");
                    if (Settings2.ConnectionOptions.autoRecoverTransactionResult) {
                        log(Full, "Auto recovering the TransactionResult");
                        success = sendCommand(Frame.MessageType.RecoverLostTransactionRequest, new HashMap());
                    } else {
                        log(Full, "Not auto recovering the TransactionResult. Set HapiManager.Settings.autoRecoverTransactionResult to true to recover the transaction automatically.");
                        getListener().onDeviceMessage(terminal.device);
                        getChannel().setSending(false);
                    }
                } else {
                    getChannel().setSending(false);
                }
                break;
            }
            case ResetLogInfoResponse: {
                EftLog.logMessage(pkt.getMessageType().toString() + " has not been implemented");
                getChannel().setSending(false);
                break;
            }
            case SharedSecretChallengeRequest: {
                // A reader that challenges us also sets authInProgress, so the next financial
                // response is challenged in turn.
                authInProgress = true;
                final byte[] serverRandomNum = TerminalMessages.parseRandomNumber(pkt);
                success = sendCommand(Frame.MessageType.SharedSecretChallengeResponse, ByteUtils.toMap(serverRandomNum));
                break;
            }
            case SharedSecretChallengeResponse: {
                // Verify the card reader's answer to our challenge
                byte[] clientRandomNum, serverRandomNum;
                try {
                    // If parsing fails, or the second value cannot be fetched, empty arrays are
                    // used and handed to verification.
                    Map map = TerminalMessages.parseMxZxInfo(pkt);
                    clientRandomNum = (byte[]) map.get(FieldRule.Mx_INFO_DATA.getName());
                    try {
                        serverRandomNum = (byte[]) map.get(FieldRule.Zx_INFO_DATA.getName());
                    } catch (Exception e) {
                        log(Debug, "This exception is handled. Card reader has not been configured with a shared secret");
                        serverRandomNum = EMPTY_BYTES;
                    }
                } catch (Exception e) {
                    clientRandomNum = EMPTY_BYTES;
                    log(Debug, "This exception is handled. Card reader has not been configured with a shared secret");
                    serverRandomNum = EMPTY_BYTES;
                }
                try {
                    // Checks the reply against our stored challenge, both values from the reader
                    // and the key made from the pairing code; only a pass reports the held
                    // transaction and requests the logs.
                    boolean verified = Checksum.verifyChallenge(challenge, clientRandomNum, serverRandomNum, ByteUtils.toKeyBytes(terminal.getDevice().getPairingCode()));
                    if (verified) {
                        log(Info, "Card reader authenticated.");
                        if (awaitingChallengeResponse) {
                            getListener().onTransactionMessage(transaction, terminal.getDevice());
                            awaitingChallengeResponse = false;
                        } else {
                            getListener().endOfTransaction(transaction, terminal.getDevice());
                        }
                        awaitingReaderAuth = false;
                        success = sendCommand(Frame.MessageType.GetLogInfoRequest, null);
                    } else {
                        // awaitingReaderAuth stays true here, so later frames are ignored until a
                        // reset.
                        log(Info, "Card reader failed to authenticate it self properly. We will now ignore the card reader");
                        if (awaitingChallengeResponse) {
                            getListener().onTransactionMessage(new TransactionResult(ByteUtils.authenticationFailedResult()), terminal.device);
                            awaitingChallengeResponse = false;
                        } else {
                            getListener().endOfTransaction(new TransactionResult(ByteUtils.authenticationFailedResult()), terminal.getDevice());
                        }
                    }
                } catch (Exception e) {
                    // An exception during verification is treated like a failed check and also
                    // leaves awaitingReaderAuth set.
                    log(Info, "Unable to authenticate card reader. We will now ignore the card reader");
                    if (awaitingChallengeResponse) {
                        getListener().onTransactionMessage(new TransactionResult(ByteUtils.authenticationFailedResult()), terminal.device);
                        awaitingChallengeResponse = false;
                    } else {
                        getListener().endOfTransaction(new TransactionResult(ByteUtils.authenticationFailedResult()), terminal.getDevice());
                    }
                    success = false;
                }
                break;
            }
            default:
                // Unknown types are logged and return false.
                EftLog.logMessage(pkt.getMessageType().toString() + " unknown!!!!");
                success = false;
                break;
        }
        return success;
    }

    /**
     * Decodes with the platform default charset and keeps everything before the first CRLF CRLF;
     * with no blank line, the whole payload counts as headers.
     */
    private String extractHeaders(byte[] payload) {
        String full = new String(payload);
        return full.split("\r\n\r\n")[0];
    }

    /**
     * Skips the header text plus the 4 separator bytes, clamped to the payload length so that a
     * payload with no body yields an empty array. For example, 40 header characters in a 100-byte
     * payload leave a 56-byte body; the offset assumes one byte per header character.
     */
    private byte[] extractBody(byte[] payload, String headers) {
        int offset = Math.min(headers.length() + 4, payload.length);
        byte[] body = new byte[payload.length - offset];
        System.arraycopy(payload, offset, body, 0, payload.length - offset);
        return body;
    }

    /**
     * The second space-separated token of the request line is the path: the line POST /pay
     * HTTP/1.1 yields /pay, appended after host and port. A request line with no space gives an
     * empty path.
     */
    private String buildUrl(final PaymentPayload postRequest, String headers) {
        String[] fields = headers.split("\r\n");
        String[] cmd = fields[0].split(" ");
        String endPoint = cmd.length > 1 ? cmd[1] : "";
        String url = "https://" + postRequest.getHost() + ":" + postRequest.getPort() + endPoint;
        log(Debug, "http request: " + url);
        return url;
    }

    /**
     * Builds a minimal reply with only a status line and a blank line, dropping the remote
     * headers, then appends the body; for example, 200 with OK gives a 19-byte prefix.
     */
    private CommandResponse buildHttpResponse(HttpResponse httpResponse) {
        CommandResponse response;

        // first line of response is status + message, then headers
        String responseMsg = MessageFormat.format("HTTP/1.1 {0} {1}\r\n\r\n", httpResponse.getStatusCode(), httpResponse.getMessage());
        log(Debug, responseMsg);

        byte[] responseMsgBytes = responseMsg.getBytes();
        byte[] data = new byte[responseMsgBytes.length + httpResponse.getBody().length];
        ResponseCode status = ResponseCode.EFT_SUCCESS;
        // An empty body turns the status into EFT_RECEIVING_ERROR, and the prefix is not copied.
        if (httpResponse.getBody().length > 0) {
            System.arraycopy(responseMsgBytes, 0, data, 0, responseMsgBytes.length);
            System.arraycopy(httpResponse.getBody(), 0, data, responseMsgBytes.length, httpResponse.getBody().length);
        } else {
            status = ResponseCode.EFT_RECEIVING_ERROR;
        }
        response = new CommandResponse(status, data);
        return response;
    }

    // Outcome of a forwarded HTTPS post, sent back to the card reader.
    private class CommandResponse {
        private ResponseCode status;
        private byte[] body;

        CommandResponse(ResponseCode status) {
            this.status = status;
        }

        CommandResponse(ResponseCode status, byte[] body) {
            this.status = status;
            this.body = body;
        }

        /**
         * A processing error carries only Status; any other status wraps the body with
         * ByteUtils.toMap and adds Status, the two keys sendCommand reads for ReceiveResponse.
         */
        Map<String, Object> toMap() {
            Map<String, Object> map;
            switch (status) {
                case EFT_PROCESSING_ERROR:
                    map = new HashMap<>();
                    map.put("Status", ResponseCode.EFT_PROCESSING_ERROR.getValue());
                    break;
                default:
                    map = ByteUtils.toMap(body);
                    map.put("Status", status.getValue());
                    break;
            }
            return map;
        }
    }
}
