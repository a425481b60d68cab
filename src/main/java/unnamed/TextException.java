/*
 * Abstract status exception whose message joins the status code and the given text with a space;
 * code 404 with message "Not Found" gives "404 Not Found".
 */
package unnamed;

import java.nio.charset.Charset;

public abstract class TextException extends StatusException {

    public static final Charset CHARSET = Charset.forName("ISO-8859-1");
    public static final long serialVersionUID = 1L;

    public TextException(ResponseStatus status, String message, byte[] body, Charset charset) {
        super(status.code + " " + message);

    }
}
