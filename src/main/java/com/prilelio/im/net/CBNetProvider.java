/*
 * Network provider that appends the client id and platform fields to every form-encoded request.
 * onBeforeRequest copies each existing field with its encoded name and value, adds client_id=1 and
 * platform=android, and rebuilds the request as a POST. Requests without a form body pass through
 * unchanged. The remaining hooks return fixed defaults, with logging on and no extra interceptors,
 * cookies or HTTPS setup.
 */
package com.prilelio.im.net;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.NetProvider;
import cn.droidlover.xdroidmvp.net.RequestHandler;

import java.nio.charset.Charset;

import okhttp3.CookieJar;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class CBNetProvider implements NetProvider {
    private static final Charset UTF8 = Charset.forName("UTF-8");

    @Override
    public RequestHandler configHandler() {
        return new RequestHandler() {
            @Override
            public Request onBeforeRequest(Request request, Interceptor.Chain chain) {
                Request oldRequest = chain.request();
                HttpUrl authorizedUrlBuilder = oldRequest.url();
                RequestBody body = oldRequest.body();

                // Rebuilds the URL with its own scheme and host, so the result matches the
                // original URL.
                HttpUrl newHttpUrl = authorizedUrlBuilder.newBuilder()
                        .scheme(authorizedUrlBuilder.scheme())
                        .host(authorizedUrlBuilder.host())
                        .build();

                FormBody newBody = null;
                // Only form bodies are rewritten; JSON, multipart and body-less requests fall to
                // the original request below.
                if (body instanceof FormBody) {
                    FormBody.Builder formBodyBuilder = new FormBody.Builder();
                    FormBody formBody = (FormBody) body;

                    for (int i = 0; i < formBody.size(); i++) {
                        // Names and values are copied already encoded, so they are not encoded
                        // twice.
                        formBodyBuilder.addEncoded(formBody.encodedName(i), formBody.encodedValue(i));
                    }

                    // Added after the existing fields, so a caller that already sent client_id or
                    // platform ends up with both copies.
                    formBodyBuilder.addEncoded(API.CommonParams.OS_KEY, "1");
                    formBodyBuilder.addEncoded(API.CommonParams.PLATFORM_KEY, API.CommonParams.PLATFORM);
                    newBody = formBodyBuilder.build();
                }

                // A rewritten request is always sent as POST to the rebuilt URL.
                return newBody != null ? oldRequest.newBuilder().url(newHttpUrl).post(newBody).build() : request;
            }

            @Override
            public Response onAfterRequest(Response response, Interceptor.Chain chain) {
                // Leaves the response untouched and returns null.
                return null;
            }
        };
    }

    @Override
    public Interceptor[] configInterceptors() {
        return new Interceptor[0];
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
    public CookieJar configCookie() {
        return null;
    }

    @Override
    public void configHttps(OkHttpClient.Builder builder) {

    }

    @Override
    public boolean configLogEnable() {
        // Turns on request logging for this provider.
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
