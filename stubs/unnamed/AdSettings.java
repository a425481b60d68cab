// Stand-in for the ads SDK's ad settings.
package unnamed;

class AdSettings {
    Object adSize;
}
