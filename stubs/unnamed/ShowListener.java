// Stand-in for the ads SDK's show listener.
package unnamed;

interface ShowListener {}
