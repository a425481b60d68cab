// Stand-in for the ads SDK's web view holder.
package unnamed;

class WebViewHolder {}
