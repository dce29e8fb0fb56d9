package com.mivenix.favourites.api.retrofit.backend;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Plain text requests to a full URL, for callers that parse the answer themselves.
 */
public interface RetrofitApi
{
    @GET
    Call<String> getData(@Url String url);

    /**
     * The String body goes through the scalars converter, so it is sent as is.
     */
    @POST
    Call<String> getData(@Url String url, @Body String jsonRaw);
}
