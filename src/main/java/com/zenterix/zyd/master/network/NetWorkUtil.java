/*
 * Keeps a static pool of RetrofitBean objects, one stack per URL-type key, and builds a new
 * Retrofit with its own OkHttpClient whenever a getter finds its stack empty. A getter pops a
 * pooled bean or builds one, but nothing here pushes it back, so callers return it with put for
 * reuse. clearPool drops every pooled bean. Each built client carries a LogInterceptor that
 * redirects the host through MyRetrofit.serverUrl, adds the bearer token and logs traffic.
 * EncryptInterceptor encrypts POST parameters into a single respMsg form field and decrypts
 * responses.
 */
package com.zenterix.zyd.master.network;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zenterix.zyd.master.Constant;

import java.io.IOException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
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

public class NetWorkUtil {

	/**
	 * Seconds, used for connect, read and write on every client built below.
	 */
	private static final int netWorkTimeOut = 10;

	/**
	 * Maps a URL-type key to a stack of idle beans. Being static, it is shared by every caller in
	 * the process.
	 */
	private static Map<String, Stack<RetrofitBean>> retrofitMap = new HashMap<String, Stack<RetrofitBean>>();

	public interface NetworkCallBack{
		void networkSucc();
		void networkFail(String reason);
	}

	//清空仓库
	public static void clearPool() {

		// Removes every entry, so the next getter call on any key builds a fresh client.
		Iterator<Map.Entry<String, Stack<RetrofitBean>>> it = retrofitMap.entrySet().iterator();
		while (it.hasNext()) {
			it.next();
			it.remove();
		}
	}

	//返还一个
	public static void put(RetrofitBean bean) {
		// The bean's own URL type picks the stack, so beans from different getters with the same
		// type land together.
		if (retrofitMap.containsKey(bean.getUrlType())) {
			retrofitMap.get(bean.getUrlType()).push(bean);
		} else {
			Stack<RetrofitBean> stack = new Stack<RetrofitBean>();
			stack.push(bean);
			retrofitMap.put(bean.getUrlType(), stack);
		}
	}

	//获取一个
	private static RetrofitBean get(String url){

		try{
			// A missing key throws NullPointerException and an empty stack throws
			// EmptyStackException. Both become null, which tells the caller to build a new bean.
			RetrofitBean bean = retrofitMap.get(url).pop();
			return bean;
		}catch (Exception e){
			return null;
		}

	}

	/**
	 * Grows once per newly built client, not per reuse, and only names the log tag. The first
	 * build logs as LogInterceptor-user_url-1.
	 */
	private static int UserURLIndex = 1;
	public static RetrofitBean getUserUrlInstance() {
		RetrofitBean result = get("user_url");
		if(result == null) {
			OkHttpClient okHttpClient = null;
			Retrofit retrofit = null;

			Gson gson = new GsonBuilder()
					.setLenient()// Json宽松模式
					.create();

			okHttpClient = new OkHttpClient.Builder().
					connectTimeout(netWorkTimeOut, TimeUnit.SECONDS).
					readTimeout(netWorkTimeOut, TimeUnit.SECONDS).
					writeTimeout(netWorkTimeOut, TimeUnit.SECONDS).
					addInterceptor(new LogInterceptor("user_url-" + UserURLIndex++)).
					build();

			// Unlike MyRetrofit.getRetrofit, no RxJava call adapter is registered here. Interfaces
			// used with this Retrofit therefore need return types the default adapters handle,
			// such as Call.
			retrofit = new Retrofit.Builder()
					.baseUrl("https://api.example:9090/")//设置网络请求的Url地址
					.client(okHttpClient)//设置网络请求框架OkHttp
					.addConverterFactory(GsonConverterFactory.create(gson)) //设置数据解析器
					.build();
			// The new bean is handed out directly and enters the pool only when the caller puts it
			// back.
			result = new RetrofitBean(retrofit, "user_url");
		}

		return result;
	}

	private static int MessageURLIndex = 1;
	public static RetrofitBean getMessageUrlInstance() {
		RetrofitBean result = get("message_url");
		if(result == null) {
			OkHttpClient okHttpClient = null;
			Retrofit retrofit = null;

			Gson gson = new GsonBuilder()
					.setLenient()// Json宽松模式
					.create();

			okHttpClient = new OkHttpClient.Builder().
					connectTimeout(netWorkTimeOut, TimeUnit.SECONDS).
					readTimeout(netWorkTimeOut, TimeUnit.SECONDS).
					writeTimeout(netWorkTimeOut, TimeUnit.SECONDS).
					addInterceptor(new LogInterceptor("message_url-" + MessageURLIndex++)).
					build();

			retrofit = new Retrofit.Builder()
					.baseUrl("https://api.example:9090/")//设置网络请求的Url地址
					.client(okHttpClient)//设置网络请求框架OkHttp
					.addConverterFactory(GsonConverterFactory.create(gson)) //设置数据解析器
					.build();
			result = new RetrofitBean(retrofit, "message_url");
		}

		return result;

	}

