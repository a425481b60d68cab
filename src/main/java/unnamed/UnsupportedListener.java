/*
 * Every event passed to handle throws a NullPointerException, since throw null does.
 */
package unnamed;

public final class UnsupportedListener
		implements EventHandler {
	
	@Override
	public final void handle(HandledEvent event) {
		throw null;
	}
}
