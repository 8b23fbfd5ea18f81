/*
 * Declares the HTTP endpoints the app calls; ApiClient's Retrofit instances implement it, and the
 * chosen client supplies the base URL and default headers. Every method except the download
 * returns Call<String>, because the clients register only the scalars converter. Callers therefore
 * receive raw body text and parse it themselves, for instance with ApiClient.getResponseModal.
 * Paths starting with "/" resolve from the host root, paths without one resolve against the base
 * URL's path, and @Url methods take their address at call time.
 */
package com.app.EdugorillaTest1.Retrofit;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * All Webservice endpoints and methods
 */

public interface ApiInterface {

    // Direcotry API and Other
    @GET
    Call<String> makeGetRequest(@Url String url);

    /**
     * The body is sent as given, and its media type comes from the RequestBody.
     */
    @POST
    Call<String> makePostRequest(@Url String url, @Body RequestBody body);

    /**
     * Each entry of headerMap is sent as a url-encoded form field in the body, not as a header.
     */
    @POST
    @FormUrlEncoded
    Call<String> makePostRequestForm(@Url String url, @FieldMap Map<String, String> headerMap);

    /**
     * No leading slash, so this path resolves relative to the base URL's path, unlike the L1 to L3
     * calls below.
     */
    @GET("api/v1/ecatalog/L0")
    Call<String> getL0();

    /**
     * id fills the {id} segment; for example, getL1(7) requests /api/v1/ecatalog/L1/7 on the base
     * host.
     */
    @GET("/api/v1/ecatalog/L1/{id}")
    Call<String> getL1(@Path("id") int id);

    @GET("/api/v1/ecatalog/L2/{id}")
    Call<String> getL2(@Path("id") int id);

    @GET("/api/v1/ecatalog/L3/{id}")
    Call<String> getL3(@Path("id") int id);


    /**
     * This fixed Accept header is added alongside the headers the client's interceptor stamps on
     * every request.
     */
    @Headers("Accept: application/json")
    @POST("/api/v1/ecatalog/examajaxsearch")
    Call<String> SearchAction(@Body RequestBody requestbody);

    /**
     * The signup token is passed in its own header on each call, and the interceptor's headers are
     * still added.
     */
    @Headers("Accept: application/json")
    @POST("/api/v1/auth/signup/resendotp")
    Call<String> ResendOTP(@Header("X-Device-Signup-Auth") String signupToken,@Body RequestBody requestbody);

    @Headers("Accept: application/json")
    @POST("/api/v1/auth/signup/st2")
    Call<String> VerifyOTP(@Header("X-Device-Signup-Auth") String signupToken,@Body RequestBody requestbody);

    @Headers("Accept: application/json")
    @POST("/api/v1/auth/forgotpasswordst1")
    Call<String> ForgotPassword(@Body RequestBody forgotPasswordRequest);

    /**
     * Query parameters written into the path are kept. This method and ChangePasswordForget share
     * a path and differ only in type.
     */
    @Headers("Accept: application/json")
    @POST("/api/v2/auth/forgotpasswordst2?type=verify_OTP")
    Call<String> VerifyOTPForgetPassword(@Header("X-Device-Signup-Auth") String signupToken,@Body RequestBody forgotPasswordRequest);

    @Headers("Accept: application/json")
    @POST("/api/v2/auth/forgotpasswordst2?type=update_password")
    Call<String> ChangePasswordForget(@Header("X-Device-Signup-Auth") String signupToken,@Body RequestBody forgotPasswordRequest);

    @Headers("Accept: application/json")
    @POST("/api/v1/add_email?action=send_otp")
    Call<String> sendEmailOtpToVerify(@Body RequestBody sendOtpToVerify);

    /**
     * Same path as sendEmailOtpToVerify with action=verify_otp, but sent without the fixed Accept
     * header.
     */
    @POST("/api/v1/add_email?action=verify_otp")
    Call<String> verifyOtpForEmailUpdate(@Body RequestBody verifyOtpForEmailUpdate);

    @Headers("Accept: application/json")
    @POST("/api/v1/add_phone_no?action=update_phone_no_without_otp")
    Call<String> sendPhoneToVerify(@Body RequestBody sendPhoneToVerify);


