// Stand-in for a piece of the Socket Mobile ScanAPI engine (the vendor SDK is not served): only the members that the
// engine files in src/main/java/app/result call. Nothing in the app reaches it; TranscoderImpl is the engine here.
package app.result;

/** A flag that a callee sets for its caller. */
class Toggle {
    private boolean set;

    Toggle(boolean set) { this.set = set; }

    void set(boolean set) { this.set = set; }

    boolean isSet() { return set; }
}
