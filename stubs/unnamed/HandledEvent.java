// Stand-in for the ads SDK's handled event.
package unnamed;

class HandledEvent {}
