// Stand-in for the ads SDK's callback holder.
package unnamed;

class CallbackHolder {}
