// Stand-in for the ads SDK's request module.
package unnamed;

class RequestModule {}
