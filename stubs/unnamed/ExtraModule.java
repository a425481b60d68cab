// Stand-in for the ads SDK's extra module.
package unnamed;

class ExtraModule {}
