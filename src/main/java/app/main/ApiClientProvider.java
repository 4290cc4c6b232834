/*
 * Lazily builds one shared Retrofit service for three form-encoded POST endpoints. The OkHttp
 * client has no cache and 45-second connect, write and read timeouts, and it runs
 * ServerUrlInterceptor before an HttpLoggingInterceptor. FormTextConverterFactory turns response
 * bodies into Strings, and each call passes its own target through @Url.
 */
package app.main;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public abstract class ApiClientProvider {
    private static String baseUrl = "https://landrecords.example/";
    private static LandRecordService service;

    public static LandRecordService getService() {
        // Built on the first call only; the static field then holds it, so every later call shares
        // one client and its interceptors.
        if (service == null) {
            // Its level is never set here, so it keeps the library default.
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            OkHttpClient client=new OkHttpClient.Builder()
                    .cache(null)
                    .connectTimeout(45L, TimeUnit.SECONDS)
            .writeTimeout(45L,TimeUnit.SECONDS)
            .readTimeout(45L,TimeUnit.SECONDS)
                    .addInterceptor(new ServerUrlInterceptor())
                    .addInterceptor(interceptor)
                    .build();

            // Retrofit requires a base URL even though every method takes @Url: a relative @Url
            // resolves against it, and an absolute one replaces it.
            retrofit2.Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(new FormTextConverterFactory())
                    .build();
            service = retrofit.create(LandRecordService.class);
        }
        return service;
    }

    public interface LandRecordService {

        @POST
        @FormUrlEncoded
        Call<String> fetchPlotInformation(@Url String url, @Field("password") String password, @Field("reqFrom") String reqFrom, @Field("pt2") String pt2, @Field("idn") String idn, @Field("pt1") String pt1);

        @POST
        @FormUrlEncoded
        Call<String> fetchOwnerDetails(@Url String url, @Field("password") String password, @Field("reqFrom") String reqFrom, @Field("kt2") String kt2, @Field("idn") String idn, @Field("kt1") String kt1);

        @POST
        @FormUrlEncoded
        Call<String> fetchKhatianPlots(@Url String url, @Field("password") String password, @Field("reqFrom") String reqFrom, @Field("pt2") String pt2, @Field("idn") String idn, @Field("pt1") String pt1);


    }
}
