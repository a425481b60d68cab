// Stand-in for the ads SDK's uploader.
package unnamed;

class Uploader {}
