// Stand-in for a piece of the Socket Mobile ScanAPI engine (the vendor SDK is not served): only the members that the
// engine files in src/main/java/app/result call. Nothing in the app reaches it; TranscoderImpl is the engine here.
// The engine's tag of a configuration document: its members only throw.
package app.result;

class KeyHandle {
    long initialize(char[] buffer, TagBracket bracket, NodeList2.NodeIterator next, NodeList2 brackets) { throw new UnsupportedOperationException(); }
    long parse(ParseBuffer context) { throw new UnsupportedOperationException(); }
    boolean matchesPath(String path) { throw new UnsupportedOperationException(); }
    String getPath() { throw new UnsupportedOperationException(); }
    long seek(String path, int index, boolean mustBeFound, KeyHandle[] found) { throw new UnsupportedOperationException(); }
    int getCount() { throw new UnsupportedOperationException(); }
    long clone(KeyHandle[] copy) { throw new UnsupportedOperationException(); }
    long insertTag(KeyHandle tag) { throw new UnsupportedOperationException(); }
}
