// Stand-in for the ads SDK's config recorder.
package unnamed;

class ConfigRecorder {}
