package app.eft.protocol;

import java.nio.charset.Charset;
import java.util.Map;
import java.util.concurrent.Semaphore;

/**
 * Provides functionality for an EFT card reader.
 */
abstract class AbstractReader extends BaseConnection {

    /**
     * The read buffer.
     */
    private final FrameReader session;

    /**
     * Executor for events send to the card reader.
     */
    private final EftPostman transport;

    /**
     * Handles commands and responses exchanged with the reader.
     */
    private final ReaderSession messageHandler;

    /**
     * The character set used for communication.
     */
    private final Charset charset;

    /**
     * Used to wait for the reading thread to stop.
     */
    protected Semaphore readLock;

    /**
     * Indicates that reading thread is working.
     */
    volatile boolean reading;

    /**
     * Indicates whether current reader request allows user to cancel it.
     */
    private boolean cancelAllowed;

    /**
     * Indicates whether current reader request expects a signature response.
     */
    private boolean signaturePending;

    /**
     * Thread used for reading incoming data.
     */
    private Thread readThread;

    /**
     * Creates an instance of this class.
     *
     * @param device             the reader device.
     * @param mode               the connection mode.
     * @param connectionFactory  the factory of connections to the reader.
     */
    public AbstractReader(final DeviceInfo2 device, final ConnectionMode mode,
                   final ConnectionFactory connectionFactory) {
        super(device, mode);
        // The charset is read before the FrameReader is built, and the postman is created before
        // the session and frame reader that take it.
        this.charset = getDevice().getCharset();
        this.transport = new EftPostman(this);
        this.messageHandler = new ReaderSession(this, connectionFactory);
        this.session = new FrameReader(this.transport, this.charset);
    }

    private void startSession() {
        // The postman starts before the read thread, so events from frames decoded out of incoming
        // data find it running.
        this.transport.start();
        startReadThread();
    }

    /**
     * Sets whether user can cancel the current reader operation.
     *
     * @param value flag indicating whether user can cancel the current
     *              operation.
     */
    public void setCancelAllowed(final boolean value) {
        cancelAllowed = value;
    }

    /**
     * Sets whether reader expects user to provide a signature input.
     *
     * @param value flag indicating whether signature is expected.
     */
    public void setSignaturePending(final boolean value) {
        signaturePending = value;
    }

    /**
     * Return the character set used for communication with the EFT reader.
     *
     * @return the character set used for communication with the EFT reader.
     */
    public Charset getCharset() {
        return this.charset;
    }

    /**
     * Returns the message handler object used by the reader.
     *
     * @return the message handler object used by the reader.
     */
    public ReaderSession getMessageHandler() {
        return messageHandler;
    }

    /**
     * Returns the write thread.
     *
     * @return the write thread.
     */
    public EftPostman getTransport() {
        return transport;
    }

    /**
     * Returns whether the reader is currently busy with a financial operation.
     *
     * @return true if the reader is in financial operation, false otherwise.
     */
    public boolean isBusy() {
        // Busy means the postman's sending flag is set; resetSession clears that flag.
        return getTransport().isSending();
    }

    /**
     * Resets the internal state of this reader, so it will allow processing new
     * incoming requests.
     */
    public void resetSession() {
        // Clears partly parsed incoming data as well as the sending flag, so a new request is
        // accepted.
        session.reset();
        getTransport().setSending(false);
    }

    /**
     * Tries to stop reading thread.
     */
    public void stopReadThread() {
        // Only a live thread is stopped; in every other case this just logs.
        if (this.readThread != null && this.readThread.isAlive()) {
            Logger.log(LogLevel.Full, "Attempting to stop reading thread");
            // Clearing reading asks the loop to exit. readLock starts with no permits, so it can
            // be acquired only after a release.
            this.reading = false;
            // Escalates in three steps: try at once, try again after 100 ms, then disconnect and
            // wait with no time limit for the permit.
            if (!this.readLock.tryAcquire()) {
                boolean acquired;
                try {
                    Logger.log(LogLevel.Full, "Unable to acquire the lock. " +
                            "Waiting a bit.");
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    // An interrupted sleep is only logged; the second attempt still runs.
                    e.printStackTrace();
                }
                acquired = this.readLock.tryAcquire();
                if (!acquired) {
                    Logger.log(LogLevel.Full, "Unable to acquire the lock. " +
                            "Harder measures...");
                    disconnect();
                    this.readLock.acquireUninterruptibly();
                }
            }
        } else {
            Logger.log(LogLevel.Full, "Reading thread was not running");
        }
    }

