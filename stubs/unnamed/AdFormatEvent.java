// Stand-in for the ads SDK's ad format event.
package unnamed;

class AdFormatEvent {}
