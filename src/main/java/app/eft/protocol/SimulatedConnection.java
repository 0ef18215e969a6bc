/*
 * Simulates a payment device with no socket by answering the host's frames in memory. write()
 * receives each host transmission, classifies it, parses frame chunks and passes complete messages
 * to a TransactionProcessor, whose replies are queued in a FrameQueue. read() later returns one
 * pending item per call: a queued ACK or NAK, a resend of the current frame, or the next queued
 * frame. The volatile flags let read() see what write() recorded. connect() must come first so the
 * first write moves the state to Connected.
 */
package app.eft.protocol;

import java.nio.charset.Charset;

class SimulatedConnection extends AbstractReader {

    public static final Charset utf8Charset = Charset.availableCharsets().get("UTF-8");

    private FrameParser frameParser;

    private TransactionProcessor frameAssembler;

    private FrameQueue frameBuffer;

    /**
     * ackPending and nackPending hold the host's last ACK or NAK; read() uses them to choose
     * between sending the next frame and resending the current one. firstFrame marks that the next
     * chunk begins a new message.
     */
    private volatile boolean ackPending;
    private volatile boolean nackPending;
    private volatile boolean firstFrame;

    public SimulatedConnection(DeviceInfo2 deviceInfo, ConnectionMode mode) {
        super(deviceInfo, mode, new ReaderFactory());

        frameParser = new FrameParser();
        frameAssembler = new TransactionProcessor(this);

        frameBuffer = new FrameQueue();

        firstFrame = true;
    }

    @Override
    public boolean disconnect() {
        setState(ConnectionState.Disconnected);

        return true;
    }

    @Override
    public boolean write(byte[] data) {

        Logger.log(LogLevel.Full, "Simulator read: " + ByteUtils.toHex(data));

        // Only the first write after connect() changes the state; writes in any other state leave
        // it as it is.
        if (state == ConnectionState.Initializing) {
            setState(ConnectionState.Connected);
        }

        switch (frameParser.classify(data)) {

        case Ack: {

            nackPending = false;
            ackPending = true;

            break;
        }

        case Nack: {

            nackPending = true;
            ackPending = false;

            break;
        }

        case SessionEnd:

            throw new IllegalArgumentException("End of session should never be sent in simulation - please contact support");

        // A final chunk counts as a host ACK, so once the message is queued read() may send the
        // next frame.
        case EndFrame: {

            nackPending = false;
            ackPending = true;

            boolean checksumOK = frameParser.parseFrame(data, firstFrame);

            if (checksumOK) {

                frameAssembler.appendMessage(frameParser.getFrame());

                if (frameAssembler.isLengthValid()) {
                    frameBuffer.ackPending = true;
                    frameBuffer.enqueue(frameAssembler.nextMessages());
                    frameAssembler.clearMessage();
                }
                else {
                    Logger.log(LogLevel.Debug, "Simulator: unable to verify lenght");
                }
            }
            else {
                frameBuffer.nakPending = true;
            }

            // Reset even after a checksum failure, so the next chunk is parsed as the start of a
            // new message.
            firstFrame = true;

            break;
        }
        case PartialFrame: {

            // Both flags are cleared while a message is still arriving, so read() answers the
            // chunk with only an ACK or NAK and sends no frame.
            nackPending = false;
            ackPending = false;

            boolean checksumOK = frameParser.parseFrame(data, firstFrame);

            if (checksumOK) {
                frameAssembler.appendMessage(frameParser.getFrame());
                frameBuffer.ackPending = true;
            }
            else {
                frameBuffer.nakPending = true;
            }

            if (firstFrame) {
                firstFrame = false;
            }

            break;
        }
        default:
            break;
        }

        return true;
    }

    @Override
    public boolean connect() {
        setState(ConnectionState.Initializing);
        return true;
    }

    @Override
    public int read(byte[] buffer) {
        int res = 0;

        byte[] data = null;

        // Checks run in fixed priority, and one item is copied per call. If nothing is pending, 0
        // is returned. The buffer must hold the item, or System.arraycopy throws.
        if (frameBuffer.ackPending) {

            data = frameBuffer.takeAck();
            System.arraycopy(data, 0, buffer, 0, data.length);

            res = data.length;
        }
        else if (frameBuffer.nakPending) {

            data = frameBuffer.takeNak();
            System.arraycopy(data, 0, buffer, 0, data.length);

            res = data.length;
        }
        else if (nackPending) {

            data = frameBuffer.getCurrentFrame();
            System.arraycopy(data, 0, buffer, 0, data.length);

            res = data.length;

            // Cleared so that each host NAK causes at most one resend.
            nackPending = false;
        }
        else if (ackPending && frameBuffer.hasPendingFrames()) {

            data = frameBuffer.pollNextFrame();
            System.arraycopy(data, 0, buffer, 0, data.length);

            res = data.length;

            // Cleared so each host ACK releases only one queued frame.
            ackPending = false;
        }

        if (data != null) {
            Logger.log(LogLevel.Full, "Simulator write: " + ByteUtils.toHex(data));
        }

        return res;
    }

    @Override
    protected boolean isLinkUp() {
        return true;
    }

    @Override
    public void onConnect() {
    }

    @Override
    public void onDisconnect() {
    }

}
