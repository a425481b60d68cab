// Stand-in for the ads SDK's session store factory.
package unnamed;

class SessionStoreFactory {
    static Provider create(Object... dependencies) {
        return null;
    }
}
