/*
 * Checks that frames built by Frame survive serialization and a pass through FrameReader. The
 * first test splits a 300-byte payload full of control values into parts, serializes and reads
 * each part, then joins the parts' data back and compares it with the payload. The second test
 * flips one bit in a serialized frame, expects a single faulty-frame event with no frame, and then
 * shows that the same reader still reads a good frame. Both tests inspect the events and frames
 * lists that the reader's callback fills. JUnit builds a new test instance for each method, so
 * these lists start empty in every test.
 */
package app.eft.protocol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.eft.protocol.Frame.FrameKind;
import app.eft.protocol.Frame.MessageType;
import app.eft.protocol.Frame.ResponseCode;
import app.eft.protocol.FrameListener.FrameEvent;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The payment SDK's frames as the card reader link reads them: DLE stuffing, multipart split, checksum. */
public class FrameTest {
    /**
     * Every callback event in arrival order, including faulty ones, so a test can check the exact
     * sequence.
     */
    private final List<FrameEvent> events = new ArrayList<>();
    private final List<Frame> frames = new ArrayList<>();
    /**
     * The callback records each event but stores a frame only when it is non-null, so a refused
     * frame shows in events and never in frames.
     */
    private final FrameReader reader = new FrameReader((event, frame) -> {
        events.add(event);
        if (frame != null) frames.add(frame);
    }, StandardCharsets.UTF_8);

    /**
     * Hands the reader a whole serialized frame in one call, passing the full array length as the
     * byte count.
     */
    private void read(Frame frame) {
        byte[] bytes = frame.serialize();
        reader.processData(bytes, bytes.length);
    }

    @Test
    public void aMultipartMessageWithControlBytesRoundTrips() {
        byte[] payload = new byte[300];
        // Bytes are chosen in order: i=0 and i=35 give 0x10 (the multiple-of-7 test wins), i=5
        // gives 0x03, and i=1 gives 'B'. The payload therefore mixes both control values through
        // every part.
        for (int i = 0; i < payload.length; i++) payload[i] = (byte) (i % 7 == 0 ? 0x10 : i % 5 == 0 ? 0x03 : 'A' + i % 26);
        // With 300 bytes and a limit of 128, the split must yield more than two parts, as the next
        // line asserts.
        List<Frame> parts = new Frame(MessageType.SaleResponse, payload, ResponseCode.EFT_SUCCESS, FrameKind.SingleFrame).split(128);
        assertTrue(parts.size() > 2);
        parts.forEach(this::read);

        assertEquals(parts.size(), frames.size());
        assertTrue(events.stream().allMatch(e -> e == FrameEvent.FrameReceived));
        assertEquals(MessageType.SaleResponse, frames.get(0).getMessageType());
        assertEquals(ResponseCode.EFT_SUCCESS, frames.get(0).getResponseCode());
        // The first part declares the whole payload's length, 300, not the length of its own
        // slice.
        assertEquals(payload.length, frames.get(0).getDeclaredLength());
        ByteArrayOutputStream joined = new ByteArrayOutputStream();
        // Parts are joined in the order the reader delivered them, so the comparison also checks
        // that order.
        frames.forEach(f -> joined.write(f.getData(), 0, f.getData().length));
        assertArrayEquals(payload, joined.toByteArray());
    }

    @Test
    public void aCorruptedFrameIsRefusedAndTheNextOneStillRead() {
        byte[] bytes = new Frame(MessageType.SaleRequest, "amount=1500".getBytes(StandardCharsets.UTF_8)).serialize();
        // Flips the lowest bit of byte 12, and the reader must refuse the frame.
        bytes[12] ^= 0x01;
        reader.processData(bytes, bytes.length);
        assertEquals(List.of(FrameEvent.FaultyFrameReceived), events);
        assertTrue(frames.isEmpty());

        read(new Frame(MessageType.SaleRequest, "amount=1500".getBytes(StandardCharsets.UTF_8)));
        // Index 1, because index 0 still holds the faulty-frame event from the corrupted bytes.
        assertEquals(FrameEvent.FrameReceived, events.get(1));
        assertEquals("amount=1500", new String(frames.get(0).getData(), StandardCharsets.UTF_8));
    }
}
