// Stand-in for the ads SDK's ad controller.
package unnamed;

class AdController {
    AdController(Object... dependencies) {}
}
