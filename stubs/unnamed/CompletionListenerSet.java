// Stand-in for the ads SDK's completion listener set.
package unnamed;

class CompletionListenerSet {}