    @Headers("Accept: application/json")
    @POST("/api/v1/add_phone_no?action=send_otp")
    Call<String> sendPhone(@Body RequestBody sendPhone);


    @Headers("Accept: application/json")
    @POST("/api/v1/add_phone_no?action=verify_otp")
    Call<String> sendOtpToPhone(@Header("X-Device-Signup-Auth") String signupToken,@Body RequestBody sendOtpToPhone);


    @GET("/api/v1/offers")
    Call<String> GetImage();

    @POST("/api/v1/android/generic_handler")
    Call<String> androidGenericHandler(@Body RequestBody androidGenericHandler);

    /**
     * Same endpoint as androidGenericHandler; every map entry is added as a request header.
     */
    @POST("/api/v1/android/generic_handler")
    Call<String> genericHandlerCustomHeaders(@HeaderMap Map<String, String> headerMap, @Body RequestBody androidGenericHandler);

    @POST("/api/v1/auth/loginsignup/fb/go/st2")
    Call<String> SaveMobile(@Body RequestBody requestbody);

    @POST("/api/v1/auth/loginsignup/fb/go/st3")
    Call<String> VerifySocialMobile(@Body RequestBody requestbody);

    @Headers("Accept: application/json")
    @POST("/api/v2/auth/signup/st1")
    Call<String> SignUp(@Body RequestBody requestbody);

    @POST("/api/v2/auth/signup/st1?action=signup_verify_email")
    Call<String> sendEmailOtp(@Body RequestBody requestbody);

    /**
     * headerMap entries are added as headers to this call only; verifyMobileOtp works the same
     * way.
     */
    @POST("/api/v2/auth/signup/st1?action=signup_verify_email_otp")
    Call<String> verifyOtp(@HeaderMap Map<String, String> headerMap, @Body RequestBody requestbody);

    @POST("/api/v2/auth/signup/st1?action=signup_verify_mobile")
    Call<String> sendMobileOtp(@Body RequestBody requestbody);

    @POST("/api/v2/auth/signup/st1?action=signup_verify_mobile_otp")
    Call<String> verifyMobileOtp(@HeaderMap Map<String, String> headerMap, @Body RequestBody requestbody);

    /**
     * No leading slash, so this path resolves against the base URL's path.
     */
    @POST("api/v2/auth/signup/st1?action=verify_referrer_code")
    Call<String> verifyReferralCode(@Body RequestBody requestbody);

    @GET("/signup?action=get_login_singup_features")
    Call<String> getLoginSignUpFeature();

    @Headers("Accept: application/json")
    @POST("/payment/gateways/offline_mode")
    Call<String> COD(@Body RequestBody mRequestBody);

    @POST("/payment?version=2")
    Call<String> StartPayment(@Body RequestBody mRequestBody);

    /**
     * Same request as sendPhone: identical path, fixed header and body type.
     */
    @Headers("Accept: application/json")
    @POST("/api/v1/add_phone_no?action=send_otp")
    Call<String> NewPhoneNumber(@Body RequestBody requestbody);

    /**
     * Same URL as sendOtpToPhone, but the headers come from a map instead of one named header.
     */
    @Headers("Accept: application/json")
    @POST("/api/v1/add_phone_no?action=verify_otp")
    Call<String> VerifyOTPNewPhoneNumber(@HeaderMap Map<String, String> headerMap, @Body RequestBody requestbody);

    @GET("/api/v2/mytests/profilecard")
    Call<String> getProfileCard();

    /**
     * The v2 path; ApplyCouponCodeWhiteLabel posts the same body type to the v1 path.
     */
    @Headers("Accept: application/json")
    @POST("/api/v2/couponApplyAjax")
    Call<String> ApplyCouponCode(@Body RequestBody mRequestBody);

    @Headers("Accept: application/json")
    @POST("/api/v1/couponApplyAjax")
    Call<String> ApplyCouponCodeWhiteLabel(@Body RequestBody mRequestBody);

