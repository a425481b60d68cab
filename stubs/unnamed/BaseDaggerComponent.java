// Stand-in for the ads SDK's ad component.
package unnamed;

abstract class BaseDaggerComponent {
    abstract AdEventEmitter eventEmitter();

    abstract EventHub eventHub();

    abstract AdClickEmitter clickEmitter();

    abstract EventRouter eventRouter();

    abstract AdController controller();
}