	private static int FileURLIndex = 1;
	public static RetrofitBean getFileUrlInstance() {
		// Uses the "business_url" key and tag, so this getter and getBusinessUrlInstance draw from
		// and refill the same stack. FileURLIndex only changes the log tag.
		RetrofitBean result = get("business_url");
		if(result == null) {
			OkHttpClient okHttpClient = null;
			Retrofit retrofit = null;

			Gson gson = new GsonBuilder()
					.setLenient()// Json宽松模式
					.create();

			okHttpClient = new OkHttpClient.Builder().
					connectTimeout(netWorkTimeOut, TimeUnit.SECONDS).
					readTimeout(netWorkTimeOut, TimeUnit.SECONDS).
					writeTimeout(netWorkTimeOut, TimeUnit.SECONDS).
					addInterceptor(new LogInterceptor("business_url-" + FileURLIndex++)).
					build();

			retrofit = new Retrofit.Builder()
					.baseUrl("https://api.example:9090/")//设置网络请求的Url地址
					.client(okHttpClient)//设置网络请求框架OkHttp
					.addConverterFactory(GsonConverterFactory.create(gson)) //设置数据解析器
					.build();
			result = new RetrofitBean(retrofit, "business_url");
		}

		return result;

	}

	private static int WorkflowURLIndex = 1;
	public static RetrofitBean getWorkflowUrlInstance() {
		RetrofitBean result = get("workflow_url");
		if(result == null) {
			OkHttpClient okHttpClient = null;
			Retrofit retrofit = null;

			Gson gson = new GsonBuilder()
					.setLenient()// Json宽松模式
					.create();

			okHttpClient = new OkHttpClient.Builder().
					connectTimeout(netWorkTimeOut, TimeUnit.SECONDS).
					readTimeout(netWorkTimeOut, TimeUnit.SECONDS).
					writeTimeout(netWorkTimeOut, TimeUnit.SECONDS).
					addInterceptor(new LogInterceptor("workflow_url-" + WorkflowURLIndex++)).
					build();

			retrofit = new Retrofit.Builder()
					.baseUrl("https://api.example:9090/")//设置网络请求的Url地址
					.client(okHttpClient)//设置网络请求框架OkHttp
					.addConverterFactory(GsonConverterFactory.create(gson)) //设置数据解析器
					.build();
			result = new RetrofitBean(retrofit, "workflow_url");
		}

		return result;

	}

	private static int BusinessURLIndex = 1;
	public static RetrofitBean getBusinessUrlInstance() {
		RetrofitBean result = get("business_url");
		if(result == null) {
			OkHttpClient okHttpClient = null;
			Retrofit retrofit = null;

			Gson gson = new GsonBuilder()
					.setLenient()// Json宽松模式
					.create();

			okHttpClient = new OkHttpClient.Builder().
					connectTimeout(netWorkTimeOut, TimeUnit.SECONDS).
					readTimeout(netWorkTimeOut, TimeUnit.SECONDS).
					writeTimeout(netWorkTimeOut, TimeUnit.SECONDS).
					addInterceptor(new LogInterceptor("business_url-" + BusinessURLIndex++)).
					build();

			retrofit = new Retrofit.Builder()
					.baseUrl("https://api.example:9090/")//设置网络请求的Url地址
					.client(okHttpClient)//设置网络请求框架OkHttp
					.addConverterFactory(GsonConverterFactory.create(gson)) //设置数据解析器
					.build();
			result = new RetrofitBean(retrofit, "business_url");
		}

		return result;

	}

	private static int RecordURLIndex = 1;
	public static RetrofitBean getRecordUrlInstance() {
		RetrofitBean result = get("record_url");
		if(result == null) {
			OkHttpClient okHttpClient = null;
			Retrofit retrofit = null;

			Gson gson = new GsonBuilder()
					.setLenient()// Json宽松模式
					.create();

			okHttpClient = new OkHttpClient.Builder().
					connectTimeout(netWorkTimeOut, TimeUnit.SECONDS).
					readTimeout(netWorkTimeOut, TimeUnit.SECONDS).
					writeTimeout(netWorkTimeOut, TimeUnit.SECONDS).
					addInterceptor(new LogInterceptor("record_url-" + RecordURLIndex++)).
					build();

			retrofit = new Retrofit.Builder()
					.baseUrl("https://api.example:9090/")//设置网络请求的Url地址
					.client(okHttpClient)//设置网络请求框架OkHttp
					.addConverterFactory(GsonConverterFactory.create(gson)) //设置数据解析器
					.build();
			result = new RetrofitBean(retrofit, "record_url");
		}

		return result;

	}

