/*
 * A single Retrofit service whose only method fetches any URL, parses the body with Gson into a
 * plain Object, and delivers it as an RxJava Observable.
 */
package com.brarefen.common.api;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * Requests JSON by URL. The system property "resource.origin" (such as http://127.0.0.1:8080), when
 * set, takes the place of https://resource.example in the requests.
 */
public class ApiWrapper {
    private final Api api = new Retrofit.Builder()
            .baseUrl("https://resource.example/")
            .client(new OkHttpClient.Builder().addInterceptor(chain -> {
                Request request = chain.request();
                String origin = System.getProperty("resource.origin");
                if (origin != null && request.url().host().equals("resource.example")) {
                    HttpUrl to = HttpUrl.get(origin);
                    request = request.newBuilder().url(request.url().newBuilder()
                            .scheme(to.scheme()).host(to.host()).port(to.port()).build()).build();
                }
                return chain.proceed(request);
            }).build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
            .create(Api.class);

    public Observable<Object> commonRequest_get_object(String url) {
        // url may be absolute or relative to the base URL, as @Url allows.
        return api.get(url);
    }

    interface Api {
        @GET
        Observable<Object> get(@Url String url);
    }
}
