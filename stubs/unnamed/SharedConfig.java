// Stand-in for the ads SDK's shared configuration.
package unnamed;

class SharedConfig {}
