/*
 * Checks and splits raw link frames that start with a DLE byte. classify tells two-byte control
 * replies (DLE then ACK, NAK or EOT) from data frames, which end with DLE, an end byte and two
 * checksum bytes. parseFrame then unstuffs the body, cuts off the optional header and stores the
 * result for getFrame. The stored Frame is replaced on each parseFrame call, even when its
 * checksum does not match.
 */
package app.eft.protocol;

import java.io.ByteArrayOutputStream;

/** A class that does the heavy lifting to parse types of frame: ACK, NAK and SessionEnd as well as PartialFrames and EndFrames. **/
class FrameParser {

    public enum FrameType {
        Ack,
        Nack,
        SessionEnd,
        PartialFrame,
        EndFrame
    }

    private Frame frame = null;

    public FrameParser() {
    }

    public FrameType classify(final byte[] data) {
        // Control replies need only two bytes, so the longer length check waits until those are
        // ruled out.
        if (data.length < 2) {
            throw new IllegalArgumentException("Invalid frame from SDK");
        }

        if (data[0] != Frame.ControlByte.DLE.getByte()) {
            throw new IllegalArgumentException("First character not DLE");
        }

        if (data[1] == Frame.ControlByte.ACK.getByte()) {
            return FrameType.Ack;
        }

        if (data[1] == Frame.ControlByte.NAK.getByte()) {
            return FrameType.Nack;
        }

        if (data[1] == Frame.ControlByte.EOT.getByte()) {
            return FrameType.SessionEnd;
        }

        if (data.length < 4) {
            throw new IllegalArgumentException("Invalid frame from SDK");
        }

        // For a 10-byte data frame, index 6 must be DLE and index 7 picks the kind: ETB marks a
        // partial frame, and any other byte is taken as the end of the message.
        if (data[data.length - 4] != Frame.ControlByte.DLE.getByte()) {
            throw new IllegalArgumentException("Fourth last character not DLE");
        }

        if (data[data.length - 3] == Frame.ControlByte.ETB.getByte()) {
            return FrameType.PartialFrame;
        }

        return FrameType.EndFrame;
    }

    /** Removes the DLE stuffing: the second DLE after a DLE is dropped. **/
    private byte[] unescape(final byte[] data, int start, int end) {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // For example DLE DLE DLE DLE becomes DLE DLE.
        boolean prevDLE = false;

        for (int i = start; i < end; i++) {
            if (data[i] == Frame.ControlByte.DLE.getByte()) {
                if (prevDLE) {
                    prevDLE = false;
                    continue;
                }
                prevDLE = true;
            }
            buffer.write(data[i]);
        }
       return buffer.toByteArray();
    }

    public boolean parseFrame(final byte[] data, boolean hasHeader) {

        if (data == null || data.length < 4) {
            throw new IllegalArgumentException("Invalid frame from SDK");
        }

        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // The checksum input is the still-stuffed bytes from index 2 up to the two checksum bytes,
        // so it includes the trailing DLE and end byte; for a 10-byte frame that is indexes 2 to
        // 7.
        buffer.write(data, 2, data.length - 4);

        // Contents stop before the trailing DLE and end byte; for a 10-byte frame indexes 2 to 5
        // are unstuffed.
        byte[] payload = unescape(data, 2, data.length - 4);

        // Arrays left unfilled stay all zero, such as statusBytes when the fourth code byte is not
        // RES, or every header array when hasHeader is false.
        byte[] typeBytes = new byte[4];
        byte[] statusBytes = new byte[4];
        byte[] lengthBytes = new byte[6];
        byte[] frameChecksum = new byte[2];
        byte[] end = new byte[2];

        int startIndex = 0;

        // Header layout: 4 CODE bytes, then 4 STATUS bytes only when the fourth byte is RES, then 6
        // LENGTH bytes. Contents start at 14 with STATUS bytes and at 10 without. With no header,
        // the whole payload is contents.
        if (hasHeader) {
            // CODE bytes
            requireBytes(payload, 0, 4);
            System.arraycopy(payload, 0, typeBytes, 0, 4);
            startIndex = 4;

            // STATUS bytes
            if (typeBytes[3] == Frame.ControlByte.RES.getByte()) {
                requireBytes(payload, startIndex, 4);
                System.arraycopy(payload, startIndex, statusBytes, 0, 4);
                startIndex += 4;
            }

            // LENGTH bytes
            requireBytes(payload, startIndex, 6);
            System.arraycopy(payload, startIndex, lengthBytes, 0, 6);
            startIndex += 6;
        }

        byte[] contents = new byte[payload.length - startIndex];
        System.arraycopy(payload, startIndex, contents, 0, contents.length);
        System.arraycopy(data, data.length - 4, end, 0, 2);
        System.arraycopy(data, data.length - 2, frameChecksum, 0, 2);

        frame = new Frame(typeBytes, statusBytes, lengthBytes, contents, frameChecksum, end);

        byte[] toHash = buffer.toByteArray();
        // True only when the two received checksum bytes match Checksum.compute over that stuffed
        // range.
        return java.util.Arrays.equals(Checksum.fromBytes(frameChecksum), Checksum.compute(toHash, 0 ,toHash.length));
    }

    public Frame getFrame() {
        return this.frame;
    }

    private static void requireBytes(final byte[] payload, int offset, int count) {
        // Throws the same exception as the other checks instead of letting arraycopy fail with an
        // index error on a short payload.
        if (payload.length - offset < count) {
            throw new IllegalArgumentException("Invalid frame from SDK");
        }
    }
}
