/*
 * Holder implementation whose only state is a public, mutable Delegate field.
 */
package unnamed;

public class ServiceHolder implements Holder {

    public Delegate delegate;
}
