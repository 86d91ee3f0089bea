package com.ralsadex.ttvs.common.api;

import org.ralsadex.ttvs.common.api.ApiClientBuilder;

/**
 * Describes one service API of the helper package: how its client is built.
 */
public class Api<O extends Api.ApiOptions> {
    private final ApiClientBuilder<O> clientBuilder;

    public Api(ApiClientBuilder<O> clientBuilder) {
        this.clientBuilder = clientBuilder;
    }

    public ApiClientBuilder<O> getClientBuilder() {
        return clientBuilder;
    }

    /** Options of an Api. */
    public interface ApiOptions {
        /** An Api that takes no options. */
        final class NoOptions implements ApiOptions {
            private NoOptions() {
            }
        }
    }
}
