package app.network2;

import com.google.gson.Gson;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** Converts request and response bodies of the app's backends: JSON (Gson), or XML where the endpoint says so. */
public final class XmlOrJsonConverterFactory extends Converter.Factory {
    private final GsonConverterFactory json = GsonConverterFactory.create(new Gson());

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        for (Annotation annotation : annotations) {
            // Endpoints marked @ResponseFormat(type = XML) reply in XML (Simple XML reads it into the model).
            if (annotation instanceof ResponseFormat && ((ResponseFormat) annotation).type() == DataFormat.XML && type instanceof Class) {
                Class<?> model = (Class<?>) type;
                return body -> {
                    try {
                        return new org.simpleframework.xml.core.Persister().read(model, body.charStream(), false);
                    } catch (java.io.IOException e) {
                        throw e;
                    } catch (Exception e) {
                        throw new java.io.IOException(e);
                    } finally {
                        body.close();
                    }
                };
            }
        }
        return json.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return json.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
