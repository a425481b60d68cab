// Stand-in for the ads SDK's metric field schema.
package unnamed;

class FieldSchema {}
