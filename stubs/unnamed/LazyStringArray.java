// Stand-in for protobuf's lazy string list.
package unnamed;

class LazyStringArray extends java.util.ArrayList {
    LazyStringArray(int capacity) {}
}