	private static int PayURLIndex = 1;
	public static RetrofitBean getPayUrlInstance() {
		RetrofitBean result = get("pay_url");
		if(result == null) {
			OkHttpClient okHttpClient = null;
			Retrofit retrofit = null;

			Gson gson = new GsonBuilder()
					.setLenient()// Json宽松模式
					.create();

			okHttpClient = new OkHttpClient.Builder().
					connectTimeout(netWorkTimeOut, TimeUnit.SECONDS).
					readTimeout(netWorkTimeOut, TimeUnit.SECONDS).
					writeTimeout(netWorkTimeOut, TimeUnit.SECONDS).
					addInterceptor(new LogInterceptor("pay_url-" + PayURLIndex++)).
					build();

			retrofit = new Retrofit.Builder()
					.baseUrl("https://api.example:9090/")//设置网络请求的Url地址
					.client(okHttpClient)//设置网络请求框架OkHttp
					.addConverterFactory(GsonConverterFactory.create(gson)) //设置数据解析器
					.build();
			result = new RetrofitBean(retrofit, "pay_url");
		}

		return result;

	}

	public static class LogInterceptor implements Interceptor{
		public String TAG = "LogInterceptor";

		/**
		 * The tag becomes, for example, LogInterceptor-pay_url-2, telling pooled clients apart in
		 * the log.
		 */
		public LogInterceptor(String idx) {
			TAG += "-"+idx;
		}

		@Override
		public Response intercept(Chain chain) throws IOException {
			Request request = chain.request();
			// Same host override as MyRetrofit, so the system property zyd.server also redirects
			// every pooled client.
			request = request.newBuilder().url(MyRetrofit.serverUrl(request.url())).build();

			request = request.newBuilder().addHeader("Authorization", "Bearer " + Constant.userToken).build();

			long t1 = System.currentTimeMillis();

			Log.d(TAG, "----------Start----------------");
			// 日志中不输出Authorization头
			if (request.method().compareToIgnoreCase("get") == 0) {
				Log.d(TAG, "| " + URLDecoder.decode(request.toString(), "UTF-8"));
				// The header set is copied without Authorization before printing; the request
				// itself keeps the token.
				Log.d(TAG, "| head:" + request.headers().newBuilder().removeAll("Authorization").build());
			}else{
				Log.d(TAG, "| " + String.format("Request{method=%s, url=%s, head=%s}",
						request.method(), request.url(), request.headers().newBuilder().removeAll("Authorization").build()));

				// Only a non-GET request that has a body is read through bodyToString.
				if (request.body() != null) {
					// The body is URL-decoded for readability. A malformed percent sequence makes
					// URLDecoder throw IllegalArgumentException out of intercept.
					String res = bodyToString(request);
					res = "RequestParams:"+URLDecoder.decode(res,"UTF-8");
					Log.d(TAG, "| " + res);
				}

			}

			// t1 is taken before proceed and t2 once headers arrive, so the logged time excludes
			// reading the body.
			Response response = chain.proceed(request);

			long t2 = System.currentTimeMillis();

			// Drains the one-shot body; the response is rebuilt below with the same text and
			// content type.
			String content = response.body().string();

			Log.d(TAG, "| Response:" + content);

			Log.d(TAG, "----------End:" + (t2 - t1) + "毫秒----------");

			return response.newBuilder().body(ResponseBody.create(response.body().contentType(), content)).build();
		}
	}

	private static String bodyToString(final Request request) {
		try {
			final Request copy = request.newBuilder().build();
			final Buffer buffer = new Buffer();
			copy.body().writeTo(buffer);
			return buffer.readUtf8();
		} catch (final IOException e) {
			return "did not work";
		}
	}

	/**
	 * okhttp3加密
	 */
	public static class EncryptInterceptor implements Interceptor {
		public String TAG = "EncryptInterceptor";

		private String token = "";
		private String key;
		private String ivString;

		/**
		 * The token is fixed when the interceptor is built: Constant.userToken, or
		 * Constant.defaultToken when that is empty. Later logins are not seen by this instance,
		 * and key and ivString are derived from that same token.
		 */
		public EncryptInterceptor(String idx) {
			if(TextUtils.isEmpty(Constant.userToken)) {
				this.token = Constant.defaultToken;
			}else{
				token=Constant.userToken;
			}
			key = AESUtils.front16(token);
			ivString = AESUtils.after16(token);

			TAG += "-"+idx;
		}

