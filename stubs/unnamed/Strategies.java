// Stand-in for the ads SDK's strategies factory holder.
package unnamed;

class Strategies {
    static Provider INSTANCE;
}
