/*
 * Wraps OkHttp so that each instance runs one request. The caller picks a constructor, which sets
 * the timeout and whether a loading dialog is built. It then chains setters for the URL,
 * parameters, JSON, files or download target, and finally calls one verb method. That verb stores
 * its callback and calls readyParameter, which adds headers, builds the request by type and stores
 * it; Request then enqueues it asynchronously. onResponse either parses a status envelope into
 * PublicMode or streams the body into DownFile. Result then delivers the outcome on the UI thread,
 * and every step reads and writes shared fields such as StringJson, errorString, key/value and
 * callBack, so reusing an instance overwrites the previous request's state.
 */
package com.prilelio.lpUtils.http;

import android.app.Activity;
import android.text.TextUtils;

import aom.ju.ss.R;

import cn.bingoogolapple.photopicker.util.BGAPhotoPickerUtil;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.prilelio.im.BaseApplication;
import com.prilelio.im.entity.UserInfo;
import com.prilelio.im.net.API;
import com.prilelio.lpUtils.dialog.LoadingDialog;
import com.prilelio.lpUtils.interFace.MyHttpCallBack;
import com.prilelio.lpUtils.interFace.MyHttpCallBackInDownLoad;
import com.prilelio.lpUtils.model.PublicMode;
import com.prilelio.lpUtils.utils.LogUtils;
import com.prilelio.lpUtils.utils.SpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OKHttpUtils {

    /**
     * Sentinel passed as the error message to callBack.error by UpFile when there is no readable
     * first file, so callers can compare against it.
     */
    public static final String FileNUll="FileNUll";

    /**
     * callBack is set by GET, POST, PUT, DEl and UpFile, while callBackInDownLoad is set by DOWN
     * and PutAndDown; errorFun and Request check callBack first when choosing the error path.
     */
    private MyHttpCallBack callBack;
    private MyHttpCallBackInDownLoad callBackInDownLoad;

    /**
     * Request-type codes passed from the verb methods through readyParameter into Request, where
     * they select both the body that is built and how the response is handled.
     */
    private final int GET = 0;
    private final int POST = 1;
    private final int UP_FILE = 3;
    private final int DOWN = 4;
    private final int PUT = 5;
    private final int PUT_WODN = 6;
    private final int DEL = 7;

    /**
     * Codes that Result dispatches to the matching callback method; loginOutTime only shows a
     * toast and invokes no callback.
     */
    private final int ok = 1;
    private final int error = 2;
    private final int downOk = 3;
    private final int downErr = 4;
    private final int loginOutTime = 10;

    /**
     * Parallel arrays in which value[i] belongs to key[i]; the builders index value by key's
     * index, so value must be at least as long as key.
     */
    private String[] key;
    private String[] value;
    private File[] file;
    private File DownFile;

    private Activity activity;
    private String fakeData;

    /**
     * Holds the last response body, or the saved file path after a download, and is what Result
     * passes to ok; it starts with the same resource text as errorString.
     */
    private String StringJson =  BaseApplication.getInstance().getString(R.string.qqsb);
    /**
     * Overwritten by each failure path just before Result(error), so the callback gets the most
     * specific message known at that point.
     */
    private String errorString =  BaseApplication.getInstance().getString(R.string.qqsb);

    private OkHttpClient okHttpClient;
    private Request request;
    private Call call;
    private String ApiUri;//完整的接口地址
    private String httpType;//使用的什么接口用于返回给接调用者使用

    /**
     * Set when the client is built and used only for the elapsed-time log lines in the callbacks.
     */
    private long time;
    //防止下载文件的过程中重复响应同一事件
    private long UserPercentage = 0;//记录上次更新的百分比
    /**
     * When set, json replaces key/value entirely: GET appends it raw to the URL, and POST and PUT
     * send it as an application/json body.
     */
    private String json;
    private LoadingDialog dialog;
    //加载框显示的文字
    private String loadingStr =  BaseApplication.getInstance().getString(R.string.sjhqz);
    /**
     * Defaults to true, so POST and PUT send form-encoded pairs unless isForm(false) selects a
     * flat JSON object body.
     */
    private boolean isForm=true;

    /**
     * Parsed envelope of the last GET/POST/PUT/DEL response; it is public so callers can read it
     * after ok fires. It is written on an OkHttp worker thread and read on the UI thread.
     */
    public PublicMode publicMode;

    /**
     * Uses 20-second timeouts and builds a loading dialog only while the activity is alive; if
     * dialog creation throws, the error is printed and requests still run, just without a dialog.
     */
    public OKHttpUtils(Activity activity) {
        this.activity = activity;
        try {
            if (activity != null) {
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    dialog = new LoadingDialog(activity);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        newHttpUtil(20);
    }

    /**
     * Same as the default constructor but with a timeout in seconds chosen by the caller;
     * exceptions from dialog creation are swallowed.
     */
    public OKHttpUtils(Activity activity ,int time) {
        this.activity = activity;
        try {
            if (activity != null) {
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    dialog = new LoadingDialog(activity);
                }
            }
        }catch (Exception e){   }

        newHttpUtil(time);
    }

    /**
     * Builds no dialog, so dismiss and DialogStrs do nothing. Passing a plain int literal selects
     * the (Activity, int) overload instead, which does build a dialog.
     */
    public OKHttpUtils(Activity activity, Integer loginOutTime) {
        this.activity = activity;
        newHttpUtil(loginOutTime);
    }

    /**
     * isDialog false skips the dialog; timeouts stay at 20 seconds.
     */
    public OKHttpUtils(Activity activity, boolean isDialog) {
        this.activity = activity;
        try {
            if (isDialog && activity != null) {
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    dialog = new LoadingDialog(activity);
                }
            }
        }catch (Exception e){ }
        newHttpUtil(20);
    }

    /**
     * time is in seconds and converted to milliseconds for the connect, read and write timeouts
     * alike, so 20 gives 20000 ms each. TLS uses X509TrustManagers, which delegates to the
     * platform store, and HostnameVerifiers, which delegates to the default verifier.
     */
    private void newHttpUtil(int time) {
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(time* 1000, TimeUnit.MILLISECONDS)
                .readTimeout(time * 1000, TimeUnit.MILLISECONDS)
                .writeTimeout(time * 1000, TimeUnit.MILLISECONDS)
                .sslSocketFactory(createSSLSocketFactory(), new X509TrustManagers())
                .hostnameVerifier(new HostnameVerifiers())
                .build();
        this.time = System.currentTimeMillis();
    }

    /**
     * Exposes the configured client so callers can make their own calls with the same timeouts and
     * TLS setup.
     */
    public OkHttpClient get() {
        return okHttpClient;
    }

    /**
     * Prefixes the path with API.API_BASE_URL. httpType keeps the bare path and is handed back
     * with every callback, so one listener can tell requests apart.
     */
    public OKHttpUtils SetApiUrl(String HttpType) {
        this.ApiUri = API.API_BASE_URL + HttpType ;
        LogUtils.e("ApiUri"+this.ApiUri);
        this.httpType = HttpType;
        return this;
    }

    /**
     * For endpoints outside the base URL: the full address is Url + Type, and Type alone becomes
     * the httpType tag.
     */
    public OKHttpUtils SetApiUrl(String Url, String Type) {
        this.httpType = Type;
        this.ApiUri = Url + this.httpType;
        return this;
    }

    public OKHttpUtils SetKey(String... key) {
        this.key = key;
        return this;
    }
    public OKHttpUtils isForm(boolean isForm) {
        this.isForm = isForm;
        return this;
    }
    /**
     * When this is set and callBack is present, readyParameter hands the string straight to ok
     * without any network call.
     */
    public OKHttpUtils FakeData(String FakeData){
        this.fakeData = FakeData;
        return  this;
    }

    public OKHttpUtils SetJson(String json){
        LogUtils.e(json);
        this.json = json;
        return this;
    }

    /**
     * Must line up with the array given to SetKey by index.
     */
    public OKHttpUtils SetValue(String... value) {
        this.value = value;
        return this;
    }

    /**
     * Each verb follows the same pattern: store the callback, then call readyParameter. Any
     * exception while building the request closes the dialog and reports through errorFun.
     */
    public void GET(MyHttpCallBack callBack) {
        this.callBack = callBack;
        try {
            readyParameter(GET);
        }catch (Exception e){
            dismiss();
            errorFun();
            LogUtils.e(e.getMessage());
        }
    }

    /**
     * Exceptions from dismiss are ignored, so it can be called from any path without a guard.
     */
    private void dismiss() {
       try {
           if (dialog != null) {
               dialog.dismiss();
           }
       }catch(Exception e){}
    }

    /**
     * Issues a GET on ApiUri with no body and writes the response into the file given by
     * setDownFile, which must be set first.
     */
    public void DOWN(MyHttpCallBackInDownLoad callBack){
        this.callBackInDownLoad = callBack;
        try {
            readyParameter(DOWN);
        }catch (Exception e){
            dismiss();
            errorFun();
            LogUtils.e(e.getMessage());
        }
    }

    /**
     * Sends a PUT with the usual parameter body, then saves the response as a file like DOWN,
     * reporting through the download callback.
     */
    public void PutAndDown(MyHttpCallBackInDownLoad callBack){
        this.callBackInDownLoad = callBack;
        try {
            readyParameter(PUT_WODN);
        }catch (Exception e){
            dismiss();
            errorFun();
            LogUtils.e(e.getMessage());
        }
    }

    public void POST(MyHttpCallBack callBack) {
        this.callBack = callBack;
        try {
            readyParameter(POST);
        }catch (Exception e){
            dismiss();
            errorFun();
            LogUtils.e(e.getMessage());
        }
    }

    /**
     * DEl always sends a form body, whatever isForm or json hold.
     */
    public void DEl(MyHttpCallBack callBack){
        this.callBack = callBack;
        try {
            readyParameter(DEL);
        }catch (Exception e){
            dismiss();
            errorFun();
            LogUtils.e(e.getMessage());
        }
    }

    public void PUT(MyHttpCallBack callBack){
        this.callBack = callBack;
        try {
            readyParameter(PUT);
        }catch (Exception e){
            dismiss();
            errorFun();
            LogUtils.e(e.getMessage());
        }
    }
    /**
     * callBack takes priority; if neither callback is set, nothing is reported.
     */
    private void errorFun() {
        if (callBack != null) {
            Result(error);
        }else if (callBackInDownLoad != null) {
            Result(downErr);
        }
    }


    /**
     * Checks the files before building anything: an empty array, or a first entry that is null or
     * not a regular file, reports FileNUll synchronously and sends nothing. setFile must be called
     * first.
     */
    public void UpFile(MyHttpCallBack callBack) {
        this.callBack = callBack;
        if (file.length==0||file[0]==null||!file[0].isFile()){
            callBack.error(FileNUll,httpType);
            return;
        }
        try {
            readyParameter(UP_FILE);
        }catch (Exception e){
            dismiss();
            errorFun();
            LogUtils.e(e.getMessage());
        }
    }

    /**
     * Each file becomes its own multipart part named "file" in the UP_FILE branch of
     * readyParameter.
     */
    public OKHttpUtils setFile(File... file) {
        this.file = file;
        return this;
    }

    /**
     * The text is pushed into the dialog after a non-download request is enqueued; null skips that
     * update.
     */
    public OKHttpUtils setLoadingStr(String str) {
        loadingStr = str;
        return this;
    }

    public OKHttpUtils setDownFile(File file) {
        this.DownFile = file;
        return this;
    }

    /**
     * Cancels the stored call if there is one; the exception thrown when no request has been made
     * yet is ignored.
     */
    public OKHttpUtils ClearAll(){
        try {
            call.cancel();
        }catch (Exception e){}
        return this;
    }



    /**
     * 发起请求
     */
    private void Request(final int type) {

        // A null or destroyed activity aborts silently: no call is made and no callback fires.
        if (activity == null||activity.isDestroyed()) {
            return;
        }
        // When offline, sets the network error text, shows a toast and reports through whichever
        // callback is set, without enqueueing anything.
        if (!NetWorkUtils.INSTANCE.isNetworkConnected()) {
            errorString = BaseApplication.getInstance().getString(R.string.wlwlj);
            BGAPhotoPickerUtil.show("未连接网络");
            dismiss();
            if (callBack != null) {
                Result(error);
            }else if (callBackInDownLoad != null)  {
                Result(downErr);
            }
            return;
        }

         // Stored in the field so ClearAll can cancel it later.
         call = okHttpClient.newCall(request);
        //默认的参数全部以异步为准
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {

                // Posted to the UI thread because OkHttp calls back on its own worker threads.
                activity.runOnUiThread(() -> dismiss());

                if (activity == null||activity.isDestroyed()) {
                    return;
                }

                LogUtils.e(ApiUri + "onFailure"+e.getMessage()+"耗时=" + (System.currentTimeMillis() - time));

                // For requests whose address contains a particular file-host prefix, the message
                // becomes img401 so callers can tell those failures apart.
                if (callBack != null ) {
                    if (ApiUri.contains("http://file.example")){
                        errorString="img401";
                    }
                    Result(error);
                }else if (callBackInDownLoad != null) {
                    Result(downErr);
                }

            }
            @Override
            public void onResponse(final Call call, final Response response) {
                // From here on the code runs on an OkHttp worker thread; Result and DialogStrs
                // move their own work onto the UI thread.
                dismiss();
                LogUtils.e(ApiUri+ "耗时="+(System.currentTimeMillis()-time));
                if (activity == null||activity.isDestroyed()) {
                    return;
                }
                final int   code = response.code();
                // 500 and 404 end processing here with a message that ends in the code, for
                // example the text followed by 404. Other non-2xx codes fall through and are
                // parsed like successes.
                if (code == 500 || code == 404) {//服务器错误
                    String body = "";
                    try {
                        body = response.body().string();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    errorString = "网络不太好请稍后再试" + code;
                    LogUtils.e("\nonResponse: \n" + body);
                    errorFun();
                    return;
                }
                LogUtils.e(code + "httpCode");
                try {
                    // Download types skip reading the body as a string, because an OkHttp body can
                    // be consumed only once and the stream is needed below.
                    if (type != PUT_WODN&&type != DOWN){
                        //返回参数和文件时不适合打印
                        StringJson = response.body().string();
                        // A body containing an HTML head/title marker is treated as an error page
                        // and reported with the current errorString.
                        if (StringJson.contains("<head><title>"))  {
                            errorFun();
                            return;
                        }else {
                            LogUtils.e("\n" + "返回的数据" + response.code() + "<=code" + StringJson + "\n");
                        }
                    }
                } catch (IOException e) {
                    LogUtils.e(e.getMessage());
                    e.printStackTrace();
                }
                try {
                    switch (type) {
                        case POST:
                        case GET:
                        case PUT:
                        case DEL:
                            // The body is parsed on the worker thread, and the status is then
                            // dispatched on the UI thread.
                            publicMode = new Gson().fromJson(StringJson, PublicMode.class);

                            activity.runOnUiThread(() -> {
                                dismiss();
                                // If the envelope or its status is missing, the dialog closes but
                                // no callback fires.
                                if (publicMode == null||publicMode.getStatus() == null){
                                    return;
                                }
                                int status = publicMode.getStatus();
                                // 200 passes the raw body text to ok, 401 only shows a toast, and
                                // any other status passes the server's mess field as the error
                                // message.
                                switch (status){
                                    case 200:
                                        Result(ok);
                                        break;
                                    case 401:
                                        Result(loginOutTime);
                                        break;
                                    default:
                                        errorString = publicMode.getMess();
                                        Result(error);
                                        break;
                                }
                            });
                            break;
                        case DOWN:
                        case PUT_WODN://上传文件并且返回文件数据(需要下载文件)
                            // Copies the body to DownFile in 2048-byte chunks.
                            byte[] buf = new byte[2048];
                            int len = 0;
                            FileOutputStream fos = null;
                            InputStream is = null;
                            long total = 0;
                            try {
                                long sum = response.body().contentLength();
                                is = response.body().byteStream();
                                fos = new FileOutputStream(DownFile);
                                // Bytes per percent point. For example, a 250000-byte body gives
                                // bytesPerPercent = 2500, so 5000 bytes read gives 2%. If the length is unknown
                                // (-1) or under 100 bytes, bytesPerPercent is 0 and the percentage is never
                                // updated.
                                int bytesPerPercent = (int) (sum / 100);

                                // lastPercentage is local while UserPercentage is a field.
                                // Progress is posted only when the whole-number percent changes,
                                // so a 250000-byte body produces at most about 100 updates.
                                long lastPercentage = 0;
                                while ((len = is.read(buf)) != -1) {
                                    total += len;
                                    fos.write(buf, 0, len);
                                    if (bytesPerPercent != 0) {
                                        UserPercentage = total / bytesPerPercent;
                                    }
                                    if (lastPercentage != UserPercentage) {
                                        LogUtils.e(UserPercentage + "%");
                                        // Copied into a final local, because the lambda needs an
                                        // effectively final value and UserPercentage may change
                                        // before the UI thread runs it.
                                        final long progress = UserPercentage;
                                        activity.runOnUiThread(() -> callBackInDownLoad.downloadUpProgress(progress,httpType));
                                        lastPercentage = UserPercentage;
                                        DialogStrs(UserPercentage +"%");
                                    }
                                }
                                dismiss();
                                // On success, ok receives the saved file's path rather than the
                                // body.
                                StringJson = DownFile.getPath();
                                Result(downOk);
                                LogUtils.e(StringJson);
                            } catch (Exception e) {
                                LogUtils.e(e.getMessage() + "e.getMessage()");
                                Result(downErr);
                            } finally {
                                try {
                                    is.close();
                                } catch (Exception e) {
                                    LogUtils.e(e.getMessage() + "e.getMessage()");
                                }
                                try {
                                    fos.close();
                                } catch (Exception e) {
                                    LogUtils.e(e.getMessage() + "e.getMessage()");
                                }
                            }
                            break;
                        case UP_FILE:
                            // Compares the status through its string form with "200". On failure,
                            // the server's message replaces both StringJson and errorString before
                            // the error is reported.
                            activity.runOnUiThread(() -> {
                                try {
                                    dismiss();
                                    LogUtils.e(ApiUri + "返回的数据=" + StringJson);
                                    PublicMode publicMode = new Gson().fromJson(StringJson, PublicMode.class);
                                    if (publicMode != null && publicMode.getStatus() != null && "200".equals(publicMode.getStatus().toString())) {
                                        Result(ok);
                                    } else {
                                        if (publicMode != null && publicMode.getMess() != null) {
                                            StringJson = publicMode.getMess();
                                            errorString = publicMode.getMess();
                                        }
                                        Result(error);
                                    }
                                } catch (Exception e) {
                                    errorString = e.getMessage();
                                    Result(error);
                                    e.printStackTrace();
                                }
                            });
                            break;
                    }
                } catch (Exception e) {
                    Result(error);
                    LogUtils.e(e.getMessage());
                }
            }
        });
    }


    /**
     * 拼接参数在地址后面
     *
     * @param key
     * @param value
     * @return 用此方法后参数名称不能出现中文
     *
     */
    private String ParamString(String[] key, String[] value) {
        // When json is set, it is appended to the URL unchanged, so it must already be a query
        // string.
        if (json != null) {
            return json;
        }
        StringBuilder mParamString = new StringBuilder();
        // With no keys the result is an empty string, so the URL stays as it is.
        if (key == null || key.length == 0) {
            return mParamString.toString();
        }
        String mValues = "";//值

        // Keys and values are not URL-encoded; the first written pair gets "?" and later ones "&".
        // For keys {"a","b"} and values {"1",null} the result is "?a=1&b=", and the null is
        // written back into the caller's array as "".
        for (int a = 0; a < key.length; a++) {
            if (TextUtils.isEmpty(key[a])) {
                continue;
            }
            if (value[a] == null) {
                value[a] = mValues;
            }
            if (mParamString.length() == 0) {
                mParamString.append("?")
                        .append(key[a])
                        .append("=")
                        .append(value[a]);
            } else {
                mParamString.append("&")
                        .append(key[a])
                        .append("=")
                        .append(value[a]);
            }
        }
        LogUtils.e(mParamString.toString()+"e.mParamString.toString()()");
        return mParamString.toString();
    }

    /**
     * 加入参数
     *
     * @param key
     * @param value
     * @return
     */
    private RequestBody mRequestBodyJson(String[] key, String[] value) {
        // Order of precedence: raw json first, then form encoding when isForm is true, otherwise a
        // flat JSON object. For example, keys {"id","name"} with values {"5",null} give
        // {"id":"5","name":""}.
        if (json != null) {
            return RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
        }
        if (isForm){
            return mRequestBodyData(key,value);
        }
        JsonObject jsonObject = new JsonObject();
        if (key != null) {
            for (int a = 0; a < key.length; a++) {
                if (TextUtils.isEmpty(key[a])) {
                    continue;
                }
                if (TextUtils.isEmpty(value[a])) {
                    value[a] = "";
                }
                jsonObject.addProperty(key[a], value[a]);

            }
        }
        LogUtils.e("mRequestBodyJson:"+jsonObject.toString());
        return RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
    }

    /**
     * 加入参数
     *
     * @param key
     * @param value
     * @return
     */
    private RequestBody mRequestBodyData(String[] key, String[] value) {
        // A null key array gives an empty form body; entries with empty keys are skipped, and
        // empty or null values become "" in the caller's array.
        FormBody.Builder builder = new FormBody.Builder();
        if (key == null) {
            return builder.build();
        }
        for (int a = 0; a < key.length; a++) {
            if (TextUtils.isEmpty(key[a])) {
                continue;
            }
            if (TextUtils.isEmpty(value[a])) {
                value[a]="";
            }
            LogUtils.e("\nmRequestBodyData:"+key[a]+"___"+value[a]);
            builder.add(key[a], value[a]);
        }
        return builder.build();
    }

    /**
     * 准备参数
     *
     * @param type
     */
    private void readyParameter(int type) {
        // The fake-data shortcut runs before the activity check, so it answers synchronously on
        // the caller's thread even when the activity is destroyed.
        if (callBack != null &&fakeData != null){
            callBack.ok(fakeData, httpType);
            dismiss();
            return;
        }
        if (activity == null|| activity.isDestroyed()) {
            return;
        }

        Request.Builder builder = new Request.Builder();
        // The token header is added only when a non-empty token is stored.
        if (!TextUtils.isEmpty(UserInfo.getToken())){
            builder.addHeader("token",UserInfo.getToken());
        }

        // client-id comes from the stored CHANNEL value and falls back to "1" when that value is
        // empty.
        builder.addHeader("client-id", SpUtils.getString("CHANNEL").equals("")?"1":SpUtils.getString("CHANNEL"));
        builder.addHeader("platform", "android");
        builder.addHeader("version", ""+BaseApplication.getInstance().getAppVersion());

        switch (type) {
            case GET:
                // ParamString is called twice: once to build the URL and once for the log line.
                // The second call returns the same string because the first has already replaced
                // any null values.
                builder.url(ApiUri + ParamString(key,value));
                LogUtils.e(ApiUri + "接口的GET提交参数：" + ParamString(key,value));
                break;
            case POST:
                // POST and PUT honour json and isForm, whereas DEL always uses form encoding.
                builder.url(ApiUri).post(mRequestBodyJson(key, value));
                break;
            case DEL:
                builder.url(ApiUri).delete(mRequestBodyData(key, value));
                break;
            case PUT:
            case PUT_WODN:
                builder.url(ApiUri).put(mRequestBodyJson(key, value));
                break;
            case UP_FILE:
                //创建MultipartBody.Builder，用于添加请求的数据
                MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder();
                multipartBodyBuilder.setType(MultipartBody.FORM);
                // Every file shares the part name "file" and the same declared media type.
                // Key/value pairs follow as plain form fields, and here empty keys are not
                // skipped.
                if (file != null && file.length > 0) {
                    for (File f : file) {
                        MediaType mediaType = MediaType.parse("text/x-markdown; charset=utf-8");
                        RequestBody requestBody = RequestBody.create(mediaType, f);
                        multipartBodyBuilder.addFormDataPart("file", f.getName(), requestBody);
                    }
                }
                if (key != null && key.length != 0) {
                    for (int i = 0; i < key.length; i++) {
                        multipartBodyBuilder.addFormDataPart(key[i], value[i]);
                    }
                }
                MultipartBody requestBody = multipartBodyBuilder.build();
                builder.url(ApiUri).post(requestBody);
                break;
            // DOWN is a plain GET with no query parameters.
            case DOWN:
                builder.url(ApiUri);
                break;
        }
        // The request is built, then enqueued, and only afterwards is the dialog text set. This
        // happens only for non-download types, because downloads show percentage text instead.
        request = builder.build();
        Request(type);
        if (type !=DOWN && type != PUT_WODN && loadingStr !=null){
            DialogStrs(loadingStr);
        }
    }

    /**
     * Posts the text to the dialog on the UI thread; it does nothing when there is no dialog or
     * the activity is gone.
     */
    private void DialogStrs(String s) {
        try {
            if (activity == null || activity.isDestroyed()) {
                return;
            }
            activity.runOnUiThread(() -> {
                if (dialog != null) {
                    dialog.setTvStr(s);
                }
            });
        }catch (Exception e){}

    }

    /**
     * Final delivery point: drops the result if the activity is gone, and otherwise dispatches on
     * the UI thread so callbacks may touch views. The ok and error codes require callBack to be
     * set, and downOk and downErr require callBackInDownLoad.
     */
    private void Result(final int what) {
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        activity.runOnUiThread(() -> {
            switch (what) {
                case error:
                    callBack.error(errorString,httpType);
                    break;
                case ok:
                    callBack.ok(StringJson,httpType);
                    break;

                case downErr:
                    callBackInDownLoad.error(errorString,httpType);
                    break;
                case downOk:
                    callBackInDownLoad.ok(StringJson,httpType);
                    break;
                case loginOutTime:
                    BGAPhotoPickerUtil.show( "登录超时！");
                    break;
            }
        });
    }

    /**
     * 使用系统默认信任的证书创建 SSLSocketFactory
     *
     * @return
     */
    private SSLSocketFactory createSSLSocketFactory() {
        // Builds a TLS context whose only trust manager delegates to the platform's; if setup
        // throws, the method returns null.
        SSLSocketFactory ssfFactory = null;
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, new TrustManager[]{new X509TrustManagers()}, new SecureRandom());
            ssfFactory = sc.getSocketFactory();
        } catch (Exception e) {
        }
        return ssfFactory;
    }



    /**
     * Delegates every check to the platform's default HttpsURLConnection hostname verifier.
     */
    private static class HostnameVerifiers implements HostnameVerifier {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    }

    //委托给系统默认的证书校验
    private static class X509TrustManagers implements X509TrustManager {
        /**
         * Loaded once per instance: the first X509TrustManager from the default
         * TrustManagerFactory, initialised with a null KeyStore, which selects the system trust
         * store.
         */
        private final X509TrustManager platformTrustManager = loadPlatformTrustManager();

        private static X509TrustManager loadPlatformTrustManager() {
            try {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                factory.init((KeyStore) null);
                for (TrustManager manager : factory.getTrustManagers()) {
                    if (manager instanceof X509TrustManager) {
                        return (X509TrustManager) manager;
                    }
                }
            } catch (Exception e) {
            }
            return null;
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            // With no platform manager available, every client chain is rejected.
            if (platformTrustManager == null) {
                throw new CertificateException("No X509TrustManager available");
            }
            platformTrustManager.checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            // With no platform manager available, every server chain is rejected.
            if (platformTrustManager == null) {
                throw new CertificateException("No X509TrustManager available");
            }
            platformTrustManager.checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            // Returns an empty array rather than null when no platform manager is available.
            if (platformTrustManager == null) {
                return new X509Certificate[0];
            }
            return platformTrustManager.getAcceptedIssuers();
        }
    }

    /**
     * Returns this so it can stay in a setter chain; the flag is not stored and changes nothing.
     */
    public OKHttpUtils isPubParam(boolean isPubParams) {
        return this;
    }
}
