// Stand-in for AppCompat's spinner under the member names that the shrunk build gave it (d, M(), a()).
package unnamed;

public class AppCompatSpinner {
    public interface d extends ShowablePopup {
    }

    public interface InternalPopup {
        boolean M();
    }

    public InternalPopup getInternalPopup() {
        return null;
    }

    public void a() {
    }
}
