/*
 * Wraps the in-app message service. Each public method fills a JSON body and builds a query map
 * with ParamsBuilder that names the remote method and carries the session id. It then returns the
 * Observable from the matching Retrofit call. getMessageList, delete and empty read the session
 * and phone number from the injected accountManager, so they need injection done and a user
 * present. getHomeMsg and getUnread take the session id from the caller.
 */
package com.obmerex.ka.api;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.retrofit.RetrofitClient;
import com.obmerex.ka.model.base.ParamsBuilder;
import com.obmerex.ka.model.base.ResponseResult;
import com.obmerex.ka.util.CommonUtil;

import java.util.Map;

import javax.inject.Inject;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

public class AppMegApi {

  @Inject
  AccountManager accountManager;
  /**
   * Set during construction, before field injection, so creating the Retrofit proxy does not
   * depend on accountManager.
   */
  private Api api = RetrofitClient.createApi(Api.class);

  @Inject
  public AppMegApi() {
  }

  public Observable<ResponseResult<String>> getMessageList(int currentPage) {

    JSONObject jsonObject = new JSONObject();
    jsonObject.put("currentPage", currentPage);
    // The key is sent exactly as spelled here, so renaming it changes the request the server
    // receives.
    jsonObject.put("phonNum", accountManager.getUser().getMobilephone());

    // ParamsBuilder is given the body, so the body is filled before the parameters are built.
    Map<String, String> params = new ParamsBuilder(jsonObject).add("method", "appMsg.getList").add("sessionId",
        CommonUtil.toSessionId(accountManager.getUser().getSessionId())).build();

    return api.getMessageList(jsonObject, params);
  }

  public Observable<ResponseResult<String>> delete(String msgID) {

    JSONObject jsonObject = new JSONObject();
    jsonObject.put("msgID", msgID);

    Map<String, String> params = new ParamsBuilder(jsonObject).add("method", "appMsg.delete").add("sessionId",
        CommonUtil.toSessionId(accountManager.getUser().getSessionId())).build();

    return api.delete(jsonObject, params);
  }

  /**
   * Sends an empty body; only the method name and session id tell the server what to clear.
   */
  public Observable<ResponseResult<String>> empty() {

    JSONObject jsonObject = new JSONObject();

    Map<String, String> params = new ParamsBuilder(jsonObject).add("method", "appMsg.empty").add("sessionId",
        CommonUtil.toSessionId(accountManager.getUser().getSessionId())).build();

    return api.empty(jsonObject, params);
  }

  /**
   * The caller supplies the context and session id, so this call does not need the account
   * manager.
   */
  public Observable<ResponseResult<String>> getHomeMsg(Context context, String sessionId) {

    JSONObject jsonObject = new JSONObject();
    jsonObject.put("appVersion", CommonUtil.getVersionCode(context, 0));
    jsonObject.put("channel", CommonUtil.getChannel(context));

    Map<String, String> params = new ParamsBuilder(jsonObject).add("method", "appMsg.getHomePageMsg").add("sessionId",
        CommonUtil.toSessionId(sessionId)).build();

    // Replaces whatever version entry the builder set, so this request always carries version 3.0
    // while the other methods keep the builder's value.
    params.remove("version");
    params.put("version", "3.0");

    return api.getHomeMsg(jsonObject, params);
  }

  /**
   * Sends an empty body; the session id passed in, not the stored user's, identifies the caller.
   */
  public Observable<ResponseResult<String>> getUnread(String sessionID) {
    JSONObject jsonObject = new JSONObject();

    Map<String, String> params = new ParamsBuilder(jsonObject).add("method", "appMsg.getUnread").add("sessionId",
        CommonUtil.toSessionId(sessionID)).build();

    return api.getUnread(jsonObject, params);

  }

  /**
   * All five calls post to the same path and differ only in the body and query map passed.
   */
  public interface Api {

    @POST("/appApiRoute")
    Observable<ResponseResult<String>> getMessageList(@Body JSONObject jsonObject, @QueryMap
        Map<String, String> params);

    @POST("/appApiRoute")
    Observable<ResponseResult<String>> delete(@Body JSONObject jsonObject, @QueryMap
        Map<String, String> params);

    @POST("/appApiRoute")
    Observable<ResponseResult<String>> empty(@Body JSONObject jsonObject, @QueryMap
        Map<String, String> params);

    @POST("/appApiRoute")
    Observable<ResponseResult<String>> getHomeMsg(@Body JSONObject jsonObject, @QueryMap
        Map<String, String> params);

    @POST("/appApiRoute")
    Observable<ResponseResult<String>> getUnread(@Body JSONObject jsonObject, @QueryMap
        Map<String, String> params);
  }

}
