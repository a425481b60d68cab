// Stand-in for the ads SDK's ad presenter.
package unnamed;

class AdPresenter {}
