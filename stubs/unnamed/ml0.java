// Stand-in for the ads SDK's executors (obfuscated ml0).
package unnamed;

class ml0 {
    static java.util.concurrent.Executor f;
}
