package app.modules.game.cloud.common;

/** The image API's answer: a result code, a message and the answer's data. */
public class CartoonResult<T> {
    public int code;
    public String msg;
    public T data;

    public T getData() {
        return data;
    }
}
