/*
 * Declares the HTTP endpoints for courses, classroom papers and questions, student answers, exams
 * and rankings as Retrofit methods. Each returns an RxJava 3 Observable of the library's BaseBean,
 * so every response arrives in one shared envelope type and callers must pull the payload out of
 * it themselves. Retrofit defers the call, so no request is sent until a caller subscribes to the
 * returned Observable. Ids mostly travel as path segments, the classroom uuid as a query
 * parameter, and answer, exam and point payloads as prebuilt RequestBody objects that the caller
 * serializes.
 */
package com.pelnevel.android.classtest.contract;

import com.pelnevel.android.ly_android_library.sdk.http.BaseBean;

import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Every path begins with a slash, so Retrofit resolves it from the host root and drops any path
 * part of the configured base URL. Path values are percent-encoded by default. A null path
 * argument, or a null key or value in a query map, makes Retrofit throw while building the
 * request, whereas a null plain query argument is just left out of the URL. postExamPaper alone is
 * form-encoded, sending examId as a form field; other writes put ids in the path or query string
 * or take a RequestBody, so updatePoint, for example, sends score as a query parameter beside
 * uuid.
 */
public interface TestingApi {
    //获取平台课程列表(我的课程)
    @GET("/v1/courses/teach/{userId}/simple")
    Observable<BaseBean> getTeacherCoursesSimple(@Path("userId") String userId, @QueryMap Map<String, Object> map);

    //获取课程试卷列表
    @GET("/v1/course/papers")
    Observable<BaseBean> getCoursePapers(@QueryMap Map<String, Object> map);

    //获取课程试卷详情
    @GET("/v1/course/papers/{paperId}")
    Observable<BaseBean> getCoursePaper(@Path("paperId") String paperId);

    //获取课程题目详情
    @GET("/v1/course/questions/{questionId}")
    Observable<BaseBean> getCourseQuestion(@Path("questionId") String questionId);

    //获取课堂试卷
    @GET("/v3/testing/classroom")
    Observable<BaseBean> getClassroom(@Query("uuid") String uuid, @Query("paperId") String paperId);

    //获取直播、回放课堂列表
    @GET("/v1/open/classroom/records")
    Observable<BaseBean> getClassroomRecords(@QueryMap Map<String, Object> map);

    // 查询课堂直播资料
    @GET("/v1/classroom/resources/{uuid}")
    Observable<BaseBean> getClassroomResources(@Path("uuid") String uuid);

    //获取直播课堂详情
    @GET("/v1/open/classroom/{uuid}")
    Observable<BaseBean> getOpenClassroom(@Path("uuid") String uuid);

    //获取已上课件列表
    @GET("/v1/classroom/coursewares/open/opened")
    Observable<BaseBean> getOpenedCoursewares(@Query("uuid") String uuid);

    //获取课堂所有试卷列表
    @GET("/v3/testing/classroom/tests")
    Observable<BaseBean> getClassroomTests(@Query("uuid") String uuid);

    //获取试卷列表
    @GET("/v3/testing/papers")
    Observable<BaseBean> getPapers(@QueryMap Map<String, Object> map);

    //获取试卷信息
    @GET("/v3/testing/paper/{testId}/detail")
    Observable<BaseBean> getPaperDetail(@Path("testId") String testId, @Query("uuid") String uuid);

    // 删除试卷
    @DELETE("/v3/testing/paper/{testId}")
    Observable<BaseBean> deletePaper(@Path("testId") String testId, @Query("uuid") String uuid);

    // 修改试卷信息
    @PUT("/v3/testing/paper/{testId}")
    Observable<BaseBean> updatePaper(@Path("testId") String testId, @Query("uuid") String uuid);

    // 新增试卷
    @POST("/v3/testing/paper")
    Observable<BaseBean> postPaper(@Query("uuid") String uuid, @Query("testId") String testId);

    //随堂试卷，添加题目
    @POST("/v3/testing/question")
    Observable<BaseBean> postQuestion(@Query("uuid") String uuid, @Query("testQuestionId") String testQuestionId);

    //获取题目完整信息
    @GET("/v3/testing/question/{testQuestionId}/full-detail")
    Observable<BaseBean> getQuestionFullDetail(@Path("testQuestionId") String testQuestionId, @Query("uuid") String uuid);

    //课堂教师删除题目
    @DELETE("/v3/testing/question/{testQuestionId}")
    Observable<BaseBean> deleteTestingQuestion(@Path("testQuestionId") String testQuestionId, @Query("uuid") String uuid);

    //课堂教师修改题目
    @PUT("/v3/testing/question/{testQuestionId}")
    Observable<BaseBean> updateTestingQuestion(@Path("testQuestionId") String testQuestionId, @Query("uuid") String uuid);

    //老师端手动评分
    @PUT("/v3/testing/{testQuestionId}/point/{userId}")
    Observable<BaseBean> updatePoint(@Path("testQuestionId") String testQuestionId, @Path("userId") String userId,
                            @Query("score") String score, @Query("uuid") String uuid);

