// Stand-in for the ads SDK's refresh task host.
package unnamed;

class TaskHost {
    Controller controller;

    static class Controller {
        State state;
    }

    static class State {
        void update(int change) {}
    }
}
