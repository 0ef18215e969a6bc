/*
 * Runs the EftPostman loop on its own thread, handling one queued incoming event per pass and,
 * only when no events wait and no frame is awaiting acknowledgement, serializing and writing the
 * next outgoing frame. All shared state lives on the EftPostman: both queues, the resend buffer,
 * frameStarted, nackCount, the timers and the port. The task itself keeps only a response being
 * assembled from multipart pieces. An IOException tears the link down and ends the loop, while
 * other exceptions are logged and the loop continues.
 */
package app.eft.protocol;

import java.io.IOException;
import java.util.Arrays;

import app.eft.protocol.EftPostman.QueuedFrame;
import app.eft.protocol.EftPostman.TimeoutKind;

class PostmanTask implements Runnable {
    final EftPostman transport;

    PostmanTask(final EftPostman transport) {
        this.transport = transport;
    }

    @Override
    public void run() {
        // Holds a multipart response across passes: the first piece creates it, later pieces
        // append their payload, and the last piece hands it off.
        QueuedFrame assembledFrame = null;
        // While buffer still equals EMPTY_BYTES, a NACK causes no resend because nothing has been
        // written yet.
        transport.buffer = ByteUtils.EMPTY_BYTES;
        // The queues are polled without blocking, so the loop ends only when writing becomes
        // false.
        while (transport.writing) {
            try {
                if (transport.eventQueue.isEmpty()) {
                    // frameStarted stays true from writing a frame until its positive ACK, so at
                    // most one outgoing frame is unacknowledged at a time.
                    if (!transport.frameStarted) {
                        if (!transport.frameQueue.isEmpty()) {
                            final QueuedFrame item =
                                    transport.frameQueue.poll();
                            transport.frameStarted = true;
                            // The serialized bytes are kept in buffer so a NACK can resend the
                            // identical frame.
                            transport.buffer = item.getFrame().serialize();
                            // Frames in otherCodes get the COMMAND response timer and those in
                            // commandCodes get FINANCIAL; the FrameReceived case cancels the
                            // matching timer.
                            if (EftPostman.otherCodes.contains(item.getFrame().getMessageType())) {
                                Logger.log(LogLevel.Debug,
                                        ByteUtils.toHexString(transport.buffer));
                                transport.port.write(transport.buffer);
                                transport.timers.schedule(TimeoutKind.AKNOWLEDGMENT);
                                transport.timers.schedule(TimeoutKind.COMMAND);
                            } else if (EftPostman.commandCodes.contains(item.getFrame().getMessageType())) {
                                Logger.log(LogLevel.Debug,
                                        ByteUtils.toHexString(transport.buffer));
                                transport.port.write(transport.buffer);
                                transport.timers.schedule(TimeoutKind.AKNOWLEDGMENT);
                                transport.timers.schedule(TimeoutKind.FINANCIAL);
                            } else {
                                Logger.log(LogLevel.Debug, "We just wrote a " +
                                        "strange frame");
                            }
                        }
                    }
                } else {
                    final QueuedFrame item = transport.eventQueue.poll();
                    switch (item.getEvent()) {
                        case FrameReceived: {
                            if (EftPostman.otherCodes.contains(item.getFrame().getMessageType())) {
                                transport.timers.cancel(TimeoutKind.COMMAND);
                            } else if (EftPostman.commandCodes.contains(item.getFrame().getMessageType())) {
                                transport.timers.cancel(TimeoutKind.FINANCIAL);
                            } else {
                                Logger.log(LogLevel.Debug, "We just received " +
                                        "a strange frame");
                            }
                            // Each well-formed frame is acknowledged before it is assembled or
                            // decoded, even if decoding later fails.
                            transport.port.write(Frame.ControlByte.POSITIVE_ACK);
                            Logger.log(LogLevel.Debug, "We received a good " +
                                    "frame");
                            if (assembledFrame == null) {
                                assembledFrame = transport.new QueuedFrame(item);
                            } else {
                                Logger.log(LogLevel.Full,
                                        "Adding data from partial message");
                                assembledFrame.getFrame().writePayload(
                                        item.getFrame().getData());
                            }
                            // Clearing assembledFrame before decoding means a decoding exception
                            // cannot carry pieces into the next response.
                            if (!item.getFrame().isMultipart()) {
                                final QueuedFrame frame = assembledFrame;
                                assembledFrame = null;
                                try {
                                    // An incomplete frame is not handed to the message handler;
                                    // the session is ended with SESSION_END and the transport is
                                    // reset.
                                    if (frame.getFrame().isComplete()) {
                                        transport.port.getMessageHandler().handleResponse(frame.getFrame());
                                    } else {
                                        Logger.log(LogLevel.Debug, "Lenght " +
                                                "was not validated");
                                        transport.port.write(Frame.ControlByte.SESSION_END);
                                        transport.reset();
                                    }
                                } catch (Exception e) {
                                    // Decoding errors are only logged, and no NACK follows because
                                    // the frame was already acknowledged.
                                    Logger.log(LogLevel.Full, "Exception " +
                                            "caught when decoding frame " + e
                                            .getMessage());
                                }
                                break;
                            }
                            break;
                        }
                        case PositiveACKReceived: {
                            // Clearing frameStarted lets the next queued frame be sent, and
                            // nackCount restarts at zero for it.
                            transport.timers.cancel(TimeoutKind.AKNOWLEDGMENT);
                            Logger.log(LogLevel.Debug, "We received an ACK");
                            transport.frameStarted = false;
                            transport.nackCount = 0;
                            break;
                        }
                        case NegativeACKReceived: {
                            // nackCount counts NACKs for the current frame. The first and second
                            // NACK each resend it; the third resends it once more, then sends
                            // SESSION_END and tears the connection down.
                            transport.nackCount++;
                            transport.timers.cancel(TimeoutKind.AKNOWLEDGMENT);
                            Logger.log(LogLevel.Debug, "We received a NACK");
                            if (!Arrays.equals(transport.buffer, ByteUtils.EMPTY_BYTES)) {
                                transport.port.write(transport.buffer);
                                transport.timers.schedule(TimeoutKind.AKNOWLEDGMENT);
                                if (transport.nackCount == 3) {
                                    Logger.log(LogLevel.Debug, "No more " +
                                            "attempts will be done");
                                    transport.port.write(Frame.ControlByte.SESSION_END);
                                    // This exception is caught below, which resets, disconnects
                                    // and ends the loop.
                                    throw new IOException("Handle will be " +
                                            "broken");
                                }
                            }
                            break;
                        }
                        case FaultyFrameReceived: {
                            // A bad frame is answered with a NACK and no timer is touched.
                            transport.port.write(Frame.ControlByte.NEGATIVE_ACK);
                            Logger.log(LogLevel.Debug, "We received a bad " +
                                    "frame");
                            break;
                        }
                        case EndOfSessionReceived: {
                            Logger.log(LogLevel.Debug, "End of session");
                            // Throwing sends end of session through the same teardown as a failed
                            // write.
                            throw new IOException("Handle will be broken");
                        }
                    }
                }
            } catch (IOException e) {
                Logger.log(LogLevel.Full, "Unable to write to socket.");
                // Teardown order: reset the transport, disconnect the port, end the loop, then
                // stop the read thread.
                transport.reset();
                transport.port.disconnect();
                transport.writing = false;
                transport.port.stopReadThread();
            } catch (Exception e) {
                // The loop continues; frameStarted, buffer and timers keep whatever state they had
                // when the exception was thrown.
                Logger.log(LogLevel.Full, "Butterflies in the EftPostman: " + e
                        .getMessage());
            }
        }
        // Released once after the loop so a thread stopping the postman can wait for this one to
        // finish.
        transport.writerDone.release();
        Logger.log(LogLevel.Full, "Postman thread stopped");
    }
}
