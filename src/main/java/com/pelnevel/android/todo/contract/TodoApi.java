package com.pelnevel.android.todo.contract;

import com.pelnevel.android.ly_android_library.sdk.http.BaseBean;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface TodoApi {

    /**
     * Pages are requested by number; the activity starts at 1 and asks for the next page on
     * load-more.
     */
    @GET("/v1/TodoList")
    Observable<BaseBean> getTodoList(@Query("current") int current, @Query("size") int size);

    @DELETE("/v1/TodoList/{todoId}")
    Observable<BaseBean> deleteTodo(@Path("todoId") String todoId);
}
