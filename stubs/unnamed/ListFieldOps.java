// Stand-in for protobuf's list field schema.
package unnamed;

abstract class ListFieldOps {
    ListFieldOps(ListFieldOpsMarker marker) {}

    abstract void makeImmutable(Object message, long offset);

    abstract <L> void mergeFrom(Object message, Object other, long offset);
}
