// Stand-in for the ads SDK's popup controller.
package unnamed;

class PopupController {}