    //获取学生试卷详情
    @GET("/v3/testing/student/paper/{testId}/detail")
    Observable<BaseBean> getStudentPaperDetail(@Path("testId") String testId, @Query("uuid") String uuid, @Query("userId") String userId);

    //获取课堂学生考试卡
    @GET("/v3/testing/student/paper/{testId}/card")
    Observable<BaseBean> getStudentPaperCard(@Path("testId") String testId, @Query("uuid") String uuid, @Query("userId") String userId);

    //获取学生答题完整信息
    @GET("/v3/testing/student/question/{testQuestionId}/full-detail")
    Observable<BaseBean> getStudentQuestionFullDetail(@Path("testQuestionId") String testQuestionId, @Query("uuid") String uuid);

    //提交学生答案
    @POST("/v3/testing/student/question")
    Observable<BaseBean> postStudentQuestion(@Body RequestBody requestBody);

    //提交学生试卷答案
    @POST("/v3/testing/student/paper")
    Observable<BaseBean> postStudentPaper(@Query("testId") String testId, @Query("uuid") String uuid);

    //student确认交卷
    @GET("/v3/testing/student/paper/confirm")
    Observable<BaseBean> confirmStudentPaper(@Query("testId") String testId, @Query("uuid") String uuid);

    //获取排行榜
    @GET("/v3/testing/paper/{testId}/rank")
    Observable<BaseBean> getPaperRank(@Path("testId") String testId, @Query("uuid") String uuid);

    //U阅活动列表
    @GET("/v1/exams/{classId}")
    Observable<BaseBean> getExams(@Path("classId") String classId, @QueryMap Map<String, Object> map);

    //U阅列表
    @GET("/v1/exams/student/{classId}")
    Observable<BaseBean> getStudentExams(@Path("classId") String classId, @QueryMap Map<String, Object> map);

    //获取活动详情
    @GET("/v2/exams/{examId}")
    Observable<BaseBean> getExam(@Path("examId") String examId);

    //创建活动
    @POST("/v1/exams")
    Observable<BaseBean> postExam(@Body RequestBody requestBody);

    //获取活动题目信息
    @GET("/v2/exams/{examId}/questions/{questionId}")
    Observable<BaseBean> getExamQuestion(@Path("examId") String examId, @Path("questionId") String questionId);

    //编辑活动题目信息
    @POST("/v1/exams/question")
    Observable<BaseBean> postExamQuestion(@Body RequestBody requestBody);

    //删除活动
    @DELETE("/v1/exams/{examId}")
    Observable<BaseBean> deleteExam(@Path("examId") String examId);

    //提交活动试卷
    @FormUrlEncoded
    @POST("/v1/exams/paper")
    Observable<BaseBean> postExamPaper(@Field("examId") String examId);

    //获取学生U阅详情
    @GET("/v2/exams/student/{examId}")
    Observable<BaseBean> getStudentExam(@Path("examId") String examId);

    //学生开始答题
    @GET("/v2/exams/student/{examId}/start")
    Observable<BaseBean> startStudentExam(@Path("examId") String examId);

    //U阅学生提交
    @POST("/v1/questions/ppt/student/question")
    Observable<BaseBean> postStudentPptQuestion(@Body RequestBody requestBody);

    //学生U阅卡
    @GET("/v2/exams/student/{examId}/card")
    Observable<BaseBean> getStudentExamCard(@Path("examId") String examId, @Query("userId") String userId);

    //学生U阅完整题目
    @GET("/v2/exams/student/{examId}/questions/{questionId}")
    Observable<BaseBean> getStudentExamQuestion(@Path("examId") String examId, @Path("questionId") String questionId);

    //学生U阅完整信息
    @GET("/v2/questions/ppt/question/{testQuestionId}/student/detail")
    Observable<BaseBean> getStudentQuestionDetail(@Path("testQuestionId") String testQuestionId, @Query("uuid") String uuid,
                                         @Query("userId") String userId);

    //提交学生答题评分
    @POST("/v1/questions/ppt/question/{testQuestionId}/user-answers/{userId}/point")
    Observable<BaseBean> postQuestionPoint(@Path("testQuestionId") String testQuestionId, @Path("userId") String userId,
                                  @Body RequestBody requestBody);

    //获取活动排行榜
    @GET("/v2/exams/{examId}/rank")
    Observable<BaseBean> getExamRank(@Path("examId") String examId, @QueryMap Map<String, Object> map);

    //教师U阅详情
    @GET("/v2/questions/ppt/question/{testQuestionId}/teacher/detail")
    Observable<BaseBean> getTeacherQuestionDetail(@Path("testQuestionId") String testQuestionId, @Query("uuid") String uuid);

    //修改学生U阅分数
    @PUT("/v1/exams/point")
    Observable<BaseBean> updateExamPoint(@Body RequestBody requestBody);

}
