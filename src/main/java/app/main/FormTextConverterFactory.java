/*
 * Retrofit converter factory that handles only String: request values become text/plain bodies,
 * and response bodies are read whole into a String.
 */
package app.main;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class FormTextConverterFactory extends Converter.Factory {
    private static final MediaType TEXT_MEDIA_TYPE = MediaType.parse("text/plain");

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, retrofit2.Retrofit retrofit) {
        if (String.class.equals(type)) {
            return new Converter<String, RequestBody>() {
                @Override
                public RequestBody convert(String value) {
                    return RequestBody.create(TEXT_MEDIA_TYPE, value);
                }
            };
        }
        // Returning null tells Retrofit this factory does not handle the type, so Retrofit tries
        // the next factory, or fails if none fits.
        return null;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (String.class.equals(type)) {
            return new Converter<ResponseBody, String>() {
                @Override
                public String convert(ResponseBody body) throws IOException {
                    // string() reads the entire body into memory at once, decoding with the
                    // response charset, or UTF-8 when none is given.
                    return body.string();
                }
            };
        }
        return null;
    }
}
