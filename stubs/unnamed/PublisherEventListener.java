// Stand-in for the ads SDK's publisher event listener.
package unnamed;

interface PublisherEventListener {}
