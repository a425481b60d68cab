// Stand-in for the crash reporter's session client (obfuscated s83).
package unnamed;

abstract class s83 {
    abstract String getSessionToken();

    abstract String getSessionId();

    abstract boolean isSessionActive();

    abstract void send(s73 event);

    abstract void send(s73 event, int type);
}
