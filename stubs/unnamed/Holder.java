// Stand-in for play services' delegate holder.
package unnamed;

interface Holder {}
