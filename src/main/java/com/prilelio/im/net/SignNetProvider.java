/*
 * Network provider that replaces every form-encoded request body with an encrypted envelope.
 * onBeforeRequest collects the original fields plus client_id and platform into a SignBody, then
 * creates a fresh 16-character key. It encrypts the key with the public key and the SignBody JSON
 * with AES under that key and a fixed IV string. It sends only iv, key, content and
 * api_version=v2. Requests without a form body pass through unchanged, and the other hooks return
 * fixed defaults.
 */
package com.prilelio.im.net;

import cn.droidlover.xdroidmvp.kit.Codec;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.NetProvider;
import cn.droidlover.xdroidmvp.net.RequestHandler;

import com.prilelio.im.entity.SignBody;
import com.prilelio.mall.Utils.AESUtil;

import okhttp3.CookieJar;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.security.SecureRandom;

public class SignNetProvider implements NetProvider {

    @Override
    public RequestHandler configHandler() {
        return new RequestHandler() {
            @Override
            public Request onBeforeRequest(Request request, Interceptor.Chain chain) {
                Request oldRequest = chain.request();
                HttpUrl oldUrl = oldRequest.url();
                RequestBody body = oldRequest.body();

                HttpUrl newHttpUrl = oldUrl.newBuilder()
                        .scheme(oldUrl.scheme())
                        .host(oldUrl.host())
                        .build();

                FormBody newBody = null;
                if (body instanceof FormBody) {
                    FormBody.Builder formBodyBuilder = new FormBody.Builder();
                    FormBody formBody = (FormBody) body;
                    // Fields go into SignBody instead of the new form, so the plain parameters
                    // never appear in the sent body.
                    SignBody signBody = new SignBody();
                    for (int i = 0; i < formBody.size(); i++) {
                        signBody.addParam(formBody.encodedName(i), formBody.encodedValue(i));
                    }


                    signBody.addParam(API.CommonParams.OS_KEY, "1");
                    signBody.addParam(API.CommonParams.PLATFORM_KEY, API.CommonParams.PLATFORM);
                    // A new key for each request, so no two requests share the AES key.
                    String tempKey=randomKey();
                    String key = null;
                    String content = null;
                    // the AES key goes out encrypted with the public key, the params as AES-encrypted JSON
                    try {
                        key = AESUtil.encryptByPublicKey(tempKey);
                        // The AES output is Base64-encoded so it can travel as a form field.
                        content = Codec.BASE64.encodeToString(AESUtil.encrypt(signBody.toJson(), tempKey, "cWYFy5iAH6Os3To9"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The IV is sent as is and must match the one used for encryption above.
                    formBodyBuilder.addEncoded("iv","cWYFy5iAH6Os3To9");
                    // add, unlike addEncoded, form-encodes the value, so Base64 characters such as
                    // + and / are escaped in transit.
                    formBodyBuilder.add("key",key);
                    formBodyBuilder.add("content",content);
                    // Marks the body as the v2 encrypted format.
                    formBodyBuilder.addEncoded(API.CommonParams.API_VERSION_KEY, API.CommonParams.API_VERSION_V2);

                    newBody = formBodyBuilder.build();
                }

                // A rewritten request is always sent as POST; non-form requests go out unchanged.
                return newBody != null ? oldRequest.newBuilder().url(newHttpUrl).post(newBody).build() : request;
            }

            @Override
            public Response onAfterRequest(Response response, Interceptor.Chain chain) {
                return null;
            }
        };
    }

    /**
     * Picks 16 characters uniformly from 62 letters and digits with SecureRandom, about 95 bits of
     * randomness (16 × log2 62).
     */
    private static String randomKey() {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        SecureRandom random = new SecureRandom();
        StringBuilder sb = new StringBuilder(16);
        for (int i = 0; i < 16; i++) {
            sb.append(chars.charAt(random.nextInt(chars.length())));
        }
        return sb.toString();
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
