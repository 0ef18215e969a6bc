/*
 * Callback for frame parsing results: received or faulty frames, acknowledgements, session end.
 */
package app.eft.protocol;

interface FrameListener {
    void onEvent(FrameEvent event, Frame frame);

    enum FrameEvent {
        FrameReceived,
        FaultyFrameReceived,
        PositiveACKReceived,
        NegativeACKReceived,
        EndOfSessionReceived,
    }
}
