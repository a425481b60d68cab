// Stand-in for the ads SDK's third request module.
package unnamed;

class ThirdRequestModule {}
