// Stand-in for the ads SDK's client holder.
package unnamed;

class ClientHolder {}
