/*
 * Declares the app-server calls: game-center directory, product list, auto-import info and
 * template data. Each is a POST to /appApiRoute with a JSON body and a query map, so the
 * parameters alone choose the operation.
 */
package com.obmerex.ka.api;

import com.alibaba.fastjson.JSONObject;
import com.obmerex.ka.model.account.AutoImportProductBean;
import com.obmerex.ka.model.base.CacheResponseResult;
import com.obmerex.ka.model.home.GameBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * These return Call rather than Observable, so no request is sent until the caller executes or
 * enqueues the Call.
 */
public interface AppServerApi {

  /**
   * 获取游戏中心目录接口数据
   *
   * @param jsonObject json body
   * @param params     params
   * @return call
   */
  @POST("/appApiRoute")
  Call<GameBean> getGameDirInfo(@Body JSONObject jsonObject, @QueryMap Map<String, String> params);

  /**
   * 请求选品列表
   */
  @POST("/appApiRoute")
  Call<CacheResponseResult> getProducts(@Body JSONObject jsonObject, @QueryMap Map<String, String> params);

  /**
   * 获取接入信息
   */
  @POST("/appApiRoute")
  Call<AutoImportProductBean> getAutoImportProductList(@Body JSONObject jsonObject, @QueryMap Map<String, String> params);

  /**
   * 模板接口
   */
  @POST("/appApiRoute")
  Call<CacheResponseResult> getTemplate(@Body JSONObject jsonObject, @QueryMap Map<String, String> params);
}
