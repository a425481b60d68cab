// Stand-in for the ads SDK's interval handler.
package unnamed;

class IntervalHandler {}
