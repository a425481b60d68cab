// Stand-in for the HTTP client's response result.
package unnamed;

class ResponseResult {}
