// Stand-in for protobuf's unmodifiable lazy string list.
package unnamed;

interface ReadOnlyLazyStrings extends StringListView {}
