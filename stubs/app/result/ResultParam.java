// Stand-in for a piece of the Socket Mobile ScanAPI engine (the vendor SDK is not served): only the members that the
// engine files in src/main/java/app/result call. Nothing in the app reaches it; TranscoderImpl is the engine here.
package app.result;

/** The result of an operation: a text, and a number where the text is one. */
class ResultParam {
    private String text = "";
    private int value;

    long writeResult(String s) {
        if (s == null) return -18L;
        text = s;
        return 0L;
    }

    long writeString(String s) { return writeResult(s); }
    long write(String s) { return writeResult(s); }
    void writeInt(int v) { value = v; }

    String getResult() { return text; }
    String getText() { return text; }
    String getBytes() { return text; }
    int getValue() { return value; }
}
