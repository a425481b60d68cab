// Stand-in for the ads SDK's view state reporter.
package unnamed;

class ViewStateReporter {}
