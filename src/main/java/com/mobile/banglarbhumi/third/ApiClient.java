/*
 * Holds one lazily built Retrofit service that every screen shares through getService. Calls go
 * through OkHttp with 45-second connect, write and read timeouts and no response cache;
 * ServerUrlInterceptor runs first and the logging interceptor after it. Replies and the String
 * request body are handled by FormTextConverterFactory, except for the two PDF calls: they return
 * ResponseBody, which Retrofit's built-in converter takes before any registered one. Every method
 * takes an @Url, so a full address replaces baseUrl entirely and a relative one is resolved
 * against it.
 */
package com.mobile.banglarbhumi.third;

import app.main.FormTextConverterFactory;
import app.main.ServerUrlInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The portal's and the version hosts' service, built like app.main.ApiClientProvider: every method
 * takes its full address, the session cookie goes as a Cookie header, the rest as form fields.
 */
public abstract class ApiClient {
    private static String baseUrl = "https://banglarbhumi.gov.in/";
    /**
     * Stays null until the first getService call and is then returned unchanged.
     */
    private static ApiService service;

    /**
     * Built on the first call and reused by every later one.
     */
    public static ApiService getService() {
        if (service == null) {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            // Interceptors run in the order they are added, so the logger sees the request as
            // ServerUrlInterceptor passes it on. cache(null) means no disk cache, so every call
            // goes to the network.
            OkHttpClient client = new OkHttpClient.Builder()
                    .cache(null)
                    .connectTimeout(45L, TimeUnit.SECONDS)
                    .writeTimeout(45L, TimeUnit.SECONDS)
                    .readTimeout(45L, TimeUnit.SECONDS)
                    .addInterceptor(new ServerUrlInterceptor())
                    .addInterceptor(interceptor)
                    .build();

            // Only one converter is registered, so it has to supply String reply conversion for
            // the Call<String> methods and also the String @Body of getMapPage.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(new FormTextConverterFactory())
                    .build();
            // Retrofit checks a method's annotations when that method is first called, so a bad
            // annotation shows up at that call and not here.
            service = retrofit.create(ApiService.class);
        }
        return service;
    }

    public interface ApiService {

        // version check (splashActivity)

        @GET
        Call<String> fetch(@Url String url);

        // session and accounts (LoginActivity, SignupActivity, ForgetPasswordActivity, LoginHelper)

        @POST
        @FormUrlEncoded
        Call<String> putTargetMenuActionName(@Url String url, @Field("ajax") String ajax, @Field("menuName") String menuName);

        /**
         * The first method here that is not given the session cookie as a Cookie header. The salt
         * and userHash fields are sent exactly as the caller supplies them; this method does not
         * compute them.
         */
        @POST
        @FormUrlEncoded
        Call<String> login(@Url String url, @Field("userType") String userType, @Field("username") String username, @Field("password") String password, @Field("salt") String salt, @Field("userHash") String userHash, @Field("ajax") String ajax);

        /**
         * Takes twenty String parameters, so values are easy to swap at the call site. Each value
         * goes to the form key named in its own annotation, whatever its position in the list.
         */
        @POST
        @FormUrlEncoded
        Call<String> register(@Url String url, @Header("Cookie") String cookie, @Field("firstName") String firstName, @Field("middleName") String middleName, @Field("lastName") String lastName, @Field("guardianName") String guardianName, @Field("address") String address, @Field("state") String state, @Field("block") String block, @Field("municipality") String municipality, @Field("policeStation") String policeStation, @Field("district") String district, @Field("pincode") String pincode, @Field("email") String email, @Field("emailOtp") String emailOtp, @Field("mobile") String mobile, @Field("mobileOtp") String mobileOtp, @Field("password") String password, @Field("confirmPassword") String confirmPassword, @Field("remarks") String remarks);

        /**
         * The OTP sent here is later checked by checkMobileOtp, which takes its own Cookie header
         * argument.
         */
        @POST
        @FormUrlEncoded
        Call<String> sendMobileOtp(@Url String url, @Header("Cookie") String cookie, @Field("mobile") String mobile);

        @POST
        @FormUrlEncoded
        Call<String> checkMobileOtp(@Url String url, @Header("Cookie") String cookie, @Field("otp") String otp);

        @POST
        @FormUrlEncoded
        Call<String> sendForgotPasswordSms(@Url String url, @Header("Cookie") String cookie, @Field("username") String username);

        /**
         * Sends userType and username with the ajax flag. The reply reaches the caller as the
         * converter's String.
         */
        @POST
        @FormUrlEncoded
        Call<String> fetchUserMobileNo(@Url String url, @Header("Cookie") String cookie, @Field("userType") String userType, @Field("username") String username, @Field("ajax") String ajax);

        @POST
        @FormUrlEncoded
        Call<String> verifyOtp(@Url String url, @Header("Cookie") String cookie, @Field("otp") String otp);

        @POST
        @FormUrlEncoded
        Call<String> resetPassword(@Url String url, @Header("Cookie") String cookie, @Field("userType") String userType, @Field("username") String username, @Field("password") String password, @Field("confirmPassword") String confirmPassword, @Field("salt") String salt, @Field("ajax") String ajax);

        // GRN and receipts (GrnActivity, ReceiptActivity)

        @POST
        @FormUrlEncoded
        Call<String> rorGrnCheck(@Url String url, @Header("Cookie") String cookie, @Field("grnNo") String grnNo, @Field("applicationNo") String applicationNo, @Field("searchAction") String searchAction, @Field("ajax") String ajax);

