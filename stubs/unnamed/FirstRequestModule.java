// Stand-in for the ads SDK's first request module.
package unnamed;

class FirstRequestModule {}
