package rp;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Stand-in for the shrunk name of okhttp3.MultipartBody: {@link c_2} is its Part, holding a real
 * one. Retrofit takes only the real Part type as a bare part, so {@link #CONVERTER} hands the
 * part's body to Retrofit for a named {@code @Part} parameter of this type.
 */
public final class a0_2 {

    public static final Converter.Factory CONVERTER = new Converter.Factory() {
        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
            return type == c_2.class ? (Converter<c_2, RequestBody>) part -> part.part.body() : null;
        }
    };

    private a0_2() {
    }

    /** okhttp3.MultipartBody.Part: a(body) is create(body). */
    public static final class c_2 {
        public final MultipartBody.Part part;

        private c_2(MultipartBody.Part part) {
            this.part = part;
        }

        public static c_2 a(e0_2 body) {
            return new c_2(MultipartBody.Part.create(body.body));
        }
    }
}
