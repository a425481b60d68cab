// Stand-in for the ads SDK's helper.
package unnamed;

class Helper {}
