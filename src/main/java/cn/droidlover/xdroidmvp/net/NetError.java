package cn.droidlover.xdroidmvp.net;

/**
 * A failed request as ApiSubscriber.onFail receives it: getType() says what failed, getMessage()
 * carries the server's message or the cause's.
 */
public class NetError extends Exception {
    public static final int ParseError = 0;
    public static final int NoConnectError = 1;
    public static final int AuthError = 2;
    public static final int NoDataError = 3;
    public static final int BusinessError = 4;
    public static final int OtherError = 5;

    private final int type;
    private String json;

    public NetError(Throwable cause, int type) {
        super(cause.getMessage(), cause);
        this.type = type;
    }

    public NetError(String message, int type) {
        super(message);
        this.type = type;
    }

    /**
     * @param json the reply that failed, kept for the log
     */
    public NetError(String message, String json, int type) {
        this(message, type);
        this.json = json;
    }

    public int getType() {
        return type;
    }

    @Override
    public String toString() {
        return json == null ? super.toString() : super.toString() + " " + json;
    }
}
