// Stand-in for play services' safe parcel writer, under the drive event's name.
package unnamed;

class ParcelSupport extends ParcelHelpers {}