		@Override
		public Response intercept(Chain chain) throws IOException {
			Request request = chain.request();
			request = request.newBuilder().addHeader("Authorization", "Bearer " + token).build();

			// Post 请求取出请求参数，加解密处理
			if (request.method().equals("POST")) {
				Charset UTF8 = Charset.forName("UTF-8");
				Log.e(TAG,"POST 请求加密参数");
				RequestBody oldBody = request.body();
				// Form fields are gathered into one JSON object: a=1 and b=2 give
				// {"a":"1","b":"2"}. With zero fields the plain text is empty before encryption.
				if (oldBody instanceof FormBody){
					JSONObject object = new JSONObject();
					FormBody formBody = (FormBody) oldBody;
					for (int i = 0;i<formBody.size();i++){
						object.put(formBody.name(i),formBody.value(i));
					}

					String json = "";
					if (formBody.size()!= 0){
						json = object.toJSONString();
						Log.e(TAG,"参数组装 JSONObject = "+ object);
					}

					String enStr = "";
					try {
						// If encryption fails, enStr stays empty and the request carries an empty
						// respMsg.
						enStr = URLEncoder.encode(AESUtils.encrypt(json), "UTF-8");
					} catch (Exception e) {
						e.printStackTrace();
					}

					Log.e(TAG,"编码前数据: "+ enStr);
					// FormBody.Builder.add form-encodes its value, so the already URL-encoded
					// cipher text is encoded once more on the wire.
					FormBody.Builder newFormBody = new FormBody.Builder(UTF8);
					newFormBody.add("respMsg", enStr);
					FormBody newBody = newFormBody.build();

					Request.Builder requestBuilder = request.newBuilder();
					request  = requestBuilder.method(request.method(),newBody).build();
				}else {
					// Any non-form POST body, such as one from getBody, is discarded and replaced
					// by the encrypted fixed text "knot".
					String enStr = "";
					try {

						enStr = AESUtils.encrypt("knot");

						enStr = URLEncoder.encode(enStr, "UTF-8");

					} catch (Exception e) {
						e.printStackTrace();
					}
					Log.e(TAG,"编码前数据: "+ enStr);
					FormBody.Builder newFormBody = new FormBody.Builder(UTF8);
					newFormBody.add("respMsg", enStr);
					FormBody newBody = newFormBody.build();

					Request.Builder requestBuilder = request.newBuilder();
					request  = requestBuilder.method(request.method(),newBody).build();
				}
			}

			// Both times are read before proceed, so the logged duration is near zero and does not
			// cover the network call.
			long t1 = System.currentTimeMillis();
			long t2 = System.currentTimeMillis();
			Response response = chain.proceed(request);
			MediaType mediaType = response.body().contentType();

			String content = response.body().string();


			Log.d(TAG, "\n");
			Log.d(TAG, "----------Start----------------");
			Log.d(TAG, "| " + request.toString());
			// The log shows the rewritten form, so RequestParams holds the encrypted respMsg
			// rather than the caller's fields.
			if ("POST".equals(request.method())) {
				StringBuilder sb = new StringBuilder();
				if (request.body() instanceof FormBody) {
					FormBody body = (FormBody)request.body();
					for (int i = 0; i < body.size(); i++) {
						sb.append(body.encodedName(i) + "=" + body.encodedValue(i) + ",");
					}
					try {
						sb.delete(sb.length() - 1, sb.length());
					} catch (Exception e) {
						e.printStackTrace();
					}

					Log.d(TAG, "| " + "RequestParams:{"+sb.toString()+"}");
				}

			}

			// 展示返回的JSON response body
			Log.d(TAG, "| Response:" + content);
			Log.d(TAG, "----------End:" + (t2 - t1) + "毫秒----------");
			// 解密返回的response body
			content = URLDecoder.decode(content, "UTF-8");
			try {
				// If decryption fails, the URL-decoded text is returned as the body.
				content = AESUtils.decrypt(content);
			}catch (Exception e){
				e.printStackTrace();
			}
			Log.e(TAG,"解密后数据 = " + content);
			// mediaType was read before the body was drained, so the decrypted body keeps the
			// server's content type.
			return response.newBuilder()
					.body(ResponseBody.create(mediaType, content))
					.build();
		}



	}

	/**
	 * The list is serialized as a JSON array; FormBody.create is RequestBody.create, not form
	 * encoding.
	 */
	public static RequestBody getBody(List<JSONObject> objs) {
		//application/json; charset=utf-8
		RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(objs));
		return body;
	}

	public static RequestBody getBody(JSONObject obj) {
		//application/json; charset=utf-8
		RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), obj.toJSONString());
		return body;
	}

	/**
	 * The string is sent as-is under a JSON content type, so it must already be valid JSON text.
	 */
	public static RequestBody getBody(String str) {
		//application/json; charset=utf-8
		RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), str);
		return body;
	}
}
