// Stand-in for the ads SDK's name module.
package unnamed;

class NameModule {
    Source source;

    static class Source {
        String name;
    }
}
