/*
 * Simulates a payment terminal for a SimulatedConnection. appendMessage merges the frames of one
 * incoming message, nextMessages turns the merged message into the frames the terminal would send
 * back, and clearMessage must run before the next message starts or its frames would be merged
 * into the old one. A sale, refund or reversal request issues a random challenge and records the
 * type, amount, currency and the outcome coded in the amount. The client's challenge answer, the
 * host connect, send, receive and disconnect exchanges and the signature answer then each advance
 * that recorded state one step.
 */
package app.eft.protocol;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Handles the logic of each transaction type and mimics a payment terminal.
 */
@SuppressWarnings("unchecked")
class TransactionProcessor {

    private SimulatedConnection connection;

    private TransactionType transactionType;

    private int amount;

    private String reference;

    private Currency currency;

    /**
     * 32 random bytes sent in the challenge request and checked against the client's answer in the
     * SharedSecretChallengeResponse case.
     */
    private byte[] challenge;

    private TransactionResult2 approvalStatus;

    private VerificationMethod authMethod;

    private boolean cashbackRequested;

    /**
     * Set when the hundreds digit of the amount is 3, and passed on to the final financial
     * responses.
     */
    private boolean offline;

    /**
     * Set by an invalid signature; the next DisconnectResponse consumes it and answers with a
     * declined void instead of the normal result.
     */
    private boolean voidPending = false;

    private Frame currentMessage;

    public TransactionProcessor(final SimulatedConnection connection) {
        this.connection = connection;
        this.currentMessage = null;
    }

    /**
     * The first frame is kept whole, header included; later frames only add their payload to it,
     * so their own header fields are dropped and the first Frame object is changed in place.
     */
    public void appendMessage(final Frame frame) {
        if (currentMessage == null) {
            currentMessage = frame;

        } else {
            byte[] mergedPayload = new byte[currentMessage.payload.length + frame.payload.length];
            System.arraycopy(currentMessage.payload, 0, mergedPayload, 0, currentMessage.payload.length);
            System.arraycopy(frame.payload, 0, mergedPayload, currentMessage.payload.length, frame.payload.length);
            currentMessage.payload = mergedPayload;
        }
    }

    public void parseFinancialRequest(final Frame frame) {

        // Payload read in order: 2 currency bytes, 4 amount bytes, 1 counter byte that is read and
        // ignored, 1 reference length byte, then that many reference characters.
        ByteArrayInputStream stream = new ByteArrayInputStream(frame.payload);

        this.offline = false;
        this.cashbackRequested = false;
        byte[] currency = new byte[2];
        stream.read(currency, 0, 2);
        this.currency = Currency.getCurrency((int) Bytes.toLong(currency));

        byte[] transAmount = new byte[4];
        stream.read(transAmount, 0, 4);
        amount = Bytes.toInt(transAmount);
        // Decode a result from the final digits of the transAmount
        String amnt = "" + amount;
        int result = 0;
        int secondResult = 0;
        if (amnt.length() > 2) {
            result = amnt.charAt(amnt.length() - 3) - '0';
        }

        this.approvalStatus = TransactionResult2.AUTHORISED;
        switch (result) {
            case 0:
                this.approvalStatus = TransactionResult2.AUTHORISED;
                break;
            case 1:
                this.approvalStatus = TransactionResult2.DECLINED;
                break;
            case 2:
                this.approvalStatus = TransactionResult2.PARTIALLY_APPROVED;
                break;
            case 3:
                this.offline = true;
                break;
            // Digits 4 to 9 land here and keep the AUTHORISED default.
            default:
                break;
        }
        // Set the authentication method based on the initial 01 or 02
        if (amnt.length() > 3) {
            secondResult = amnt.charAt(amnt.length() - 4) - '0';
            if (secondResult == 2) {
                // Only ever set here; it is cleared on each parse and after the cashback result is sent.
                this.cashbackRequested = true;
            }
        }

        // Any thousands digit other than 1, including a missing one, leaves SIGNATURE.
        this.authMethod = VerificationMethod.SIGNATURE;
        if (secondResult == 1) {
            this.authMethod = VerificationMethod.PIN;
        }

        byte[] transCounter = new byte[1];
        stream.read(transCounter, 0, 1);

        byte[] referenceLength = new byte[1];
        stream.read(referenceLength, 0, 1);
        reference = Bytes.readString(stream, Bytes.toInt(referenceLength), DataEncoding.ALPHA);
    }

    public boolean isLengthValid() {
        // Compares the length declared in the first frame's header with the merged payload, so it
        // is meaningful only after every frame of a message has been appended.
        return Bytes.decodeLength(currentMessage.lengthBytes) == currentMessage.payload.length;
    }

