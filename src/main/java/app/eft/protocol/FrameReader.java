/*
 * Rebuilds protocol frames from raw bytes that arrive in chunks and reports each result to a
 * FrameListener. processData appends input to a fixed 10000-byte buffer and loops over it. A DLE
 * followed by ACK, NAK or EOT becomes an event, and a DLE STX opens a frame that ends with a
 * DLE-escaped ETX or ETB plus two checksum bytes. A complete frame is checksum-checked, unstuffed
 * and split by parseFrame, and the consumed bytes are shifted off the front. state and multipart
 * persist between calls, so a frame split across reads resumes where it stopped.
 */
package app.eft.protocol;

import java.io.ByteArrayOutputStream;
import java.nio.BufferOverflowException;
import java.nio.charset.Charset;

import app.eft.protocol.Frame.FrameKind;
import app.eft.protocol.Frame.MessageType;
import app.eft.protocol.Frame.ResponseCode;
import app.eft.protocol.FrameListener.FrameEvent;

final class FrameReader {
        private FrameListener listener;
        private Charset charset;
        private byte[] buffer;
        /**
         * 0 while looking for a DLE-prefixed header, 1 once a DLE STX is at the front and only the
         * frame end is still missing.
         */
        private int state;
        private int bufferLength;

        /**
         * Taken from the last good frame; when true, the next frame is parsed as a continuation
         * body with no code, status or length header.
         */
        private boolean multipart;

        public FrameReader(FrameListener frameListener, Charset charset) {
            listener = frameListener;
            this.charset = charset;
            buffer = new byte[10000];
            this.reset();
        }

        /**
         * count is the frame end, one past the second checksum byte. For DLE STX A B DLE ETX C1
         * C2, count is 8, the span is bytes 2 to 5 (A B DLE ETX) and the checksum bytes are 6 and
         * 7; the result compares Checksum.calculate over each.
         */
        private boolean verifyChecksum(byte[] buffer, int count) {
            byte[] dataPart = new byte[count - 4];
            System.arraycopy(buffer, 2, dataPart, 0, dataPart.length);
            byte[] checksumBytes = new byte[2];
            System.arraycopy(buffer, 2 + dataPart.length, checksumBytes, 0, 2);

            return Checksum.calculate(checksumBytes) == Checksum.calculate(
                    dataPart, 0, dataPart.length);
        }

        public void reset() {
            state = 0;
            bufferLength = 0;
            multipart = false;
        }

