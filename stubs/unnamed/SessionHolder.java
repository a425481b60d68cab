// Stand-in for the ads SDK's session holder.
package unnamed;

class SessionHolder implements Provider {
    SessionHolder(Object... dependencies) {}
}
