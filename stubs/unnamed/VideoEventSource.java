// Stand-in for the ads SDK's video event source.
package unnamed;

class VideoEventSource {}
