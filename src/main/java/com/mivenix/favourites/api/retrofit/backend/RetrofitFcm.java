/*
 * Declares the push backend's six POST endpoints for Retrofit: token store, update and revalidate,
 * notification subscriptions, settings and language updates. Each method receives its full
 * endpoint URL through @Url, which stands in for the path relative to the Retrofit base URL, and
 * sends its body object through the configured converter. The returned Call sends nothing until it
 * is executed or enqueued.
 */
package com.mivenix.favourites.api.retrofit.backend;

import com.mivenix.favourites.model.message.LanguageUpdatePost;
import com.mivenix.favourites.model.message.LanguageUpdateResponse;
import com.mivenix.favourites.model.message.SettingsUpdatePost;
import com.mivenix.favourites.model.message.SettingsUpdateResponse;
import com.mivenix.favourites.model.message.SubscriptionPost;
import com.mivenix.favourites.model.message.SubscriptionResponse;
import com.mivenix.favourites.model.message.TokenRevalidatePost;
import com.mivenix.favourites.model.message.TokenRevalidateResponse;
import com.mivenix.favourites.model.message.TokenStorePost;
import com.mivenix.favourites.model.message.TokenStoreResponse;
import com.mivenix.favourites.model.message.TokenUpdatePost;
import com.mivenix.favourites.model.message.TokenUpdateResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface RetrofitFcm
{
    /**
     * An absolute address, like the one FcmUrl.getStoreTokenUrl() returns, replaces the base URL
     * entirely; a relative one would resolve against it.
     */
    @POST
    Call<TokenStoreResponse> postStoreToken(@Url String url, @Body TokenStorePost body);

    @POST
    Call<TokenUpdateResponse> postUpdateToken(@Url String url, @Body TokenUpdatePost body);

    @POST
    Call<TokenRevalidateResponse> postRevalidateToken(@Url String url, @Body TokenRevalidatePost body);

    @POST
    Call<SubscriptionResponse> postSubscriptions(@Url String url, @Body SubscriptionPost body);

    @POST
    Call<SettingsUpdateResponse> postSettingsUpdate(@Url String url, @Body SettingsUpdatePost body);

    @POST
    Call<LanguageUpdateResponse> postLanguageUpdate(@Url String url, @Body LanguageUpdatePost body);
}