    @Headers("Accept: application/json")
    @POST("/api/v1/packageActivationCodeAjax")
    Call<String> ApplyPackageCouponCode(@Body RequestBody mRequestBody);

    @Headers("Accept: application/json")
    @Multipart
    @POST("/api/v1/profile/profileupdate")
    Call<String> updateProfileWithImage(@Part("name") RequestBody title, @Part("state") RequestBody title2,
                                        @Part("city") RequestBody title3, @Part("coi") RequestBody title4,
                                        @Part MultipartBody.Part file);

    /**
     * Same endpoint as updateProfileWithImage, without the image part.
     */
    @Headers("Accept: application/json")
    @Multipart
    @POST("/api/v1/profile/profileupdate")
    Call<String> updateProfileWithoutImage(@Part("name") RequestBody title, @Part("state") RequestBody title2,
                                           @Part("city") RequestBody title3, @Part("coi") RequestBody title4);
    /**
     * Static JSON files, fetched as raw text like every other response here.
     */
    @GET("/static/json/cities.json")
    Call<String> getCities();

    @GET("/static/json/states.json")
    Call<String> getStates();

    @GET("/static/json/districts.json")
    Call<String> getDistricts();

    @GET("/static/json/device_app_versions.json")
    Call<String> getVersion();

    @GET("/static/json/languages_map.json")
    Call<String> getLanguages();

    @GET("/api/v2/userprofile?action=myaccount")
    Call<String> getCoi();

    @Headers("Accept: application/json")
    @POST("/api/v2/get_update_coi?action=update_coi")
    Call<String> updateCoi(@Body RequestBody updateCoi);

    @Headers("Accept: application/json")
    @POST("/api/v1/profile/passwordupdate")
    Call<String> ChangePassword(@Body RequestBody mRequestBody);

    @GET("/api/v1/auth/signup/getL1")
    Call<String> getAllInterests();

    /**
     * No leading slash, so this path resolves against the base URL's path.
     */
    @Headers("Accept: application/json")
    @POST("api/v1/auth/login")
    Call<String> Login(@Body RequestBody mRequestBody);

    @GET("/api/v1/mytests/attempted")
    Call<String> getAttempted();

    @GET("/api/v1/mytests/attempted?page")
    Call<String> getAttemptedPaging(@Query("page") int pageNumber);

    @GET("/api/v3/userprofile?action=packageinfo")
    Call<String> getPackageInfo();

    /**
     * Each value is sent as a named multipart part.
     */
    @Headers("Accept: application/json")
    @Multipart
    @POST("/payment/gateways/zero_amount_bypass")
    Call<String> unlockPackage(@Part("txnid") RequestBody txnid, @Part("amount") RequestBody amount, @Part("status") RequestBody status);

    @Headers("Accept: application/json")
    @POST("/api/v1/userfeedback")
    Call<String> SendFeedback(@Body RequestBody mRequestBody);

    @GET("/api/v2/live_stats?p=homepage_popular_exams")
    Call<String> getPopuler();

    @GET("/static/json/prestigious_exam_package_ids.json")
    Call<String> getPrestigiousExams();

    /**
     * Shares this path with getMultipleCartItem and getVideoCoursesList. Retrofit omits a query
     * whose value is null, so getEbookCoursesList(null) requests the bare path.
     */
    @GET("/api/v2/cart/exam_package/0")
    Call<String> getEbookCoursesList(@Query("ebco_id") Integer plan_id);

    @GET("/api/v1/ecatalog/unlock/{id}")
    Call<String> getPlan(@Path("id") int id);

    @GET("/api/v2/ecatalog/unlock/{id}")
    Call<String> getBundlePlan(@Path("id") int id);

    @GET("/api/v1/quizapp/quizget/{id}")
    Call<String> getAllQuizData(@Path("id") int id);

    @GET("/api/v1/testapp/testget/{id}")
    Call<String> getAllTestData(@Path("id") int id);

    @POST("/api/v1/testapp/teststart")
    Call<String> StartTest(@Body RequestBody mRequestBody);

    /**
     * Both values are appended as query parameters, and a null sid is left out.
     */
    @GET("/api/v1/mytests/submitdata")
    Call<String> getAnswers(@Query("rid") int rid, @Query("sid") String sid);

