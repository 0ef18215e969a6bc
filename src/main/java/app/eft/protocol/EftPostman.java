/*
 * Queues outgoing frames and incoming frame events for a writer thread that runs PostmanTask, and
 * clears that state when a protocol timeout expires. sendFrame and sendFrames put frames on
 * frameQueue with no event and mark the postman as sending. onEvent, the FrameListener callback,
 * puts reader events on eventQueue. start builds and starts the writer thread, and stop clears
 * writing and then waits on writerDone. TimeoutScheduler runs ResetTask on a Timer, and ResetTask
 * calls reset on this postman.
 */
package app.eft.protocol;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Queue;
import java.util.Timer;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Semaphore;

import app.eft.protocol.Frame.FrameKind;
import app.eft.protocol.Frame.MessageType;

class EftPostman implements FrameListener {

    private Thread writerThread;
    private boolean sending;
    volatile boolean writing;
    Semaphore writerDone;

    class TimeoutScheduler {
        // postman that is reset when a timeout expires
        final EftPostman postman = EftPostman.this;

        private final HashMap<TimeoutKind, Timer> timers = new HashMap<TimeoutKind, Timer>();

        public TimeoutScheduler() {
        }

        /**
         * Any pending timer of the same kind is cancelled first, so at most one timer per kind is
         * waiting and rescheduling restarts the full delay; each call starts a new java.util.Timer
         * with its own thread.
         */
        public synchronized void schedule(TimeoutKind kind) {
            cancel(kind);
            Timer timer = new Timer();
            timer.schedule(new ResetTask(this), kind.getValue());
            timers.put(kind, timer);
        }

        public synchronized void cancel(TimeoutKind kind) {
            if(timers.containsKey(kind)) {
                timers.get(kind).cancel();
                timers.remove(kind);
            }
        }
    }

    class QueuedFrame {
        private final Frame frame;
        private final FrameEvent event;

        /**
         * The copy keeps the type, data, response code, declared length and event, but it always
         * builds a SingleFrame.
         */
        public QueuedFrame(QueuedFrame queuedFrame) {
            frame = new Frame(
                queuedFrame.getFrame().getMessageType(),
                queuedFrame.getFrame().getData(),
                queuedFrame.getFrame().getResponseCode(),
                FrameKind.SingleFrame, queuedFrame.getFrame().getDeclaredLength());
            event = queuedFrame.getEvent();
        }

        public Frame getFrame() { return  frame;}
        public FrameEvent getEvent() { return event;}

        public QueuedFrame(FrameEvent event, Frame frame) {
            this.frame = frame;
            this.event = event;
        }
    }

    /**
     * Values are delays in milliseconds passed to Timer.schedule, e.g. FINANCIAL waits 45000 ms,
     * i.e. 45 seconds, before the postman is reset.
     */
    enum TimeoutKind {
        AKNOWLEDGMENT(20000),
        COMMAND(15000),
        FINANCIAL(45000);

        private final long value;

        TimeoutKind(long value) {
            this.value = value;
        }

        public long getValue() {
            return value;
        }
    }

    static final EnumSet<MessageType> commandCodes =
            EnumSet.of(MessageType.SaleRequest, MessageType.SaleResponse,
                    MessageType.RefundRequest, MessageType.RefundResponse,
                    MessageType.SaleReversalRequest, MessageType.SaleReversalResponse,
                    MessageType.RefundReversalRequest, MessageType.RefundReversalResponse,
                    MessageType.ConnectRequest, MessageType.ConnectResponse,
                    MessageType.SendRequest, MessageType.SendResponse,
                    MessageType.ReceiveRequest, MessageType.ReceiveResponse,
                    MessageType.DisconnectRequest, MessageType.DisconnectResponse);

    /**
     * Every MessageType not listed in commandCodes, including Unknown.
     */
    static final EnumSet<MessageType> otherCodes = EnumSet.complementOf(commandCodes);

    byte[] buffer = ByteUtils.EMPTY;
    boolean frameStarted;
    int nackCount;

    /**
     * Both queues are concurrent, so callers and the reader can add to them while reset clears
     * them from a timer thread.
     */
    Queue<QueuedFrame> frameQueue = new ConcurrentLinkedQueue<QueuedFrame>();

    Queue<QueuedFrame> eventQueue = new ConcurrentLinkedQueue<QueuedFrame>();

    final TimeoutScheduler timers = new TimeoutScheduler();

    final AbstractReader port;

    public EftPostman(AbstractReader aReader) {
        port = aReader;
        frameStarted = false;
        nackCount = 0;
    }

    /**
     * A new semaphore with zero permits is made for each thread, so a later stop blocks until a
     * permit is released on it; writing is set before the thread exists.
     */
    private Thread createWriterThread() {
        writerDone = new Semaphore(0, true);
        writing = true;
        return new Thread(new PostmanTask(this));
    }

    public boolean isSending() {
        return sending;
    }

    /**
     * ResetTask calls this when a timeout fires; it drops all queued frames and events but neither
     * stops the writer thread nor cancels timers.
     */
    public void reset() {
        frameQueue.clear();
        eventQueue.clear();

        frameStarted = false;
        nackCount = 0;

        setSending(false);

        buffer = ByteUtils.EMPTY;

        Logger.log(LogLevel.Debug, "Reset EftPostman");
    }

    public void start() {
        // A terminated Thread cannot be started again, so a new one is built; a thread that is
        // still alive keeps running.
        if(writerThread == null || writerThread.getState() == Thread.State.TERMINATED)
            writerThread = createWriterThread();

        if(!writerThread.isAlive()) {
            writerThread.start();
            Logger.log(LogLevel.Full, "Postman thread started");
        }
    }

    public void stop() {
        if(writerThread != null && writerThread.isAlive()) {
            Logger.log(LogLevel.Full, "Attempting to stop writing thread");
            writing = false;
            // Blocks, ignoring interrupts, until a permit is released on writerDone, which starts
            // with none.
            writerDone.acquireUninterruptibly();
        } else {
            Logger.log(LogLevel.Full, "Writing thread was not running");
        }
    }

    public boolean queueEvent(FrameEvent event, Frame frame) { return eventQueue.add(new QueuedFrame(event, frame)); }

    public void setSending(boolean b) { sending = b; }

    //implements FrameListener
    @Override
    public void onEvent(FrameEvent event, Frame frame) {
        queueEvent(event, frame);
    }

    public boolean sendFrame(Frame frame) {
        // sending is set before the frame is enqueued, so isSending already reports true once add
        // returns.
        setSending(true);
        return frameQueue.add(new QueuedFrame(null, frame));
    }

    public boolean sendFrames(List<Frame> frames) {
        // Only the last add decides the result, and an empty list gives false;
        // ConcurrentLinkedQueue.add never returns false, so any non-empty list gives true.
        boolean result = false;
        for (Frame frame : frames) {
            result = sendFrame(frame);
        }
        return result;
    }
}