        /**
         * When the chunk does not fit, BufferOverflowException is thrown before anything is
         * copied; a count of zero or less only reprocesses what is already buffered.
         */
        public void processData(byte[] input, int count) {
            if (count > 0) {
                if (bufferLength + count > buffer.length) {
                    throw new BufferOverflowException();
                }

                System.arraycopy(input, 0, buffer, bufferLength, count);
                bufferLength += count;
            }

            boolean done = false;
            do {
                int index = -1;
                int skip = 2;

                if (bufferLength > 1) {
                    byte control;
                    // bytes dropped when the frame cannot be completed yet
                    int pendingSkip = 0;

                    switch (state) {
                        case 0:
                            control = buffer[0];
                            if (control != Frame.ControlByte.DLE.getByte()) {
                                Logger.log(LogLevel.Debug,
                                    "First character read is not a DLE. Message must be corrupt. Attempting to find a valid header.");
                                // Searches from index 1 for a DLE-escaped header byte. A hit at
                                // index i puts the DLE at i-1, so discarding i-1 bytes brings it
                                // to the front; e.g. X Y DLE STX finds 3 and drops X Y.
                                index = findDelimiter(buffer, bufferLength, 1,
                                    Frame.ControlByte.STX.getByte(),
                                    Frame.ControlByte.ACK.getByte(),
                                    Frame.ControlByte.NAK.getByte(),
                                    Frame.ControlByte.EOT.getByte());
                                if (index == 0) {
                                    Logger.log(LogLevel.Debug,
                                        "Did not find a valid header. Throwing corrupt message away: "
                                            + ByteUtils.toHex(buffer, 0, bufferLength));
                                    // findDelimiter returns 0 for no match, and 0 cannot be a real
                                    // hit because the search starts at 1; the whole buffer is
                                    // dropped.
                                    bufferLength = 0;
                                    skip = 1;
                                    break;
                                } else {
                                    Logger.log(LogLevel.Debug,
                                    "Found a valid header. Fixing buffer. Throwing corrupt message away."
                                          + ByteUtils.toHex(buffer, 0, index - 1));
                                    bufferLength = discardBytes(buffer, index - 1,bufferLength);
                                }
                            }

                            if (buffer[1] == Frame.ControlByte.ACK.getByte()) {
                                state = 0;
                                // state stays 0, and the default skip of 2 removes the DLE ACK
                                // pair, as it does for NAK and EOT below.
                                listener.onEvent(FrameEvent.PositiveACKReceived, null);
                                break;
                            }

                            if (buffer[1] == Frame.ControlByte.NAK.getByte()) {
                                state = 0;
                                listener.onEvent(FrameEvent.NegativeACKReceived, null);
                                break;
                            }

                            if (buffer[1] == Frame.ControlByte.EOT.getByte()) {
                                state = 0;
                                listener.onEvent(FrameEvent.EndOfSessionReceived, null);
                                break;
                            }

                            // A DLE with any other control byte leaves state at 0 and marks one
                            // byte to drop if no complete frame follows, but the end search below
                            // still runs.
                            if (buffer[1] != Frame.ControlByte.STX.getByte())
                                pendingSkip = 1;
                            else
                                state = 1;
                            // falls through to look for the end of the frame

                        case 1:
                            index = findDelimiter(buffer, bufferLength, 2,
                                Frame.ControlByte.ETB.getByte(),
                                Frame.ControlByte.ETX.getByte());

                            if (index != 0) {
                                // end delimiter followed by two checksum bytes
                                int frameEnd = index + 3;

                                if (frameEnd > bufferLength) {
                                    Logger.log(LogLevel.Debug, "checksum not yet read");
                                    // After a STX header nothing is dropped, and state 1 keeps the
                                    // header so the next call goes straight to the end search.
                                    skip = pendingSkip;
                                    done = true;
                                    break;
                                }

                                boolean checksumValid = verifyChecksum(buffer, frameEnd);
                                if (checksumValid) {
                                    Logger.log(LogLevel.Full, "checksum valid, will process");
                                    // On an exception from parseFrame the frame is discarded and
                                    // state is reset before it leaves processData.
                                    Frame frame;
                                    try {
                                        frame = parseFrame(buffer, frameEnd, multipart);
                                    } catch (IllegalArgumentException e) {
                                        state = 0;
                                        bufferLength = discardBytes(buffer, frameEnd, bufferLength);
                                        // The exception reaches the caller of processData, and any
                                        // bytes after this frame stay buffered for the next call.
                                        throw e;
                                    }
                                    multipart = frame.isMultipart();
                                    listener.onEvent(FrameEvent.FrameReceived, frame);
                                }
                                else {
                                    Logger.log(LogLevel.Full, "Invalid checksum " + ByteUtils.toHex(buffer, 0, frameEnd));
                                    listener.onEvent(FrameEvent.FaultyFrameReceived, null);
                                }
                                state = 0;
                                skip = frameEnd;
                            } else {
                                Logger.log(LogLevel.Debug, "end not found");
                                // With no end yet, the partial frame stays buffered and the loop
                                // stops until more data arrives.
                                bufferLength = discardBytes(buffer, pendingSkip, bufferLength);
                                skip = 0;
                                done = true;
                            }
                            break;

                        default:
                            Logger.log(LogLevel.Info, "Invalid case in ProcessRawData.");
                            skip = 0;
                    }
                } else {
                    done = true;
                    skip = 0;
                }

                if (skip > 0)
                    Logger.log(LogLevel.Debug, "Read: " + ByteUtils.toHex(buffer, 0, skip));

                bufferLength = discardBytes(buffer, skip, bufferLength);
            } while (bufferLength > 0 &&  !done);
        }

        /**
         * Shifts the bytes from count onward to the front and returns the new length; a count of 0
         * changes nothing, and a count at or beyond bufLength empties the buffer. E.g. length 10
         * and count 4 moves bytes 4 to 9 to 0 to 5 and returns 6.
         */
        private int discardBytes(byte[] buffer, int count, int bufLength) {
            if (count == 0)
                return bufLength;

            int resultLength = bufLength - count;
            if (resultLength <= 0)
                return 0;

            byte[] result = new byte[resultLength];
            System.arraycopy(buffer, count, result, 0, resultLength);
            System.arraycopy(result, 0, buffer, 0, resultLength);
            return resultLength;
        }

