/*
 * Builds the library's Retrofit services and an OkHttp client builder that other code reuses.
 * getInstance creates the one instance on its first call. Its constructor makes a single Retrofit
 * on a client from getClientBuilder and derives both services from it. getClientBuilder reads the
 * server property each time it runs, so the property must be set before a client is built.
 */
package com.mivenix.favourites.api.retrofit;

import com.mivenix.favourites.api.retrofit.backend.RetrofitApi;
import com.mivenix.favourites.api.retrofit.backend.RetrofitFcm;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The library's Retrofit services. Every call carries its full URL, so the base URL is never used.
 */
public class RetrofitClient
{
    /**
     * System property "host:port": when set, every request goes to that server instead, with its
     * path and query unchanged.
     */
    public static final String SERVER_PROPERTY = "planetcricket.server";

    private static RetrofitClient instance;
    private final RetrofitFcm retrofitFcm;
    private final RetrofitApi retrofitApi;

    private RetrofitClient()
    {
        // Retrofit won't build without a base URL. Scalars is added first because converters are
        // asked in the order they were added, which keeps String bodies and results as plain text.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://localhost/")
                .client(getClientBuilder().build())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        retrofitFcm = retrofit.create(RetrofitFcm.class);
        retrofitApi = retrofit.create(RetrofitApi.class);
    }

    public static synchronized RetrofitClient getInstance()
    {
        if (instance == null)
        {
            instance = new RetrofitClient();
        }
        return instance;
    }

    public RetrofitFcm getRetrofitFcm()
    {
        return retrofitFcm;
    }

    public RetrofitApi getRetrofitApi()
    {
        return retrofitApi;
    }

    /**
     * An OkHttp client builder that follows SERVER_PROPERTY.
     */
    public static OkHttpClient.Builder getClientBuilder()
    {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        String server = System.getProperty(SERVER_PROPERTY);
        if (server != null)
        {
            // A value with no port gets port 80, and the scheme always becomes http: with "h:8080"
            // set, an https request on port 443 goes to http on port 8080.
            HttpUrl target = HttpUrl.get("http://" + server + "/");
            builder.addInterceptor(chain -> {
                HttpUrl url = chain.request().url().newBuilder()
                        .scheme(target.scheme()).host(target.host()).port(target.port()).build();
                return chain.proceed(chain.request().newBuilder().url(url).build());
            });
        }
        return builder;
    }
}