    /**
     * Keys HMAC-SHA256 with the secret and hashes 32 fresh random bytes followed by the received
     * random number, returning both the random bytes and the 32-byte digest; returns null when
     * hashing throws.
     */
    private static Checksum.CipherResult computeHmac(byte[] secretCode, byte[] randomNumber) {
        Mac mac = null;
        try {
            mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secretCode, "HmacSHA256"));
        } catch (Exception e) {
            Logger.debug("No such algorithm " + e.getMessage());
        }

        SecureRandom randomOrgGenerator = new SecureRandom();
        byte[] randomOrgBytes = new byte[32];
        randomOrgGenerator.nextBytes(randomOrgBytes);

        Checksum.CipherResult result = null;

        try {
            mac.update(randomOrgBytes);
            mac.update(randomNumber);
            byte[] hash = mac.doFinal();

            result = new Checksum.CipherResult(randomOrgBytes, hash);

            mac.reset();  //Clear state for future calls

        } catch (Exception e) {
            Logger.debug("Unable to hash sharedSecret " + e.getMessage());
        }
        return result;
    }

    /** Creates the secret challenge expected by the EFT_S-client from the pairing code. **/
    private byte[] buildSecretChallenge(final String secret, final byte[] randomNumber) {

        // A normal run writes the random byte count as a 2-byte field from Bytes.toBytes, the 32
        // random bytes, the digest length the same way, then the 32-byte digest, 68 bytes in all;
        // if a step throws, the bytes written so far are returned, possibly none.
        ByteArrayOutputStream stream = new ByteArrayOutputStream();

        byte[] pairingCode = Bytes.parse(secret);
        try {
            Checksum.CipherResult results = computeHmac(pairingCode, randomNumber);
            int randomNumberLen = results.randomNumber.length;
            int messageDigestLen = results.digest.length;

            byte[] randomNumberLenBytes = Bytes.toBytes(randomNumberLen, 2);
            stream.write(randomNumberLenBytes, 0, randomNumberLenBytes.length);
            stream.write(results.randomNumber, 0, results.randomNumber.length);

            byte[] messageDigestLenBytes = Bytes.toBytes(messageDigestLen, 2);
            stream.write(messageDigestLenBytes, 0, messageDigestLenBytes.length);
            stream.write(results.digest, 0, results.digest.length);

        } catch (Exception e) {
            Logger.log(LogLevel.Debug, "Unable to create secretChallenge " + e.getMessage());
        }

        return stream.toByteArray();
    }

    public List<Frame> nextMessages() {
        List<Frame> responses = new ArrayList<>();

        // Call only after appendMessage; with no current message the type lookup fails.
        switch (currentMessage.getMessageType()) {

            case SetLogLevelRequest: {

                responses.add(EftMessages.setLogLevelResponse);
                break;
            }
            case InitialisationRequest: {

                responses.add(EftMessages.initialisationResponse);
                break;
            }
            case CommandRequest: {

                responses.add(EftMessages.setBluetoothNameResponse);
                break;
            }
            case GetLogInfoRequest: {

                responses.add(EftMessages.logInfoResponse);
                break;
            }
            case IdleStateRequest: {

                // No need to respond to keep alives.
                break;
            }
            case SharedSecretChallengeRequest: {

                // The client's random number is answered with a proof that buildSecretChallenge
                // derives from the device's pairing code.
                byte[] randomNumber = TerminalMessages.parseRandomNumber(currentMessage);

                byte[] randomOrg = buildSecretChallenge(connection.getDevice().getPairingCode(), randomNumber);
                responses.add(new Frame(Frame.MessageType.SharedSecretChallengeResponse, randomOrg, Frame.ResponseCode.EFT_SUCCESS, Frame.FrameKind.SingleFrame));

                break;
            }
            case FinancialInitialisationRequest: {
                responses.add(EftMessages.connectingToHostResponse);
                responses.add(EftMessages.connectRequest);
                // Clears the recorded type; a later sale, refund or reversal request sets it
                // again.
                this.transactionType = TransactionType.UNDEFINED;
                break;
            }
            // These cases walk the simulated host exchange one step per client reply: connect is
            // answered with send, send with receive, and receive with disconnect.
            case ConnectResponse: {
                responses.add(EftMessages.sendingDataToHostResponse);
                responses.add(EftMessages.sendRequest);
                break;
            }
            case SendResponse: {
                responses.add(EftMessages.waitingForHostReceiveResponse);
                responses.add(EftMessages.receiveRequest);
                break;
            }
            case ReceiveResponse: {
                responses.add(EftMessages.disconnectingFromHostResponse);
                responses.add(EftMessages.disconnectRequest);
                break;
            }
            case DisconnectResponse: {

                if (voidPending) {
                    voidPending = false;
                    // Decline the void that follows an invalid signature
                    TransactionType voidType = this.transactionType == TransactionType.SALE ? TransactionType.VOID_SALE : TransactionType.VOID_REFUND;
                    responses.add(EftMessages.buildFinancialResponse(amount, reference, voidType, currency, TransactionResult2.DECLINED, authMethod, false, offline));
                    break;
                }

                // PIN transactions finish here; SIGNATURE ones first ask for a signature and
                // finish in the SignatureRequiredResponse case.
                if (authMethod == VerificationMethod.SIGNATURE) {
                    responses.add(EftMessages.waitingForSignatureResponse);
                    responses.add(EftMessages.buildSignatureRequest(amount, this.transactionType, this.currency));

                } else {
                    responses.add(EftMessages.buildFinancialResponse(amount, reference, this.transactionType, this.currency, approvalStatus, authMethod, false, offline));
                }
                break;
            }
            case SignatureRequiredResponse: {

                // A rejected signature starts another host connect cycle and sets voidPending, so
                // the DisconnectResponse that ends it sends the declined void.
                if (currentMessage.getResponseCode() == Frame.ResponseCode.EFT_INVALID_SIGNATURE) { // Invalid signature
                    responses.add(EftMessages.connectingToHostResponse);
                    responses.add(EftMessages.connectRequest);
                    voidPending = true;

                } else {
                    responses.add(EftMessages.buildFinancialResponse(amount, reference, this.transactionType, currency, approvalStatus, authMethod, false, false));
                }
                break;
            }
            case SharedSecretChallengeResponse: {

                // The two info fields are taken by name from the parsed tags and checked against
                // the stored challenge.
                Map tags = TerminalMessages.parseMxZxInfo(currentMessage);

                byte[] mxInfo = (byte[]) tags.get(FieldRule.Mx_INFO_DATA.getName());
                byte[] zxInfo = (byte[]) tags.get(FieldRule.Zx_INFO_DATA.getName());

                // Key for checking the client's answer to the challenge
                byte[] DWKey = Bytes.parse("0102030405060708091011121314151617181920212223242526272829303132");

                if (Checksum.verifyChallenge(challenge, mxInfo, zxInfo, DWKey)) {

                    // With cashback requested, the final response goes out at once with its
                    // seventh argument true, and the flag is cleared so a later transaction does
                    // not reuse it.
                    if (cashbackRequested) {
                        responses.add(EftMessages.buildFinancialResponse(amount, reference, transactionType, currency, approvalStatus, authMethod, true, offline));
                        cashbackRequested = false;

                    } else {
                        responses.add(EftMessages.waitingForCardResponse);

                        // Both paths end in connectRequest, which starts the host cycle handled
                        // from the ConnectResponse case onward.
                        if (authMethod == VerificationMethod.PIN) {
                            responses.add(EftMessages.waitingForPinResponse);
                            responses.add(EftMessages.pinEntryCompletedResponse);
                            responses.add(EftMessages.connectingToHostResponse);
                            responses.add(EftMessages.connectRequest);

                        } else {
                            responses.add(EftMessages.waitingForAmountValidationResponse);
                            responses.add(EftMessages.connectingToHostResponse);
                            responses.add(EftMessages.connectRequest);
                        }
                    }

                } else { // The EFT_Client couldn't calculate the same sharedSecret
                    // A failed check ends the exchange with the canned shared secret failure
                    // response.
                    responses.add(EftMessages.sharedSecretInvalidSale);
                }
                break;
            }
            case SaleRequest: {
                responses.add(EftMessages.authenticatingResponse);
                // A new challenge is drawn for each request, so an answer to an earlier challenge
                // fails the later check.
                challenge = Checksum.randomBytes(32);
                responses.add(EftMessages.buildSharedSecretChallengeRequest(challenge));
                transactionType = TransactionType.SALE;
                // Runs after the type is set; parseFinancialRequest leaves the type alone and fills in
                // amount, currency and the simulated outcome.
                parseFinancialRequest(currentMessage);
                break;
            }
            // Refund and the two reversal requests follow the sale pattern and differ only in the
            // recorded transaction type.
            case RefundRequest: {
                responses.add(EftMessages.authenticatingResponse);
                challenge = Checksum.randomBytes(32);
                responses.add(EftMessages.buildSharedSecretChallengeRequest(challenge));
                transactionType = TransactionType.REFUND;
                parseFinancialRequest(currentMessage);
                break;
            }
            case SaleReversalRequest: {
                responses.add(EftMessages.authenticatingResponse);
                challenge = Checksum.randomBytes(32);
                responses.add(EftMessages.buildSharedSecretChallengeRequest(challenge));
                transactionType = TransactionType.VOID_SALE;
                parseFinancialRequest(currentMessage);
                break;
            }
            case RefundReversalRequest: {
                responses.add(EftMessages.authenticatingResponse);
                challenge = Checksum.randomBytes(32);
                responses.add(EftMessages.buildSharedSecretChallengeRequest(challenge));
                transactionType = TransactionType.VOID_REFUND;
                parseFinancialRequest(currentMessage);
                break;
            }
            default:
                // Any other message type, including responses the simulator does not expect, is
                // rejected.
                throw new IllegalArgumentException("Simulator error");
        }

        return responses;
    }

    /**
     * Must be called once the responses for a message have been taken; otherwise the next
     * appendMessage merges into this message.
     */
    public void clearMessage() {
        this.currentMessage = null;
    }
}
