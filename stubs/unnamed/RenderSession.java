// Stand-in for the ads SDK's render session.
package unnamed;

class RenderSession {
    RenderSession(Object... dependencies) {}
}
