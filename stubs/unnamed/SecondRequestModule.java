// Stand-in for the ads SDK's second request module.
package unnamed;

class SecondRequestModule {}
