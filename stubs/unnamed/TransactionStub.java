// Stand-in for play services' binder stub, under the content ad listener's name.
package unnamed;

abstract class TransactionStub extends BinderStub {
    TransactionStub(String descriptor) {
        super(descriptor);
    }
}
