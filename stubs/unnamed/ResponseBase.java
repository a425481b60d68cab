// Stand-in for the HTTP client's response.
package unnamed;

abstract class ResponseBase {
    abstract ResponseResult execute(org.springframework.http.HttpHeaders headers) throws java.io.IOException;

    abstract java.io.OutputStream getBody(org.springframework.http.HttpHeaders headers);
}
