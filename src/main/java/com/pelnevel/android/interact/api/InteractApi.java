/*
 * Declares the Retrofit HTTP endpoints for classrooms, classroom resources and screenshots,
 * coursewares, answers, votes, discussions, signs, selections, sign preferences and course
 * classes. Each method returns an RxJava 3 Observable of BaseBean, and nothing is sent until that
 * Observable is subscribed. Every path begins with a slash, which Retrofit resolves against the
 * host root of the base URL, dropping any path the base URL has. A null @Path or @Body value makes
 * Retrofit throw IllegalArgumentException, while a null @Query value just leaves that parameter
 * out.
 */
package com.pelnevel.android.interact.api;

import com.pelnevel.android.ly_android_library.sdk.http.BaseBean;

import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface InteractApi {


    /**
     * Retrofit URL-encodes the uuid, so a slash inside it becomes %2F and stays within one path
     * segment.
     */
    @GET("/v1/open/classroom/{uuid}")
    Observable<BaseBean> getClassroom(@Path("uuid") String uuid);

    @POST("/v1/open/classroom/begin")
    Observable<BaseBean> beginClassroom(@Body RequestBody body);

    @POST("/v1/open/classroom/{uuid}/quit")
    Observable<BaseBean> quitClassroom(@Path("uuid") String uuid, @Body RequestBody body);

    @GET("/v1/open/classroom/{uuid}/results")
    Observable<BaseBean> getClassroomResults(@Path("uuid") String uuid);

    @GET("/v1/open/classroom/id")
    Observable<BaseBean> getOpenClassroomId();

    /**
     * Each map entry becomes a query parameter. A null key or value makes Retrofit throw
     * IllegalArgumentException, so absent fields must be left out of the map rather than mapped to
     * null.
     */
    @GET("/v1/open/classroom/enter")
    Observable<BaseBean> enterClassroom(@QueryMap Map<String, Object> request);

    @GET("/v1/open/classroom/records")
    Observable<BaseBean> getClassroomRecords(@QueryMap Map<String, Object> request);

    @GET("/v1/open/classroom/{uuid}/users")
    Observable<BaseBean> getClassroomUsers(@Path("uuid") String uuid);

    /**
     * isNeedClassroomResource is always sent, as the text true or false. A null screenId drops
     * that parameter from the URL.
     */
    @GET("/v1/classroom/resources/{uuid}")
    Observable<BaseBean> getClassroomResources(@Path("uuid") String uuid, @Query("isNeedClassroomResource") boolean isNeedClassroomResource, @Query("screenId") String screenId);

    @POST("/v1/classroom/resources/{uuid}/upload")
    Observable<BaseBean> uploadResource(@Path("uuid") String uuid, @Body RequestBody body);

    @POST("/v1/classroom/resources/{uuid}/recall")
    Observable<BaseBean> recallResource(@Path("uuid") String uuid, @Body RequestBody body);

    /**
     * A POST with no body parameter: Retrofit sends an empty request body, so the snapshot id in
     * the path is the only data.
     */
    @POST("/v1/classroom/screenshots/open/{snapshotId}/save")
    Observable<BaseBean> saveScreenshot(@Path("snapshotId") String snapshotId);

    @DELETE("/v1/classroom/screenshots/open/{snapshotId}")
    Observable<BaseBean> deleteScreenshot(@Path("snapshotId") String snapshotId);

    @GET("/v1/classroom/screenshots/open/{uuid}/current")
    Observable<BaseBean> getCurrentScreenshot(@Path("uuid") String uuid);

    /**
     * The map follows the same null rules as enterClassroom.
     */
    @GET("/v1/classroom/screenshots/open")
    Observable<BaseBean> listScreenshots(@QueryMap Map<String, Object> request);

    @POST("/v1/classroom/pv/upload/open/{uuid}")
    Observable<BaseBean> uploadPv(@Path("uuid") String uuid, @Body RequestBody body);

    @GET("/v1/classroom/current/app")
    Observable<BaseBean> getCurrentClassroomApp();

    /**
     * A null uuid drops the uuid parameter from the URL. The same holds for getOpenedCoursewares.
     */
    @GET("/v1/classroom/coursewares/open")
    Observable<BaseBean> listOpenCoursewares(@Query("uuid") String uuid);

    @GET("/v1/classroom/coursewares/open/opened")
    Observable<BaseBean> getOpenedCoursewares(@Query("uuid") String uuid);

    @POST("/v1/classroom/coursewares/open/control/{id}")
    Observable<BaseBean> controlCourseware(@Path("id") String id, @Body RequestBody body);

    @GET("/v1/course/answer/open/{answerId}")
    Observable<BaseBean> getAnswer(@Path("answerId") String answerId);

    /**
     * A PUT with only a path id, so Retrofit sends an empty body. updateVote, openDiscuss,
     * openSign and openSelect work the same way.
     */
    @PUT("/v1/course/answer/open/{answerId}")
    Observable<BaseBean> openAnswer(@Path("answerId") String answerId);

    /**
     * Answer settings travel as query parameters on an empty-bodied POST, not as a body.
     * createVote and createDiscuss work the same way.
     */
    @POST("/v1/course/answer/open/create")
    Observable<BaseBean> createAnswer(@QueryMap Map<String, Object> answerParams);

    /**
     * Only the answer id in the path is sent, with an empty POST body.
     */
    @POST("/v1/course/answer/{answerId}/student")
    Observable<BaseBean> submitStudentAnswer(@Path("answerId") String answerId);

    @PUT("/v1/course/answer/open/point")
    Observable<BaseBean> submitAnswerPoint(@Body RequestBody body);

    /**
     * Scopes the vote by a classroom uuid query parameter, unlike getStudentVoteDetail, which
     * takes only the vote id.
     */
    @GET("/v1/interactive/vote/open/{voteId}/detail")
    Observable<BaseBean> getVoteDetail(@Path("voteId") String voteId, @Query("uuid") String uuid);

    @GET("/v1/interactive/vote/student/{voteId}/detail")
    Observable<BaseBean> getStudentVoteDetail(@Path("voteId") String voteId);

    @POST("/v1/interactive/vote/open/create")
    Observable<BaseBean> createVote(@QueryMap Map<String, Object> request);
    /**
     * All three values go in the query string of an empty-bodied POST. A null option is left out
     * of the URL rather than sent as an empty value.
     */
    @POST("/v1/interactive/vote/student")
    Observable<BaseBean> submitStudentVote(@Query("voteId") String voteId, @Query("uuid") String uuid, @Query("option") String option);

    @PUT("/v1/interactive/vote/open/{voteId}")
    Observable<BaseBean> updateVote(@Path("voteId") String voteId, @Query("uuid") String uuid);

    @PUT("/v1/interactive/vote/open/point")
    Observable<BaseBean> submitVotePoint(@Body RequestBody body);

    @GET("/v1/interactive/discuss/open/detail/{discussId}")
    Observable<BaseBean> getDiscussDetail(@Path("discussId") String discussId, @Query("uuid") String uuid);

    @PUT("/v1/interactive/discuss/open/{discussId}")
    Observable<BaseBean> openDiscuss(@Path("discussId") String discussId, @Query("uuid") String uuid);

    @POST("/v1/interactive/discuss/open/create")
    Observable<BaseBean> createDiscuss(@QueryMap Map<String, Object> request);

    /**
     * The point is rendered through its string form, e.g. 4.5 gives point=4.5 and 5 gives
     * point=5.0.
     */
    @PUT("/v1/interactive/discuss/open/{discussId}/point/{userId}")
    Observable<BaseBean> submitDiscussPoint(@Path("discussId") String discussId, @Path("userId") String userId, @Query("point") double point);

    @GET("/v1/interactive/discuss/student/detail/{discussId}")
    Observable<BaseBean> getStudentDiscussDetail(@Path("discussId") String discussId);

    @POST("/v1/interactive/discuss/student")
    Observable<BaseBean> submitStudentDiscuss(@Body RequestBody body);

    /**
     * Starting a sign posts against the classroom uuid. The later sign calls address the sign by
     * its signId.
     */
    @POST("/v1/active/sign/open/{uuid}")
    Observable<BaseBean> startSign(@Path("uuid") String uuid, @Body RequestBody body);

    @GET("/v1/active/sign/open/{signId}")
    Observable<BaseBean> getOpenSign(@Path("signId") String signId);

    @PUT("/v1/active/sign/open/{signId}")
    Observable<BaseBean> openSign(@Path("signId") String signId);

    @DELETE("/v1/active/sign/open/{signId}")
    Observable<BaseBean> deleteSign(@Path("signId") String signId);

    @PUT("/v1/active/sign/{signId}/modify")
    Observable<BaseBean> modifySign(@Path("signId") String signId, @Body RequestBody body);

    @PUT("/v1/active/sign/{signId}/status")
    Observable<BaseBean> updateSignStatus(@Path("signId") String signId, @Body RequestBody body);

    @GET("/v1/active/sign/{signId}/users/{userId}/full")
    Observable<BaseBean> getSignUserFullDetail(@Path("signId") String signId, @Path("userId") String userId);

    @POST("/v1/active/sign/{signId}/location/user/{userId}")
    Observable<BaseBean> submitSignLocation(@Path("signId") String signId, @Path("userId") String userId, @Body RequestBody body);

    /**
     * getOpenSelect and getSelectUserDetail request the same path. The second differs only by the
     * userId query, so a null userId makes the two requests identical.
     */
    @GET("/v1/active/select/open/{selectId}")
    Observable<BaseBean> getOpenSelect(@Path("selectId") String selectId);

    @GET("/v1/active/select/open/{selectId}")
    Observable<BaseBean> getSelectUserDetail(@Path("selectId") String selectId, @Query("userId") String userId);

    /**
     * source is a query parameter on an otherwise empty POST.
     */
    @POST("/v1/active/select/open/{uuid}")
    Observable<BaseBean> startSelect(@Path("uuid") String uuid, @Query("source") String source);

    /**
     * Retrofit binds placeholders by name, not by argument order: selectId comes first in the
     * signature but fills the last segment, e.g. attachSelect("s1", "u1") requests
     * /v1/active/select/open/u1/s1.
     */
    @POST("/v1/active/select/open/{uuid}/{selectId}")
    Observable<BaseBean> attachSelect(@Path("selectId") String selectId, @Path("uuid") String uuid);

    @PUT("/v1/active/select/open/{selectId}")
    Observable<BaseBean> openSelect(@Path("selectId") String selectId);

    @POST("/v1/active/select/open/{selectId}/score")
    Observable<BaseBean> submitSelectScore(@Path("selectId") String selectId, @Body RequestBody body);

    /**
     * Reading and saving preferences share one path and differ only by HTTP method. Saving also
     * needs a non-null body.
     */
    @GET("/v1/users/{userId}/signPreferences")
    Observable<BaseBean> getSignPreferences(@Path("userId") String userId);

    @POST("/v1/users/{userId}/signPreferences")
    Observable<BaseBean> saveSignPreferences(@Path("userId") String userId, @Body RequestBody body);

    /**
     * current and size are primitives and always appear, e.g. current=1&size=20. A null courseId,
     * className or status is omitted.
     */
    @GET("/v1/course/classes")
    Observable<BaseBean> listCourseClasses(
            @Query("courseId") String courseId,
            @Query("className") String className,
            @Query("current") int current,
            @Query("size") int size,
            @Query("status") String status
    );

    @POST("/v1/course/classes")
    Observable<BaseBean> createCourseClasses(@Body RequestBody body);

    /**
     * isArchive is always sent as true or false, and a null courseName is left out.
     */
    @GET("/v1/courses/teach/{userId}/simple")
    Observable<BaseBean> listTeachCoursesSimple(
            @Path("userId") String userId,
            @Query("courseName") String courseName,
            @Query("isArchive") boolean isArchive
    );
}