        /**
         * offset is the frame end from processData, and the payload lies from index 2 up to offset
         * - 4, where the closing DLE sits, so an offset below 7 means an empty payload.
         */
        private Frame parseFrame(byte[] buffer, int offset, boolean multipart) {
            if (offset < 7)
                throw new IllegalArgumentException("The frame read was too small");
            byte[] data = unstuffBytes(buffer, 2, offset - 4);
            byte[] code = new byte[4];
            byte[] status = new byte[4];
            byte[] length = new byte[6];
            byte[] checksum = new byte[2];
            byte[] etxEtb = new byte[2];
            int position = 0;

            // A first or single frame carries a 4-byte code, a 4-byte status only when the code's
            // fourth byte is RES, and a 6-byte hex length, so its body starts at 10 or 14. For a
            // multipart continuation the whole payload is body, and code, status and length stay
            // as allocated.
            if(!multipart) {
                if (data.length < 4)
                    throw new IllegalArgumentException("Frame read was too small. Unable to read CODE.");

                System.arraycopy(data, 0, code, 0, 4);
                if(MessageType.getCode(new String(code, charset)) ==  MessageType.Unknown)
                    throw new IllegalArgumentException("Illegal CODE. Code was Unknown");

                position = 4;
                if(code[3] == Frame.ControlByte.RES.getByte()) {
                    if (data.length < 8)
                        throw new IllegalArgumentException("Frame read was too small. Unable to read STATUS.");

                    System.arraycopy(data, 4, status, 0, 4);
                    if(ResponseCode.getStatus(status) == ResponseCode.Unknown)
                        throw new IllegalArgumentException("Illegal STATUS. Status was Unknown.");

                    position = 8;
                }

                if (data.length < position + 6)
                    throw new IllegalArgumentException("Frame read was too small. Unable to read LENGTH.");

                System.arraycopy(data, position, length, 0, 6);
                position += 6;
            }

            byte[] restData = new byte[data.length - position];
            System.arraycopy(data, position, restData, 0, restData.length);

            // Copies the DLE and the ETX or ETB byte that sit just before the checksum; ETB marks
            // a multipart body.
            System.arraycopy(buffer, offset - 4, etxEtb, 0, 2);
            System.arraycopy(buffer, offset - 2, checksum, 0, 2);

            FrameKind frameKind = etxEtb[1] == Frame.ControlByte.ETB.getByte() ? FrameKind.MultipartBody : FrameKind.SingleFrame;

            return new Frame(
                MessageType.getCode(new String(code, charset)),
                restData,
                ResponseCode.getStatus(status),
                frameKind, ByteUtils.hexToInt(length));
        }

        /**
         * escape flips each time the previous byte was a DLE, and a delimiter matches only when
         * that flip turns escape on. For DLE DLE ETX, the second DLE turns escape on and the ETX
         * turns it off, so the ETX counts as data. lastRead starts at 0, so a delimiter at startAt
         * itself never matches. Returns 0 when nothing matches.
         */
        private int findDelimiter(byte[] data, int bufLength, int startAt, byte... delimiters) {
            boolean escape = false;
            byte lastRead = 0;
            int i = startAt;
            while (i < bufLength) {
                if (lastRead == Frame.ControlByte.DLE.getByte()) {
                    escape = !escape;
                    if (escape) {
                        for (byte delim : delimiters) {
                            if (data[i] == delim)
                                return i;
                        }
                    }
                }

                lastRead = data[i];
                ++i;
            }
            return 0;
        }

        /**
         * Copies buffer from start up to end, exclusive. A written DLE sets afterDle, and only a
         * dropped DLE clears it, so the next DLE after a written one is dropped; e.g. DLE DLE
         * becomes a single DLE.
         */
        private byte[] unstuffBytes(byte[] buffer, int start, int end) {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            boolean afterDle = false;

            for(int index = start; index < end; ++index) {
                if(buffer[index] == Frame.ControlByte.DLE.getByte()) {
                    if(afterDle) {
                        afterDle = false;
                        continue;
                    }

                    afterDle = true;
                }

                stream.write(buffer[index]);
            }

            return stream.toByteArray();
        }
}
