// Stand-in for the ads SDK's listener holder (obfuscated vi).
package unnamed;

class vi {
    interface a {}
}
