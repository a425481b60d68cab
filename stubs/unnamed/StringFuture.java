// Stand-in for the ads SDK's string result.
package unnamed;

class StringFuture {
    StringFuture(String value) {}
}
