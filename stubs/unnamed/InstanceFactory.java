// Stand-in for the ads SDK's injection factory.
package unnamed;

interface InstanceFactory extends InstanceProvider {}
