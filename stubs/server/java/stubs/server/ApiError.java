// Stands in for the school platform backend's business errors: thrown by a route, it becomes the reply
// envelope {"code": code, "msg": message, "data": data}.
package stubs.server;

public class ApiError extends RuntimeException {
    public final String code;
    public final Object data;

    public ApiError(String code, String message) {
        this(code, message, null);
    }

    public ApiError(String code, String message, Object data) {
        super(message);
        this.code = code;
        this.data = data;
    }
}
