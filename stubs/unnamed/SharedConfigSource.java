// Stand-in for the ads SDK's shared configuration source.
package unnamed;

class SharedConfigSource {}
