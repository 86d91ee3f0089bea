package app.network2;

import cn.taltenex.mercury.network.NetworkResponse;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit call adapters by id. Id 0: a service method returning NetworkResponse<T, E> (suspend or
 * Call) gets a NetworkResponseCall that reports every outcome as a NetworkResponse. Other ids add
 * nothing, so Retrofit's own adapters serve those methods.
 */
public final class CallAdapterFactory extends CallAdapter.Factory {
    public final int id;

    public CallAdapterFactory(int id) {
        this.id = id;
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (id != 0 || getRawType(returnType) != Call.class || !(returnType instanceof ParameterizedType)) {
            return null;
        }
        Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
        if (getRawType(responseType) != NetworkResponse.class || !(responseType instanceof ParameterizedType)) {
            return null;
        }
        Type successType = getParameterUpperBound(0, (ParameterizedType) responseType);
        Type errorType = getParameterUpperBound(1, (ParameterizedType) responseType);
        // Looked up when an error body comes, not here: an error type such as java.lang.Error cannot be
        // reflected on by Gson under the JVM's module rules, and that would fail every call of the method.
        Converter<okhttp3.ResponseBody, Object> errorConverter =
                body -> retrofit.<Object>nextResponseBodyConverter(null, errorType, annotations).convert(body);
        return new CallAdapter<Object, Object>() {
            @Override
            public Type responseType() {
                return successType;
            }

            @Override
            public Object adapt(Call<Object> call) {
                return new NetworkResponseCall(errorConverter, call);
            }
        };
    }
}