    @Override
    public final boolean send(final Frame.MessageType command,
                             final Map data) {

        boolean callerExpectingResponse = false;

        // A signature response is sent only if one was requested. Sending it clears the flag, so a
        // second response to the same request is refused.
        if (command == Frame.MessageType.SignatureRequiredResponse) {

            if (signaturePending) {
                signaturePending = false;
                callerExpectingResponse = true;
            } else {
                Logger.log(LogLevel.Info,
                        "A signature response was not pending. The response " +
                                "will not be sent to the card reader.");
                return false;
            }
        }

        if (command == Frame.MessageType.IdleStateRequest) {

            // IdleStateRequest needs cancelAllowed. Unlike the signature flag, sending does not
            // clear it.
            if (cancelAllowed) {
                callerExpectingResponse = true;
            } else {
                Logger.log(LogLevel.Info, "Cancel is not allowed at this " +
                        "stage. The response will not be sent to the card " +
                        "reader.");
                return false;
            }
        }

        // Every command needs the Connected state. The two replies allowed above may go out while
        // busy; every other command only when the postman is idle.
        if (state == ConnectionState.Connected &&
                (callerExpectingResponse || !isBusy())) {

            return getMessageHandler().sendCommand(command, data);
        }

        return false;
    }

    /**
     * Feeds count bytes of received data into the frame parser.
     */
    public void processReceivedData(final byte[] data, final int count) {
        this.session.processData(data, count);
    }

    @Override
    public void onStateChanged(final ConnectionState appState) {

        // The base class sees the new state before the session reacts to it.
        super.onStateChanged(appState);

        // Initializing starts the postman and read thread, then sends initialisation; every other
        // state resets the message handler.
        if (appState == ConnectionState.Initializing) {
            startSession();
            messageHandler.sendInitialisation();
        } else {
            this.messageHandler.reset();
        }
    }

    /**
     * Tries to disconnect from the reader.
     *
     * @param force flag indicating whether the disconnection should be forced,
     * @return true if disconnection was successful, false otherwise.
     */
    @Override
    public boolean canDisconnect(final boolean force) {

        // If the reader is in the middle of a transaction, and we are not
        // forcing the disconnection, return false.
        if (getTransport().isSending() && !force) {
            return false;
        } else {

            // First of all try disconnecting using the super-class method.
            super.canDisconnect(false);

            // The base disconnect result is ignored. The read thread stops before the postman, and
            // this path always returns true.
            stopReadThread();
            getTransport().stop();

            return true;
        }
    }

    private Thread createReadThread() {
        // Each thread gets a fresh fair semaphore with no permits, so a permit left by an earlier
        // thread cannot satisfy the next stop. reading is set before the thread exists, so the
        // loop sees it from its first check.
        this.readLock = new Semaphore(0, true);
        this.reading = true;
        return new Thread(new ReadLoop(this));
    }

    private void startReadThread() {
        // A Thread cannot be restarted, so a new one is made only when none exists or the old one
        // has terminated; a live thread is kept.
        if (this.readThread == null) {
            this.readThread = createReadThread();
        } else if (this.readThread.getState() == Thread.State.TERMINATED) {
            this.readThread = createReadThread();
        }
        // Only a thread that has not been started yet reaches start().
        if (!this.readThread.isAlive()) {
            this.readThread.start();
            Logger.log(LogLevel.Full, "Reading thread started");
        }
    }
}
