/*
 * Sends GET or POST requests through the shared Retrofit client and reports each outcome to a
 * DataInterface as a DataModel state. Offline calls get NO_INTERNET at once and never start a
 * request. Otherwise the caller first sees IN_PROGRESS, then, from Retrofit's asynchronous
 * callback, exactly one of SUCCESS with the raw body string, NO_DATA or NETWORK_ERROR.
 */
package com.mivenix.favourites.wrapper;

import androidx.annotation.NonNull;

import com.mivenix.favourites.api.retrofit.RetrofitClient;
import com.mivenix.favourites.interfaces.DataInterface;
import com.mivenix.favourites.model.core.DataModel;
import com.mivenix.favourites.utils.NetworkUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RetrofitWrapper {

    public static void callGet(String urlMethod, DataInterface dataInterface) {
        if (!NetworkUtils.isConnected()) {
            dataInterface.update(new DataModel(DataModel.DataState.NO_INTERNET));
            return;
        }

        dataInterface.update(new DataModel(DataModel.DataState.IN_PROGRESS));

        RetrofitClient.getInstance().getRetrofitApi().getData(urlMethod).enqueue(new Callback<String>() {
            @Override
            public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                // A non-2xx status, a missing body, or a body of exactly "{}" or "[]" all count as
                // NO_DATA rather than an error. Whitespace around an empty object still counts as
                // data.
                if (!response.isSuccessful() || response.body() == null || response.body().equals("{}") || response.body().equals("[]")) {
                    dataInterface.update(new DataModel(DataModel.DataState.NO_DATA));
                    return;
                }

                dataInterface.update(new DataModel(DataModel.DataState.SUCCESS, response.body()));
            }

            @Override
            public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                // Reached when no HTTP response arrives at all, unlike server error statuses,
                // which end in NO_DATA.
                dataInterface.update(new DataModel(DataModel.DataState.NETWORK_ERROR));
            }
        });
    }

    /**
     * Rules as callGet, but jsonRaw is sent through the two-argument getData call on the Retrofit
     * API.
     */
    public static void callPost(String urlMethod, String jsonRaw, DataInterface dataInterface) {
        if (!NetworkUtils.isConnected()) {
            dataInterface.update(new DataModel(DataModel.DataState.NO_INTERNET));
            return;
        }

        dataInterface.update(new DataModel(DataModel.DataState.IN_PROGRESS));

        RetrofitClient.getInstance().getRetrofitApi().getData(urlMethod, jsonRaw).enqueue(new Callback<String>() {
            @Override
            public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                if (!response.isSuccessful() || response.body() == null || response.body().equals("{}") || response.body().equals("[]")) {
                    dataInterface.update(new DataModel(DataModel.DataState.NO_DATA));
                    return;
                }

                dataInterface.update(new DataModel(DataModel.DataState.SUCCESS, response.body()));
            }

            @Override
            public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                dataInterface.update(new DataModel(DataModel.DataState.NETWORK_ERROR));
            }
        });
    }
}
