// Stand-in for play services' API manager.
package unnamed;

class ApiManager {
    static class ClientConnection<O> {}
}
