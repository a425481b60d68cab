// Stand-in for the ads SDK's config module.
package unnamed;

class ConfigModule {}
