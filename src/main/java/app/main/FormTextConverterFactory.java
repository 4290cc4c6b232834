package app.main;

import L4.B_2;
import L4.H_2;
import L4.J_2;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class FormTextConverterFactory extends Converter.Factory {
    private static final B_2 TEXT_MEDIA_TYPE = B_2.d("text/plain");

    @Override
    public Converter<?, H_2> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, retrofit2.Retrofit retrofit) {
        // Only String is handled. Returning null lets Retrofit try the next factory.
        if (String.class.equals(type)) {
            return new Converter<String, H_2>() {
                @Override
                public H_2 convert(String value) {
                    // String bodies go out as text/plain.
                    return H_2.create(TEXT_MEDIA_TYPE, value);
                }
            };
        }
        return null;
    }

    @Override
    public Converter<J_2, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (String.class.equals(type)) {
            return new Converter<J_2, String>() {
                @Override
                public String convert(J_2 body) throws IOException {
                    // Returns the raw response text unparsed.
                    return body.string();
                }
            };
        }
        return null;
    }
}
