/*
 * Each getRetrofit call builds a fresh OkHttpClient and Retrofit. The base URL property is read
 * once, at that moment, while the sign is read again on every request the client sends.
 */
package cn.elretix.api.utils;

import android.text.TextUtils;

import cn.elretix.api.API;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the backend's Retrofit. The base URL is the setting "smartgym.api" (a system property,
 * ending in "/"); API.SIGN goes with every request as the query parameter sign, read at each
 * request and left out while it is empty.
 */
public class RetrofitUtil {

    public static final String BASE_URL_PROPERTY = "smartgym.api";

    public static Retrofit getRetrofit() {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            Request request = chain.request();
            if (TextUtils.isEmpty(API.SIGN)) {
                return chain.proceed(request);
            }
            // addQueryParameter appends, so a request that already carries sign ends up with two.
            HttpUrl url = request.url().newBuilder().addQueryParameter("sign", API.SIGN).build();
            return chain.proceed(request.newBuilder().url(url).build());
        }).build();
        // Retrofit rejects a base URL whose path does not end in "/" with
        // IllegalArgumentException, so a bad property fails here rather than at the first request.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL_PROPERTY, "http://localhost:8080/"))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
