package unnamed;

/** Binds its view fields and listeners from a view finder. */
public interface ViewInjectable {
    void inject(ViewFinder finder);
}
