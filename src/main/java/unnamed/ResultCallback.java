/*
 * Single-method callback that receives two byte arrays together.
 */
package unnamed;

public interface ResultCallback {

  void deliver(byte[] expectedResponse, byte[] squareResponse);
}