    /**
     * The test auth header is supplied on each call; PostQuizAnswers uses the same header.
     */
    @Headers("Accept: application/json")
    @POST("/api/v1/testapp/testsubmit")
    Call<String> PostAnswers(@Header("X-Device-Test-Auth") String authentication, @Body RequestBody mRequestBody);

    @Headers("Accept: application/json")
    @POST("/api/v1/quizapp/quizsubmit")
    Call<String> PostQuizAnswers(@Header("X-Device-Test-Auth") String authentication, @Body RequestBody mRequestBody);

    @POST("/api/v1/testapp/questionerrorreport")
    Call<String> ReportQuestion(@Body RequestBody mRequestBody);

    @GET("/api/v1/testapp/testreport/{id}")
    Call<String> getReport(@Path("id") int rid);

    /**
     * action is fixed in the path; getQuizAnswers also appends sid as an extra query.
     */
    @GET("/api/v1/quizapp/quizreport/{id}?action=get_page_1_data")
    Call<String> getQuizReport(@Path("id") int rid);

    @GET("/api/v1/quizapp/quizreport/{id}?action=get_page_2_data")
    Call<String> getQuizAnswers(@Path("id") int rid, @Query("sid") String sid);

    @Headers("Accept: application/json")
    @POST("/api/v1/mytests/submit_review_data")
    Call<String> SubmitRating(@Body RequestBody mRequestBody);

    /**
     * No leading slash, so this path resolves against the base URL's path.
     */
    @GET("api/v1/social_signin_credentials")
    Call<String> getSocial();

    /**
     * A boxed Integer, so passing null drops l2_id from the URL.
     */
    @GET("/api/v1/android/app_feature_status")
    Call<String> getAppFeatureStatus(@Query("l2_id") Integer l2_id);

    @GET("/api/v1/firebase_topics_to_subscribe")
    Call<String> getSubscribe(@Query("L2_id") String l2_id, @Query("L3_id") String l3_id);

    /**
     * Only non-null ids become query parameters; for example, (5, null, null, 9, null) gives
     * ?book_id=5&vdco_id=9.
     */
    @GET("/api/v2/cart/exam_package/0")
    Call<String> getMultipleCartItem(@Query("book_id")Integer book_id, @Query("pi_pack_id") Integer pi_pack_id, @Query("ts_pack_id") Integer ts_pack_id, @Query("vdco_id") Integer video_plan_id, @Query("ebco_id") Integer evco_id);

    /**
     * A primitive int, so lang_code is always sent.
     */
    @GET("/api/v1/generic_handler?action=get_support_team_working_hours")
    Call<String> getWorkingHours(@Query("lang_code") int lang);

    @GET("/api/v2/cart/exam_package/0")
    Call<String> getVideoCoursesList(@Query("vdco_id") Integer plan_id);

    @GET("/static/json/l5_instruction_lang_data.json")
    Call<String> instructionJson();

    @Headers("Accept: application/json")
    @POST("/api/v1/classroomAssistance")
    Call<String> getUpcomingTest(@Body RequestBody requestBody);

    @Headers("Accept: application/json")
    @POST("/api/v1/leads/form_1_submit")
    Call<String> submitLeads(@Body RequestBody requestBody);

    /**
     * Multipart form posted to the same generic_handler path as androidGenericHandler.
     */
    @Headers("Accept: application/json")
    @Multipart
    @POST("/api/v1/android/generic_handler")
    Call<String> getAboutExamUrl(@Part("action") RequestBody type, @Part("l2_id") RequestBody l2_id);

    /**
     * Fetched as a String like the JSON files, since the converter ignores the file extension.
     */
    @GET("/wp-content/plugins/EduMatch/leadsFront/json_files/L0_L2.css")
    Call<String> getCourse();

    @GET("/wp-content/plugins/EduMatch/leadsFront/json_files/locations/cities.json")
    Call<String> getCity();

    @Streaming
    @GET
    Call<ResponseBody> downloadFileByUrl(@Url String fileUrl);
}
