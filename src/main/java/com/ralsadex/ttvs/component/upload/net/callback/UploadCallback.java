package com.ralsadex.ttvs.component.upload.net.callback;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

/**
 * onResponse sends HTTP error responses to onFailure as well, so subclasses handle transport and
 * server failures in one method.
 */
public abstract class UploadCallback<T> implements Callback<T> {

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.raw().isSuccessful()) {
            onSuccess(call, response);
        } else {
            onFailure(call, new Throwable(response.raw().message()));
        }
    }

    /**
     * Interface definition callback
     *
     * @param call
     * @param response
     */
    public abstract void onSuccess(Call<T> call, Response<T> response);

    /**
     * Interface definition failed (network or system exception occurred)
     *
     * @param call
     * @param throwable
     */
    @Override
    public abstract void onFailure(Call<T> call, Throwable throwable);

    /**
     * File upload progress
     *
     * @param countSize
     * @param writtenSize
     */
    public abstract void onProgress(long countSize, long writtenSize);

}
