// Stand-in for the ads SDK's ad click listener.
package unnamed;

interface AdClickListener {}
