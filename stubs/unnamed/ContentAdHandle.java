// Stand-in for the ads SDK's native content ad.
package unnamed;

interface ContentAdHandle {}
