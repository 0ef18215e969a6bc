// Stand-in for a piece of the Socket Mobile ScanAPI engine (the vendor SDK is not served): only the members that the
// engine files in src/main/java/app/result call. Nothing in the app reaches it; TranscoderImpl is the engine here.
package app.result;

/** A value read from the text of decoded data, at the cursor. */
abstract class DataValue {
    protected final DecodedData owner;
    protected final String text;

    DataValue(DecodedData owner, TextCursor start) {
        this.owner = owner;
        this.text = new String(start.getChars(), 0, start.remaining());
    }

    public abstract long writeResult(ResultParam[] result);
    public abstract boolean isLeaf();
    public abstract int getKind();
}
