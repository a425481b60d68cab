// Stand-in for the ads SDK's completion listener.
package unnamed;

interface CompletionListener {}
