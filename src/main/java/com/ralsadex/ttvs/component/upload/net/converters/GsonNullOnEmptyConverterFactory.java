/*
 * Wraps whichever response converter Retrofit finds after this factory, so that a body reporting
 * zero length becomes null instead of being parsed.
 */
package com.ralsadex.ttvs.component.upload.net.converters;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class GsonNullOnEmptyConverterFactory extends Converter.Factory {

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        Converter<ResponseBody, ?> delegate = retrofit.nextResponseBodyConverter(this, type, annotations);
        return body -> convertNullIfEmpty(delegate, body);
    }

    public static Object convertNullIfEmpty(Converter<ResponseBody, ?> delegate, ResponseBody body) throws IOException {
        // contentLength() is -1 when the length is unknown, so only a known empty body yields
        // null; bodies of unknown length still go to the delegate.
        if (body.contentLength() != 0) {
            return delegate.convert(body);
        } else {
            return null;
        }
    }

}
