// Stand-in for a piece of the Socket Mobile ScanAPI engine (the vendor SDK is not served): only the members that the
// engine files in src/main/java/app/result call. Nothing in the app reaches it; TranscoderImpl is the engine here.
package app.result;

/** A decoded barcode as the scanner delivered it. */
class DecodedData {
    private final String original;

    DecodedData(String original) {
        this.original = original;
    }

    String getOriginalDecodedData() {
        return original;
    }
}
