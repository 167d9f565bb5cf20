/*
 * Builds and caches one Retrofit for each combination of base URL, call style, token, version and
 * channel. Each has its own OkHttp client whose interceptors add the request headers and apply the
 * registered provider's settings. registerProvider swaps the provider and empties the cache, but
 * Retrofits already handed out keep their old client. Two static transformers prepare Flowable
 * replies: one turns error replies into a NetError, the other moves the work to the io scheduler.
 */
package cn.droidlover.xdroidmvp.net;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import cn.droidlover.xdroidmvp.log.XLog;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Makes the Retrofit for a base URL. Each request carries the user's token ("token", only when
 * there is one), the app version ("version") and the channel ("client-id"), and the HTTP client
 * takes its interceptors, timeouts, cookie jar and https setup from the registered NetProvider.
 * Replies are read with Gson; parts that the result classes type as fastjson's JSONObject or
 * JSONArray are read by fastjson, so their numbers stay as the server wrote them.
 */
public class XApi {
    /**
     * Ten-second defaults, used when no provider is registered or it gives a timeout of 0 or less.
     */
    private static final long CONNECT_TIMEOUT_MILLS = 10 * 1000L;
    private static final long READ_TIMEOUT_MILLS = 10 * 1000L;

    private static final Gson GSON = new GsonBuilder().registerTypeAdapterFactory(new FastjsonTypes()).create();

    private static NetProvider commonProvider;
    private static XApi instance;

    private final Map<String, Retrofit> retrofitMap = new HashMap<>();

    public static synchronized XApi getInstance() {
        if (instance == null) {
            instance = new XApi();
        }
        return instance;
    }

    /**
     * Sets the provider that the HTTP clients made from now on are built from.
     */
    public static void registerProvider(NetProvider provider) {
        XApi api = getInstance();
        synchronized (api) {
            commonProvider = provider;
            // Clearing the cache makes later getRetrofit calls build clients from the new
            // provider.
            api.retrofitMap.clear();
        }
    }

    public static NetProvider getCommonProvider() {
        return commonProvider;
    }

    /**
     * @param useRx adds the RxJava 2 call adapter, for services that return Flowable
     */
    public synchronized Retrofit getRetrofit(String baseUrl, boolean useRx, String token, String version, String channel) {
        // Every argument is part of the key, joined by newlines, so a new token gives a new
        // Retrofit and client. A null token enters the key as the text null.
        String key = baseUrl + '\n' + useRx + '\n' + token + '\n' + version + '\n' + channel;
        Retrofit retrofit = retrofitMap.get(key);
        if (retrofit == null) {
            Retrofit.Builder builder = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(getClient(commonProvider, token, version, channel))
                    .addConverterFactory(GsonConverterFactory.create(GSON));
            if (useRx) {
                builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            }
            retrofit = builder.build();
            retrofitMap.put(key, retrofit);
        }
        return retrofit;
    }

