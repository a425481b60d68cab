// Stand-in for the ads SDK's impression reporter.
package unnamed;

class ImpressionReporter {}
