// Stand-in for Google UMP consent (not served by any registry here): consent request parameters.
package request;

public class RequestParams {
}
