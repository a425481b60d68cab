// Stand-in for the ads SDK's listener executor.
package unnamed;

interface ListenerExecutor extends java.util.concurrent.Executor {}
