// Stand-in for the ads SDK's ad view holder.
package unnamed;

class AdViewHolder {}
