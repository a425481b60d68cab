// Stand-in for the ads SDK's location module.
package unnamed;

class LocationModule {
    LocationSource location;
}
