/*
 * Response parser that casts the body to String and returns a StringFuture around it via
 * AdListParser.immediateFuture.
 */
package unnamed;

public final class StringFutureFactory implements ResponseParser {
  public static final ResponseParser INSTANCE = new StringFutureFactory();

  @Override
  public final AdResponseData create(Object responseBody) {
    String value = (String) responseBody;
    return AdListParser.immediateFuture(new StringFuture(value));
  }
}
