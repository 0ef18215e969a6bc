// Stand-in for a piece of the Socket Mobile ScanAPI engine (the vendor SDK is not served): only the members that the
// engine files in src/main/java/app/result call. Nothing in the app reaches it; TranscoderImpl is the engine here.
package app.result;

/** Who owns a lockable object and is told about its sessions. */
interface SessionOwner {
    Session2 getSession();

    void handleSession(Session2 session);
}
