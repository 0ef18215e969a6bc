// Stand-in for a piece of the Socket Mobile ScanAPI engine (the vendor SDK is not served): only the members that the
// engine files in src/main/java/app/result call. Nothing in the app reaches it; TranscoderImpl is the engine here.
package app.result;

/** One operation on decoded data, with its child operations (the arguments it reads). */
abstract class Operation {
    protected final DecodedData data;
    protected final NodeList2 operations = new NodeList2();
    protected final NodeList2 nodes = operations;

    Operation(DecodedData data) {
        this.data = data;
    }

    public abstract long run(ResultParam[] result);

    /** The number of child operations this one takes. */
    public long getExpectedValue() { return 0; }
    public long getOpCode() { return getExpectedValue(); }
    public long getOperationCode() { return getExpectedValue(); }
    public int getParamCount() { return 0; }
    public int getArgCount() { return getParamCount(); }
    public int getPriority() { return 0; }

    /** Done when it has all its child operations. */
    public boolean isDone() { return operations.size() == getExpectedValue(); }
    public boolean isApplicable() { return isDone(); }
    public boolean canRun() { return isDone(); }
    public boolean isReady() { return isDone(); }
    public boolean isComplete() { return isDone(); }
}
