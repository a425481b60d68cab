// Stand-in for the ads SDK's response interface.
package unnamed;

interface ResponseInterface {}