        /**
         * Two pairs of fields carry the same kind of value under different keys: txtAPPLN_NO with
         * txt_appln_no, and txtGRN_NO with txt_grn_no. Each key has its own argument, so the
         * caller fills both keys of a pair.
         */
        @POST
        @FormUrlEncoded
        Call<String> gripsOfflineSave(@Url String url, @Header("Cookie") String cookie, @Field("captcha") String captcha, @Field("searchAction") String searchAction, @Field("txtAPPLN_NO") String applnNo, @Field("txt_grn_dt") String grnDate, @Field("txt_appln_no") String applnNo2, @Field("txt_bank_name") String bankName, @Field("txtGRN_NO") String grnNo, @Field("txt_hoa_amt") String hoaAmount, @Field("txt_hoa") String hoa, @Field("txt_grn_no") String grnNo2, @Field("remarks") String remarks, @Field("source") String source);

        @POST
        @FormUrlEncoded
        Call<ResponseBody> downloadSignedPdf(@Url String url, @Header("Cookie") String cookie, @Field("fileName") String fileName, @Field("type") String type);

        /**
         * Like downloadSignedPdf, this returns the raw body and the caller closes it after use.
         */
        @POST
        @FormUrlEncoded
        Call<ResponseBody> reprintReport(@Url String url, @Header("Cookie") String cookie, @Field("formType") String formType, @Field("formNo") String formNo, @Field("office") String office, @Field("submit") String submit);

        // land records (third/Main3Activity, its fragments, MapWebActivity, RSLR/RSLRActivity)

        @POST
        @FormUrlEncoded
        Call<String> getKhatianDetails(@Url String url, @Header("Cookie") String cookie, @Field("district") String district, @Field("block") String block, @Field("mouza") String mouza, @Field("khatianNo") String khatianNo, @Field("subNo") String subNo, @Field("option") String option, @Field("lang") String lang, @Field("ajax") String ajax);

        @POST
        @FormUrlEncoded
        Call<String> getPlotDetails(@Url String url, @Header("Cookie") String cookie, @Field("district") String district, @Field("block") String block, @Field("mouza") String mouza, @Field("plotNo") String plotNo, @Field("subNo") String subNo, @Field("option") String option, @Field("lang") String lang, @Field("ajax") String ajax);

        /**
         * This is a GET, so only the Cookie header goes with it; there are no form fields.
         */
        @GET
        Call<String> getPlotMapPage(@Url String url, @Header("Cookie") String cookie);

        /**
         * The Java parameter names differ from the form keys: mouza is sent as "idn" and plotNo as
         * "ptsr". The Referer header goes out with the same value the caller passes.
         */
        @POST
        @FormUrlEncoded
        Call<String> getPlotMapData(@Url String url, @Header("Cookie") String cookie, @Header("Referer") String referer, @Field("idn") String mouza, @Field("ptsr") String plotNo);

        /**
         * Takes sheetNo as well as plotNo. Its id field comes last and no ajax flag is sent.
         */
        @POST
        @FormUrlEncoded
        Call<String> getPossessorDetails(@Url String url, @Header("Cookie") String cookie, @Field("district") String district, @Field("block") String block, @Field("mouza") String mouza, @Field("sheetNo") String sheetNo, @Field("plotNo") String plotNo, @Field("lang") String lang, @Field("id") String id);

        @POST
        @FormUrlEncoded
        Call<String> getTenantDetails(@Url String url, @Header("Cookie") String cookie, @Field("district") String district, @Field("block") String block, @Field("mouza") String mouza, @Field("plotNo") String plotNo, @Field("lang") String lang, @Field("id") String id);

        /**
         * A GET like getPlotMapPage, sent with only the cookie.
         */
        @GET
        Call<String> getSheetNoList(@Url String url, @Header("Cookie") String cookie);

        @POST
        @FormUrlEncoded
        Call<String> generateSheetMap(@Url String url, @Header("Cookie") String cookie, @Field("ajax") String ajax, @Field("sheetNo") String sheetNo);

        @POST
        @FormUrlEncoded
        Call<String> getSheetMapData(@Url String url, @Header("Cookie") String cookie, @Field("layer") String layer);

        @POST
        Call<String> getMapPage(@Url String url, @Body String mapJson);

        /**
         * searchType is sent with plotNo and partNo.
         */
        @POST
        @FormUrlEncoded
        Call<String> getLandInfo(@Url String url, @Header("Cookie") String cookie, @Field("district") String district, @Field("block") String block, @Field("mouza") String mouza, @Field("plotNo") String plotNo, @Field("partNo") String partNo, @Field("searchType") String searchType, @Field("ajax") String ajax);

        @POST
        @FormUrlEncoded
        Call<String> getMutationStatus(@Url String url, @Header("Cookie") String cookie, @Field("number") String number, @Field("code") String code, @Field("searchMode") String searchMode, @Field("ajax") String ajax);

        @POST
        @FormUrlEncoded
        Call<String> getPlotKhatianStatus(@Url String url, @Header("Cookie") String cookie, @Field("plotNo") String plotNo, @Field("khatianNo") String khatianNo, @Field("locationCode") String locationCode, @Field("searchMode") String searchMode, @Field("ajax") String ajax);

        @POST
        @FormUrlEncoded
        Call<String> getCaseStatus(@Url String url, @Header("Cookie") String cookie, @Field("plotNo") String plotNo, @Field("locationCode") String locationCode, @Field("searchMode") String searchMode, @Field("ajax") String ajax);

        /**
         * Sends caseNo and locationCode, with no plot or khatian number.
         */
        @POST
        @FormUrlEncoded
        Call<String> fetchWarishStatus(@Url String url, @Header("Cookie") String cookie, @Field("caseNo") String caseNo, @Field("locationCode") String locationCode, @Field("ajax") String ajax);
    }
}
