// Stand-in for the ads SDK's ad unit id factory.
package unnamed;

class AdUnitIdFactory {
    static String provide(ConfigModule module) {
        return null;
    }
}
