// Stand-in for the crash reporter's common utilities.
package unnamed;

class CommonUtils {
    static class Args extends Checks {}
}
