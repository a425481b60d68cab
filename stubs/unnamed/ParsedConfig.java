// Stand-in for the ads SDK's parsed config.
package unnamed;

class ParsedConfig {}
