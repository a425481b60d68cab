package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.springframework.http.HttpHeaders;

/**
 * A {@link ResponseBase} that stores the written data into a buffer
 * and passes it to a subclass after the content length of data has
 * been determined.
 */
public abstract class BufferedResponse extends ResponseBase {

  public ByteArrayOutputStream buffer = new ByteArrayOutputStream();

  @Override
  public ResponseResult execute(final HttpHeaders headers) throws IOException {
    final byte[] data = buffer.toByteArray();
    // Only a content length of -1 from a() is replaced with the buffered size, e.g. 120 written
    // bytes set it to 120.
    if (headers.a() == -1L) {
      headers.a(data.length);
    }

    final ResponseResult result = writeResponse(headers, data);
    // The buffer is dropped after one write, so execute runs once. After that getBody returns
    // null, and a second execute throws NullPointerException.
    buffer = null;
    return result;
  }

  @Override
  public OutputStream getBody(final HttpHeaders headers) {
    return buffer;
  }

  /**
   * Produces the result from the headers and the buffered data.
   *
   * @param headers The HTTP headers
   * @param data The buffered data
   *
   * @return The result
   */
  public abstract ResponseResult writeResponse(final HttpHeaders headers, final byte[] data)
      throws IOException;
}