    private OkHttpClient getClient(NetProvider provider, String token, String version, String channel) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(chain -> {
            Request.Builder request = chain.request().newBuilder();
            // A null or empty token sends no token header, whereas version and channel are sent
            // whenever they are not null, even when empty.
            if (!TextUtils.isEmpty(token)) {
                request.header("token", token);
            }
            if (version != null) {
                request.header("version", version);
            }
            if (channel != null) {
                request.header("client-id", channel);
            }
            return chain.proceed(request.build());
        });
        long connectTimeout = CONNECT_TIMEOUT_MILLS;
        long readTimeout = READ_TIMEOUT_MILLS;
        if (provider != null) {
            // Only positive provider timeouts override the defaults; 0 keeps 10000 ms, while 30000
            // gives 30 seconds.
            if (provider.configConnectTimeoutMills() > 0) {
                connectTimeout = provider.configConnectTimeoutMills();
            }
            if (provider.configReadTimeoutMills() > 0) {
                readTimeout = provider.configReadTimeoutMills();
            }
            CookieJar cookieJar = provider.configCookie();
            if (cookieJar != null) {
                builder.cookieJar(cookieJar);
            }
            // configHttps receives the builder itself, but any timeouts it sets are overwritten by
            // the two calls at the end.
            provider.configHttps(builder);
            RequestHandler handler = provider.configHandler();
            if (handler != null) {
                builder.addInterceptor(chain -> {
                    Request request = chain.request();
                    Request changed = handler.onBeforeRequest(request, chain);
                    // The handler sees the request after the header interceptor has added token,
                    // version and client-id, because OkHttp runs application interceptors in the
                    // order they were added.
                    Response response = chain.proceed(changed != null ? changed : request);
                    Response after = handler.onAfterRequest(response, chain);
                    return after != null ? after : response;
                });
            }
            Interceptor[] interceptors = provider.configInterceptors();
            if (interceptors != null) {
                // Provider interceptors run after the header and handler ones, so they see the
                // rewritten request.
                for (Interceptor interceptor : interceptors) {
                    builder.addInterceptor(interceptor);
                }
            }
            if (provider.configLogEnable()) {
                // Added last, this interceptor logs the request as every earlier interceptor left
                // it, together with the response code.
                builder.addInterceptor(chain -> {
                    Request request = chain.request();
                    Response response = chain.proceed(request);
                    XLog.d("XApi", request.method() + " " + request.url() + " -> " + response.code());
                    return response;
                });
            }
        }
        builder.connectTimeout(connectTimeout, TimeUnit.MILLISECONDS);
        builder.readTimeout(readTimeout, TimeUnit.MILLISECONDS);
        return builder.build();
    }

    /**
     * Turns a reply that reports an error into a NetError: isNull gives NoDataError, isAuthError
     * AuthError and isBizError BusinessError, each with the reply's error message.
     */
    public static <T extends IModel> FlowableTransformer<T, T> getApiTransformer() {
        return upstream -> upstream.flatMap(model -> {
            // The checks run in this order, so a reply that is both null and an auth error becomes
            // a NoDataError.
            if (model.isNull()) {
                return Flowable.error(new NetError(model.getErrorMsg(), NetError.NoDataError));
            } else if (model.isAuthError()) {
                return Flowable.error(new NetError(model.getErrorMsg(), NetError.AuthError));
            } else if (model.isBizError()) {
                return Flowable.error(new NetError(model.getErrorMsg(), NetError.BusinessError));
            }
            return Flowable.just(model);
        });
    }

    /**
     * Runs the request on the io scheduler and delivers the result on the main thread.
     */
    public static <T> FlowableTransformer<T, T> getScheduler() {
        // subscribeOn puts the subscription, and with it the Retrofit call, on an io thread;
        // observeOn moves every later signal to the main thread.
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private static class FastjsonTypes implements TypeAdapterFactory {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            Class<? super T> raw = type.getRawType();
            // Returning null lets Gson use its usual adapter for any type not derived from
            // fastjson's JSON class.
            if (!JSON.class.isAssignableFrom(raw)) {
                return null;
            }
            return new TypeAdapter<T>() {
                @Override
                public void write(JsonWriter out, T value) throws IOException {
                    if (value == null) {
                        out.nullValue();
                    } else {
                        // jsonValue writes the fastjson text into the output as raw JSON.
                        out.jsonValue(((JSON) value).toJSONString());
                    }
                }

                @SuppressWarnings("unchecked")
                @Override
                public T read(JsonReader in) throws IOException {
                    // Reads the value as a Gson tree and prints it back to text, which fastjson
                    // then parses into its own types; a JSON null gives a null field.
                    JsonElement element = JsonParser.parseReader(in);
                    if (element.isJsonNull()) {
                        return null;
                    }
                    Object value = JSON.parse(element.toString());
                    if (!raw.isInstance(value)) {
                        // A mismatch, such as an object where a JSONArray is typed, fails here.
                        // JsonSyntaxException is a JsonParseException, which ApiSubscriber maps to
                        // ParseError.
                        throw new JsonSyntaxException("Expected " + raw.getSimpleName() + " but was " + element);
                    }
                    return (T) value;
                }
            };
        }
    }
}
