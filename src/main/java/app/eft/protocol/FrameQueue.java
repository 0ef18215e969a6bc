/*
 * Holds outgoing frames as serialized byte arrays in the order they were enqueued and hands out
 * the fixed ACK and NAK replies. enqueue breaks each message with split(1024) before serializing.
 * pollNextFrame keeps the last polled array, so getCurrentFrame can return it again.
 */
package app.eft.protocol;

import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

/** A FIFO queue for frames. This is used to build and enqueue and dequeue frames. **/
class FrameQueue {

    private ConcurrentLinkedQueue<byte[]> frameQueue;

    private byte[] ackBytes = {Frame.ControlByte.DLE.getByte(), Frame.ControlByte.ACK.getByte()};

    private byte[] nakBytes = {Frame.ControlByte.DLE.getByte(), Frame.ControlByte.NAK.getByte()};

    private byte[] eotBytes = {Frame.ControlByte.DLE.getByte(), Frame.ControlByte.EOT.getByte()};

    public boolean ackPending;

    public boolean nakPending;

    private byte[] currentFrame;

    public FrameQueue() {
        frameQueue = new ConcurrentLinkedQueue<>();
    }

    public void enqueue(final List<Frame> messages) {

        for (Frame message : messages) {
            for (Frame partial : message.split(1024)) {
                frameQueue.add(partial.serialize());
            }
        }
    }

    public byte[] pollNextFrame() {
        currentFrame = frameQueue.poll();
        return currentFrame;
    }

    public boolean hasPendingFrames() {
        return !this.frameQueue.isEmpty();
    }

    /**
     * Clears the pending flag and returns the same array on every call, as takeNak does, so
     * callers must not modify it.
     */
    public byte[] takeAck() {
        ackPending = false;
        return ackBytes;
    }

    public byte[] takeNak() {
        nakPending = false;
        return nakBytes;
    }

    public byte[] getCurrentFrame() {
        return currentFrame;
    }
}
