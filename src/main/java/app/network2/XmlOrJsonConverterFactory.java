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
            // Endpoints marked @ResponseFormat(type = XML) reply in XML, read into the model by element name
            // (the models' nested beans carry no Simple XML annotations, so a Persister would leave them empty).
            if (annotation instanceof ResponseFormat && ((ResponseFormat) annotation).type() == DataFormat.XML && type instanceof Class) {
                Class<?> model = (Class<?>) type;
                return body -> {
                    try {
                        javax.xml.parsers.DocumentBuilder builder = javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder();
                        builder.setEntityResolver((publicId, systemId) -> new org.xml.sax.InputSource(new java.io.StringReader("")));
                        return read(model, builder
                                .parse(new org.xml.sax.InputSource(body.charStream())).getDocumentElement());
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

    /**
     * Fills a model from an element: each field from the child elements of its name (an @Element's or an
     * inline @ElementList's entry name where given), a List field from all of them; text for String and numbers.
     */
    private static Object read(Class<?> type, org.w3c.dom.Element element) throws Exception {
        String text = element.getTextContent().trim();
        if (type == String.class) {
            return text;
        } else if (type == int.class || type == Integer.class) {
            return text.isEmpty() ? 0 : Integer.parseInt(text);
        } else if (type == long.class || type == Long.class) {
            return text.isEmpty() ? 0L : Long.parseLong(text);
        } else if (type == boolean.class || type == Boolean.class) {
            return Boolean.parseBoolean(text);
        }
        java.lang.reflect.Constructor<?> constructor = type.getDeclaredConstructor();
        constructor.setAccessible(true);
        Object model = constructor.newInstance();
        for (java.lang.reflect.Field field : type.getDeclaredFields()) {
            if (java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            String name = field.getName();
            org.simpleframework.xml.Element named = field.getAnnotation(org.simpleframework.xml.Element.class);
            org.simpleframework.xml.ElementList list = field.getAnnotation(org.simpleframework.xml.ElementList.class);
            if (named != null && !named.name().isEmpty()) {
                name = named.name();
            } else if (list != null && list.inline() && !list.entry().isEmpty()) {
                name = list.entry();
            }
            java.util.List<Object> values = new java.util.ArrayList<>();
            boolean many = java.util.List.class.isAssignableFrom(field.getType());
            Class<?> item = many ? (Class<?>) ((java.lang.reflect.ParameterizedType) field.getGenericType()).getActualTypeArguments()[0] : field.getType();
            for (org.w3c.dom.Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
                if (child instanceof org.w3c.dom.Element && name.equals(child.getNodeName())) {
                    values.add(read(item, (org.w3c.dom.Element) child));
                }
            }
            field.setAccessible(true);
            if (many) {
                field.set(model, values);
            } else if (!values.isEmpty()) {
                field.set(model, values.get(0));
            }
        }
        return model;
    }
}
