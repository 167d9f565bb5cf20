/*
 * Runs Retrofit requests built by XApi against a loopback HttpServer. The server records the
 * decoded form body and three headers, and answers with whatever JSON the test has put in reply.
 * Each call goes through XApi's api transformer and scheduler into an ApiSubscriber, which stores
 * the model in next or the error in failure while request polls the main looper. A provider
 * registered before each test and cleared after it adds a platform field to every form body. The
 * four tests cover success, a business error, fastjson number handling and an unreadable reply.
 */
package cn.droidlover.xdroidmvp.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.prilelio.im.entity.BaseModel;
import com.prilelio.im.entity.BaseResult;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

import io.reactivex.Flowable;
import okhttp3.CookieJar;
import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import static org.robolectric.Shadows.shadowOf;

/**
 * A request made the way API.assembleComponent makes it, against a local HTTP server, with a
 * provider registered as BaseApplication registers one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class XApiTest {
    /**
     * Both methods post to the same path and differ only in reply type: BaseModel for status
     * checks and BaseResult<JSONObject> for payload data.
     */
    interface Service {
        @FormUrlEncoded
        @POST("apicloud/test")
        Flowable<BaseModel> post(@Field("name") String name);

        @FormUrlEncoded
        @POST("apicloud/test")
        Flowable<BaseResult<JSONObject>> postForObject(@Field("name") String name);
    }

    private HttpServer server;
    private String reply;
    private String receivedBody;
    private String receivedHeaders;

    /**
     * These are written by the subscriber, and request polls until either one is non-null.
     */
    private Object next;
    private NetError failure;

    @Before
    public void setUp() throws Exception {
        // Port 0 asks the system for a free port, which service() reads back from getAddress; a
        // backlog of 0 uses the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                in.transferTo(body);
            }
            // Decoding the whole form body lets the assertion compare it with plain text such as
            // name=小明&platform=android.
            receivedBody = URLDecoder.decode(body.toString("UTF-8"), "UTF-8");
            // getFirst gives null for an absent header, which would show as token=null in the
            // compared string.
            receivedHeaders = "token=" + exchange.getRequestHeaders().getFirst("token")
                    + " version=" + exchange.getRequestHeaders().getFirst("version")
                    + " client-id=" + exchange.getRequestHeaders().getFirst("client-id");
            byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The length is the byte count, not the character count, because Chinese text takes
            // several bytes per character in UTF-8.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // tearDown registers null again, so this provider does not carry over into other test
        // classes.
        XApi.registerProvider(new FieldAddingProvider());
    }

    @After
    public void tearDown() {
        server.stop(0);
        XApi.registerProvider(null);
    }

    private Service service() {
        String baseUrl = "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/";
        // The last three arguments become the token, version and client-id headers that the first
        // test expects: tok123, 269 and 7.
        return XApi.getInstance().getRetrofit(baseUrl, true, "tok123", "269", "7").create(Service.class);
    }

    private void request() throws InterruptedException {
        request(service().post("小明"));
    }

    private <T extends IModel> void request(Flowable<T> call) throws InterruptedException {
        // The loop below idles the main looper so that callbacks the scheduler posts there can
        // run.
        call.compose(XApi.<T>getApiTransformer())
                .compose(XApi.<T>getScheduler())
                .subscribe(new ApiSubscriber<T>() {
                    @Override
                    public void onNext(T model) {
                        next = model;
                    }

                    @Override
                    protected void onFail(NetError error) {
                        failure = error;
                    }
                });
        // Up to 500 rounds of 10 ms give the request about five seconds; on timeout both fields
        // stay null, and the assertions fail instead of the test hanging.
        for (int i = 0; i < 500 && next == null && failure == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void replyReachesOnNextAndRequestCarriesUserHeadersAndProviderFields() throws Exception {
        reply = "{\"status\":200,\"mess\":\"ok\",\"result\":true}";

        request();

        assertNull(failure);
        assertEquals(200, ((BaseModel) next).status);
        assertEquals("ok", ((BaseModel) next).mess);
        assertEquals("token=tok123 version=269 client-id=7", receivedHeaders);
        // The service's name field comes first and platform after it, because the handler copies
        // the original fields before it adds its own.
        assertEquals("name=小明&platform=android", receivedBody);
    }

    @Test
    public void replyReportingAnErrorReachesOnFailWithServerMessage() throws Exception {
        reply = "{\"status\":0,\"mess\":\"余额不足\",\"error\":true}";

        request();

        assertNull(next);
        // A status of 0 with error set reaches onFail as a business error that carries the
        // server's mess text.
        assertEquals(NetError.BusinessError, failure.getType());
        assertEquals("余额不足", failure.getMessage());
    }

    /** Replies typed as fastjson's JSONObject are read as fastjson reads them. */
    @Test
    public void jsonObjectDataKeepsNumbersAsWritten() throws Exception {
        reply = "{\"status\":200,\"mess\":\"ok\",\"data\":{\"room_id\":123,\"jubi\":12.50,\"url\":{\"rtmp\":\"r\"}}}";

        request(service().postForObject("小明"));

        @SuppressWarnings("unchecked")
        JSONObject data = ((BaseResult<JSONObject>) next).data;
        assertEquals("123", data.getString("room_id"));
        // fastjson keeps 12.50 as a BigDecimal, so getString returns the trailing zero that a
        // double would drop.
        assertEquals("12.50", data.getString("jubi"));
        assertEquals("r", data.getJSONObject("url").getString("rtmp"));
    }

    @Test
    public void unreadableReplyIsAParseError() throws Exception {
        reply = "<html>502 Bad Gateway</html>";

        request();

        assertNull(next);
        // An HTML body fails JSON parsing, and the subscriber gets it as a ParseError rather than
        // a crash.
        assertEquals(NetError.ParseError, failure.getType());
    }

    /**
     * Adds a form field to each request, as the app's providers do.
     */
    static class FieldAddingProvider implements NetProvider {

        @Override
        public RequestHandler configHandler() {
            return new RequestHandler() {
                @Override
                public Request onBeforeRequest(Request request, Interceptor.Chain chain) {
                    // The cast needs a form body; every Service method is @FormUrlEncoded, so it
                    // holds for these requests.
                    FormBody body = (FormBody) request.body();
                    FormBody.Builder builder = new FormBody.Builder();
                    for (int i = 0; i < body.size(); i++) {
                        // addEncoded copies each name and value in its already-encoded form, so
                        // nothing is encoded twice.
                        builder.addEncoded(body.encodedName(i), body.encodedValue(i));
                    }
                    builder.add("platform", "android");
                    // newBuilder keeps the URL and headers and replaces only the body.
                    return request.newBuilder().post(builder.build()).build();
                }

                @Override
                public Response onAfterRequest(Response response, Interceptor.Chain chain) {
                    return null;
                }
            };
        }

        @Override
        public Interceptor[] configInterceptors() {
            return new Interceptor[0];
        }

        @Override
        public void configHttps(OkHttpClient.Builder builder) {
        }

        @Override
        public CookieJar configCookie() {
            return null;
        }

        @Override
        public long configConnectTimeoutMills() {
            return 0;
        }

        @Override
        public long configReadTimeoutMills() {
            return 0;
        }

        @Override
        public boolean configLogEnable() {
            return true;
        }

        @Override
        public boolean handleError(NetError error) {
            return false;
        }

        @Override
        public boolean dispatchProgressEnable() {
            return false;
        }
    }
}
