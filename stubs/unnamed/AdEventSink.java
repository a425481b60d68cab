// Stand-in for the ads SDK's ad event sink.
package unnamed;

interface AdEventSink extends AdListener {}
