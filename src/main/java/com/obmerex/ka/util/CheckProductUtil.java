/*
 * Sends one HTTP request, described by a step bean, on a new background thread and hands the
 * response body back to the caller's Handler. post writes the step's parameters as the request
 * body, and get appends them to the step's URL. Both first replace every "#{phone}" placeholder
 * with the given phone, and both turn the step's optional JSON header string into request headers.
 * Each call sends one Message, with what set to RESULT and obj set to the body text, on success
 * and failure alike. The receiver must tell the outcomes apart from the text, which is empty when
 * nothing was read.
 */
package com.obmerex.ka.util;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.obmerex.ka.model.account.AutoImportProductBean;
import com.orhanobut.logger.Logger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.Set;

public class CheckProductUtil {


	/**
	 * Message code used for every reply from post and get, whatever the outcome.
	 */
	public final static int RESULT=2;


	/**
	 * Returns at once; the reply arrives later on the Handler's own thread, so step, phone and
	 * mHandler must be non-null when the thread runs.
	 */
	public static void post(final AutoImportProductBean.CheckProduct.stepBean step, final String phone, final Handler mHandler) {
		final StringBuffer buffer = new StringBuffer();
		new Thread(new Runnable() {
			@Override
			public void run() {
				OutputStream outputStream = null;
				HttpURLConnection urlConnection = null;
				BufferedReader reader = null;

				try {
					String header= step.getHeader();
					// Every occurrence of the placeholder is replaced: param info
					// "mobile=#{phone}" with phone "555" becomes "mobile=555".
					String params = step.getParamInfo().replace("#{phone}",phone).toString();
					// getBytes with no charset uses the platform default, and this same array sets
					// Content-Length below, so the header matches the bytes written.
					byte[] paramByte = params.getBytes();
					URL url = new URL(step.getUrl());
					urlConnection = (HttpURLConnection) url.openConnection();
					// Only the connect step is limited to 2000 ms; reading keeps the default
					// timeout.
					urlConnection.setConnectTimeout(2000);
					urlConnection.setRequestMethod("POST");
					urlConnection.setDoOutput(true);

					if (!TextUtils.isEmpty(header)){
						// The header text must parse as a JSON object; each key becomes a header
						// name and each value its string form, so {"X-A":1} sends "X-A: 1". A
						// parse failure lands in the catch, which still sends a reply.
						JSONObject json=JSONObject.parseObject(header);
//                        Object.entrySet()返回对象<string ,Object>集合。。。。。我们通过获取每个对象依次进行获取赋值。
						Set<Map.Entry<String,Object>> set=json.entrySet();
						for(Map.Entry<String,Object> entry:set){
							urlConnection.setRequestProperty(entry.getKey(), String.valueOf(entry.getValue()));
						}
					}

					urlConnection.setRequestProperty("Content-Length", "" + paramByte.length);
					// All headers are set before this line, since opening the body stream starts
					// the request.
					outputStream = urlConnection.getOutputStream();
					outputStream.write(paramByte);
					urlConnection.connect();

					// For error status codes getInputStream throws, so control jumps to the catch
					// and the reply carries an empty body.
					reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
					int responseCode=urlConnection.getResponseCode();

					// A success code other than 200, such as 201, skips reading and yields an
					// empty reply.
					if(HttpURLConnection.HTTP_OK == responseCode) {
						String line = null;
						// readLine drops line breaks, so a multi-line body arrives joined into one
						// line.
						while ((line = reader.readLine()) != null) {
							buffer.append(line);
						}
					}
					Message msg = new Message();
					msg.obj = buffer.toString();
					msg.what=RESULT;
					mHandler.sendMessage(msg);
				} catch (Exception e) {
					e.printStackTrace();
					// Whatever was appended before the failure is still sent, so a read error
					// midway yields a partial body.
					Message msg = new Message();
					msg.obj = buffer.toString();
					msg.what=RESULT;
					mHandler.sendMessage(msg);
				} finally {
					if (reader != null) {
						try {
							reader.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
					if (outputStream != null) {
						try {
							outputStream.flush();
							outputStream.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
			}
		}).start();

	}
	/**
	 * Same reply contract as post, but the parameters travel in the URL and no connect timeout is
	 * set.
	 */
	public static void get(final AutoImportProductBean.CheckProduct.stepBean step, final String phone, final Handler mHandler){
		final StringBuffer buffer = new StringBuffer();
		new Thread(new Runnable() {
			@Override
			public void run() {
				BufferedReader reader = null;

				try {
					String header = step.getHeader();
					String params = step.getParamInfo();
					String paramUrl = step.getUrl() + params.replace("#{phone}", phone);
					URL url = new URL(paramUrl);
					HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
					urlConnection.setRequestMethod("GET");

					if (!TextUtils.isEmpty(header)){
						JSONObject json=JSONObject.parseObject(header);
						Set<Map.Entry<String,Object>> set=json.entrySet();
						for(Map.Entry<String,Object> entry:set){
							urlConnection.setRequestProperty(entry.getKey(), String.valueOf(entry.getValue()));
						}
					}

					urlConnection.connect();
					reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
					int responseCode=urlConnection.getResponseCode();

					if(HttpURLConnection.HTTP_OK == responseCode) {
						String line = null;
						while ((line = reader.readLine()) != null) {
							buffer.append(line);
						}
					}
					// Logs the status code at error level after every request that reached this
					// point.
					Logger.e(responseCode + "=====getgetgetgetget");
					Message msg = new Message();
					msg.obj = buffer.toString();
					msg.what=RESULT;
					mHandler.sendMessage(msg);
				} catch (Exception e) {
					e.printStackTrace();
					Message msg = new Message();
					msg.obj = buffer.toString();
					msg.what=RESULT;
					mHandler.sendMessage(msg);
				} finally {
					if (reader != null) {
						try {
							reader.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
			}
		}).start();

	}
}
