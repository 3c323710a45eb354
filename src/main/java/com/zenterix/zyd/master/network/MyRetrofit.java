/*
 * Builds Retrofit clients and holds two OkHttp interceptors that rewrite traffic on its way to and
 * from the server. getRetrofit creates a fresh lenient-Gson, RxJava-enabled Retrofit whose client
 * carries only LogInterceptor. That interceptor redirects the host through serverUrl, adds the
 * bearer token from Constant.userToken, trims error responses to code and msg, and on code 10001
 * sends the user to LoginActivity. EncryptInterceptor instead AES-encrypts POST bodies or
 * GET/DELETE queries into a single respMsg value and tries to decrypt each response before handing
 * it on.
 */
package com.zenterix.zyd.master.network;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.zenterix.zyd.master.Constant;
import com.zenterix.zyd.master.base.BaseActivity;
import com.zenterix.zyd.master.ui.activity.login.LoginActivity;
import com.zenterix.zyd.master.util.LogUtil;

import java.io.IOException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MyRetrofit {

    /**
     * Nothing is cached: each call builds a new Gson, OkHttpClient and Retrofit for the given base
     * URL.
     */
    public static Retrofit getRetrofit(String baseUrl) {
        Gson gson = new GsonBuilder()
                .setLenient()// Json宽松模式
                .create();


        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        //设置超时
        clientBuilder.readTimeout(10, TimeUnit.SECONDS);//设置读取超时时间
        // Connecting may take 9 seconds, while reading and writing each get 10.
        clientBuilder.connectTimeout(9, TimeUnit.SECONDS);//设置请求超时时间
        clientBuilder.writeTimeout(10, TimeUnit.SECONDS);//设置写入超时时间

        // Added as an application interceptor, so it sees each call once, before redirects or
        // retries.
        clientBuilder.addInterceptor(new LogInterceptor());//日志拦截器


        return new Retrofit.Builder()
                .baseUrl(baseUrl)//设置网络请求的Url地址
                .client(clientBuilder.build())//设置网络请求框架OkHttp
                .addConverterFactory(GsonConverterFactory.create(gson)) //设置数据解析器
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())//支持RxJava
                .build();
    }


    /**
     * The system property zyd.server (for example http://127.0.0.1:8091) replaces scheme, host and
     * port of a request URL and keeps its path and query; unset, the URL stays as it is.
     */
    public static HttpUrl serverUrl(HttpUrl url) {
        HttpUrl server = HttpUrl.parse(System.getProperty("zyd.server", ""));
        return server == null ? url : url.newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build();
    }

    public static class LogInterceptor implements Interceptor {
        public String TAG = "LogInterceptor";

        public LogInterceptor() {
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            LogUtil.e("intercept:     日志拦截器");
            Request request = chain.request();
            // The host is rewritten first, so the token header and the logged request both refer
            // to the final URL.
            request = request.newBuilder().url(serverUrl(request.url())).build();
            // The token is read from Constant.userToken on every call, so a login that changes it
            // takes effect at once.
            request = request.newBuilder().addHeader("Authorization", "Bearer " + Constant.userToken).build();

            long t1 = System.currentTimeMillis();

            Response response = chain.proceed(request);

            long t2 = System.currentTimeMillis();
            // The content type is captured before the body is consumed, so the rebuilt body keeps
            // it.
            MediaType mediaType = response.body().contentType();

            List<String> headers = response.headers("Content-Type");
            LogUtil.d("mediaType = " + mediaType);
            for (int i = 0; i < headers.size(); i++) {
                LogUtil.d("headers = " + headers.get(i));
            }

            // string() drains the one-shot body, which is why every return path below builds a new
            // response body.
            String content = response.body().string();

            // The body is expected to be a JSON object; a null result skips the error rewriting
            // below.
            JSONObject json = JSONObject.parseObject(content);

            // A non-zero integer code cuts the body down to code and msg and drops every other
            // field. For example, {"code":5,"msg":"x","data":{...}} becomes {"code":5,"msg":"x"}.
            if (!TextUtils.isEmpty(content) && json != null && json.getInteger("code") != null && json.getInteger("code") != 0) {
                JSONObject object = new JSONObject();
                object.put("code", json.getInteger("code"));
                object.put("msg", json.get("msg"));
                content = object.toJSONString();
                // Only when a token is held: every tracked activity is finished and LoginActivity
                // is started. The caller then receives an empty "{}" body instead of the server's
                // reply.
                if (json.getInteger("code") == 10001 && !TextUtils.isEmpty(Constant.userToken)) {
                    for (Activity activity : BaseActivity.loadActList) {
                        activity.finish();
                    }

                    LogUtil.e("重新登录。。。。。。。。。。。。。。。。。。。");
                    // getLast is read before the list is cleared on the next step; after clear
                    // there would be no activity left to start from.
                    BaseActivity.loadActList.getLast().startActivity(new Intent(BaseActivity.loadActList.getLast(), LoginActivity.class));

                    BaseActivity.loadActList.clear();
                    return response.newBuilder().body(ResponseBody.create(mediaType, "{}")).build();
                }
            }
            LogUtil.d("| json:" + json);
            LogUtil.d("\n");

            LogUtil.d("----------Start----------------");
            LogUtil.d("| " + request.toString());

            // Only POST form bodies are logged; JSON or other bodies are not printed.
            if ("POST".equals(request.method())) {
                StringBuilder sb = new StringBuilder();
                if (request.body() instanceof FormBody) {
                    FormBody body = (FormBody)request.body();
                    for (int i = 0; i < body.size(); i++) {
                        sb.append(body.encodedName(i) + "=" + body.encodedValue(i) + ",");
                    }
                    try {
                        // Strips the trailing comma. With zero fields the range starts at -1 and
                        // throws, which the catch absorbs.
                        sb.delete(sb.length() - 1, sb.length());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    LogUtil.d("| " + "RequestParams:{"+ URLDecoder.decode(sb.toString(),"UTF-8")+"}");
                }

            }

            LogUtil.d("| Response:" + content);

            LogUtil.d("----------End:" + (t2 - t1) + "毫秒----------");

            // Returns the possibly trimmed content, so Gson parses the {code,msg} form for errors.
            return response.newBuilder().body(ResponseBody.create(mediaType, content)).build();
        }
    }


    /**
     * Rewrites each outgoing payload into one AES-encrypted respMsg value and decrypts the reply.
     * Methods other than POST, GET and DELETE only get the token header, but their responses still
     * pass through decryption.
     */
    public static class EncryptInterceptor implements Interceptor {
        public String TAG = "EncryptInterceptor";

        public EncryptInterceptor() {
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();

            request = request.newBuilder().addHeader("Authorization", "Bearer " + Constant.userToken).build();

            if (request.method().equals("POST")) {
                LogUtil.d("| " + String.format("Request{method=%s, url=%s, body=%s}", request.method(), request.url(), request.body().toString()));

                String requestData = bodyToString(request);
                String encData = "";
                try {

                    // On any failure encData stays empty and the request still goes out, carrying
                    // an empty respMsg.
                    encData = AESUtils.encrypt(requestData);

                    encData = URLEncoder.encode(encData, "UTF-8");

                } catch (Exception e) {
                    LogUtil.e("intercept3   error = " + e.getMessage());
                }

                // The whole original body is replaced by {"respMsg": "..."} sent as JSON.
                JSONObject jo = new JSONObject();
                jo.put("respMsg", encData);
                RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), jo.toJSONString());

                Request.Builder requestBuilder = request.newBuilder();
                requestBuilder.url(request.url());
                requestBuilder.method(request.method(), body);
                request = requestBuilder.build();

                // Reads back the new body only for the log line.
                String res = bodyToString(request);

                try {
                    String decoded = "RequestParams:" + URLDecoder.decode(res, "UTF-8");
                    LogUtil.e("| " + decoded);
                } catch (Exception e) {
                    LogUtil.e("| RequestParams:" + res);
                    LogUtil.e("| error:" + e.getMessage());
                }
            } else if (request.method().equals("GET") | request.method().equals("DELETE")) {
                String[] temp = request.url().toString().split("\\?");

                String encData = "";
                if (temp.length > 1) {
                    try {

                        encData = AESUtils.encrypt(temp[1]);

                        encData = URLEncoder.encode(encData, "UTF-8");

                    } catch (Exception e) {
                        LogUtil.e("intercept1   error = " + e.getMessage());
                    }

                } else {
                    try {

                        // With no query string the fixed text "knot" is encrypted, so respMsg is
                        // never absent.
                        encData = AESUtils.encrypt("knot");

                        encData = URLEncoder.encode(encData, "UTF-8");

                    } catch (Exception e) {
                        LogUtil.e("intercept2   error = " + e.getMessage());
                    }
                }

                // This second encoding applies on top of the one inside the try blocks. A "+" in
                // the cipher text thus becomes %2B and then %252B.
                encData = URLEncoder.encode(encData, "UTF-8");

                Request.Builder requestBuilder = request.newBuilder();
                // Every original query parameter is dropped; only respMsg remains on the path from
                // temp[0].
                requestBuilder.url(temp[0] + "?respMsg=" + encData);
                // A null body is required here, because OkHttp rejects a body on GET.
                requestBuilder.method(request.method(), null);
                request = requestBuilder.build();

                LogUtil.d("| " + request.url());
            }

            Response response = chain.proceed(request);

            String respData = response.body().string();

            try {
                // The reply is URL-decoded first, then decrypted. If either step fails, the text
                // from the previous stage is kept.
                respData = URLDecoder.decode(respData, "UTF-8");
                LogUtil.e("解密前数据 = " + respData);
            } catch (Exception e) {
                LogUtil.e("intercept4   error = " + e.getMessage());
            }


            try {
                respData = AESUtils.decrypt(respData);
            } catch (Exception e) {
                LogUtil.e("intercept5   error = " + e.getMessage());
            }


            LogUtil.d("| Response:" + respData);

            try {
                JSONObject json = JSON.parseObject(respData);
                Object dataObject = json.get("data");
                // An empty data object is turned into null before it reaches Gson; the match is
                // exact on the text "{}".
                if (dataObject != null && dataObject.toString().equals("{}")) {
                    json.put("data", null);
                    respData = json.toString();
                    LogUtil.e("转换后:" + respData);
                }
                // If code is absent, unboxing throws, and the catch passes respData through
                // unchanged.
                if (json.getInteger("code") == 10001 && !TextUtils.isEmpty(Constant.userToken)) {
                    for (Activity activity : BaseActivity.loadActList) {
                        activity.finish();
                    }

                    BaseActivity.loadActList.getLast().startActivity(new Intent(BaseActivity.loadActList.getLast(), LoginActivity.class));

                    BaseActivity.loadActList.clear();
                    // Mirrors LogInterceptor: login is forced and an empty "{}" body is returned.
                    return response.newBuilder().body(ResponseBody.create(response.body().contentType(), "{}")).build();
                }
            } catch (Exception e) {
                LogUtil.e("LogInterceptor: e:" + e.getMessage());
            }

            LogUtil.e("解密后数据 = " + respData);

            return response.newBuilder().body(ResponseBody.create(response.body().contentType(), respData)).build();
        }
    }

    //参数类型转换成字符串
    private static String bodyToString(final Request request) {
        try {
            // Writes a copy's body into an okio Buffer and reads it as UTF-8. An IOException
            // yields the literal "did not work", which callers then log or encrypt as if it were
            // the body.
            final Request copy = request.newBuilder().build();
            final Buffer buffer = new Buffer();
            copy.body().writeTo(buffer);
            return buffer.readUtf8();
        } catch (final IOException e) {
            return "did not work";
        }
    }

    /**
     * FormBody.create resolves to RequestBody.create, so this is a raw JSON body, not a
     * form-encoded one; the same holds for the array overload.
     */
    public static RequestBody getBody(JSONObject obj) {
        //application/json; charset=utf-8
        RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), obj.toJSONString());
        return body;
    }

    public static RequestBody getBody(JSONArray array) {
        //application/json; charset=utf-8
        RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), array.toJSONString());
        return body;
    }

}
