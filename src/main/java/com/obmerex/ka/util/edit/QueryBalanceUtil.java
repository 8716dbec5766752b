/*
 * Runs four carrier balance queries, each on its own new thread, and reports the outcome to a
 * caller-supplied Handler as a Message. Two queries build a cookie from a route value and a
 * service value and scrape fee or flow text out of the returned page, using IsNumeric and
 * AnalysisFlow as parsing helpers. The other two send the caller's cookie unchanged along with a
 * phone number, and parse the JSON reply line by line. Every result uses the what codes declared
 * below. The class keeps no state between calls, so queries may overlap.
 */
package com.obmerex.ka.util.edit;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.obmerex.ka.model.YDFlowBean;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.util.DateUtil;
import com.orhanobut.logger.Logger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

public class QueryBalanceUtil {
    /**
     * Message.what codes: PHONE carries a fee string in obj, FLOW carries a flow string in obj,
     * and FAIL leaves obj unset, so handlers must branch on what before reading obj.
     */
    public static final int PHONE = 1;
    public static final int FLOW = 2;
    public static final int FAIL = 3;

   /**
    * Scrapes the current fee out of an HTML page. If either argument is null it returns at once
    * and the handler never hears back; otherwise, with a non-null handler, each path through the
    * query sends one message.
    */
   public static void queryBalancePhone(final Handler handler,String routerInfo,String mobileService){
       if (routerInfo==null||mobileService==null)
           return;
       // For routerInfo "r1" and mobileService "s1" this yields the header value route=r1;
       // mobileService=s1.
       final String cookieString="route="+routerInfo+"; mobileService="+mobileService;

       // Fixed GET address, so the reply depends only on the two cookie values.
       final String urlPath= "https://wap.10010.com/t/query/queryRealTimeFeeInfoNew.htm?menuId=000200010001&mobile_c_from=null";
       // Network I/O runs on a fresh thread; sendMessage hands results to the Handler's own
       // thread. An exception anywhere in run is printed and then reported to the handler as
       // FAIL.
       new Thread(new Runnable() {
           @Override
           public void run() {
               // 获取URL对象
               URL url = null;
               BufferedReader buffer=null;
               HttpURLConnection conn = null;
               try {
                   CookieManager manager = new CookieManager();
                   url = new URL(urlPath);
                   // 自定义Cookie验证
                   manager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
                   // url.openStream 只能用来获取网页的代码（源文件），想要更进一步对url进行操作，需要用到openConnection()，这样可以允许向链接中写入内容，可以实现Post的传参
                   conn = (HttpURLConnection) url.openConnection();
                   //设置Cookie信息
                   conn.addRequestProperty("Cookie",cookieString);
                   // setRequestProperty overwrites the Cookie value added on the line above, so a
                   // single Cookie header carrying this string is sent.
                   conn.setRequestProperty("Cookie", cookieString);
                   conn.setRequestMethod("GET");
                   conn.connect();
                   // 得到网络返回的输入流
                   buffer=new BufferedReader(new InputStreamReader(conn.getInputStream()));
                   // getInputStream throws for error statuses, which lands in the catch and reports
                   // FAIL; the else branch sees only other non-200 codes.
                   int respCode = conn.getResponseCode();
                   if (HttpURLConnection.HTTP_OK == respCode) {
                       // readLine drops line terminators, so the page is joined into one string
                       // with no breaks, and the markers below are searched across what were
                       // separate lines.
                       StringBuffer stringBuffer = new StringBuffer();
                       String readLine;
                       while ((readLine = buffer.readLine()) != null) {
                           stringBuffer.append(readLine);
                       }
                       // An error page is caught here, before parsing, so its text never reaches
                       // the fee extraction below.
                       if (stringBuffer.toString().contains("页面出错了")){
                           //无法请求接口了
                           Message message=new Message();
                           message.what=QueryBalanceUtil.FAIL;
                           handler.sendMessage(message);
                           return;
                       }
                       String feeMarker="class='cost-detail-cost'>";
                       // lastIndexOf picks the final occurrence of the marker when the page
                       // contains several.
                       int index = stringBuffer.lastIndexOf(feeMarker);
                       if (index == -1) {
                           Message message=new Message();
                           message.what=QueryBalanceUtil.FAIL;
                           handler.sendMessage(message);
                           return;
                       }
                       // The fee text starts right after the marker. Both trims below act on this
                       // same remainder, so the "</span>" index and the substring bounds refer to
                       // the same trimmed string.
                       String  resule=stringBuffer.substring(index+feeMarker.length());
                       int i = resule.trim().indexOf("</span>");
                       //这里获得的就是话费
                       String  fee=resule.trim().substring(6,i);
                       //得到金额截止位置
                       int indexYuan=fee.indexOf("元");
                      // The text before 元 must consist only of digits and dots. For "12.50元" the
                      // prefix "12.50" passes, and the whole string "12.50元", unit included, is
                      // sent as PHONE. Without 元 the result is FAIL.
                      if (indexYuan != -1 && IsNumeric(fee.substring(0,indexYuan))){
                          Message message=new Message();
                          message.obj=fee;
                          message.what=QueryBalanceUtil.PHONE;
                          handler.sendMessage(message);
                      }else {
                          Message message=new Message();
                          message.what=QueryBalanceUtil.FAIL;
                          handler.sendMessage(message);
                      }

                   } else {
                       /**
                        * 返回码信息错误，执行FAIL
                        */
                       Message message=new Message();
                       message.what=QueryBalanceUtil.FAIL;
                       handler.sendMessage(message);
                   }
               } catch (Exception e) {
                   // Covers malformed URLs, network errors, error statuses and the substring
                   // failures in the parsing above; each is logged and reported as FAIL.
                   e.printStackTrace();
                   Message message=new Message();
                   message.what=QueryBalanceUtil.FAIL;
                   handler.sendMessage(message);
               } finally {
                   // Runs after every path, including the early returns after FAIL, so the reader
                   // is closed and the connection released once the message has been sent.
                   if (buffer != null) {
                       try {
                           buffer.close();
                       } catch (IOException e) {
                           e.printStackTrace();
                       }
                   }
                   if (conn != null) {
                       conn.disconnect();
                   }
               }
           }
       }).start();
   }
    /**
     * Accepts a string when every character left after trimming is an ASCII digit or a dot. Dots
     * are neither counted nor positioned, so "12.50" and "1.2.3" both pass while "12a" fails. An
     * empty or all-space string has nothing to reject and passes, and a null argument throws at
     * trim.
     */
    public static boolean IsNumeric(String TxtData) {
        boolean HaveValue = true;
        TxtData = TxtData.trim();
        int len = TxtData.length();
        for (int i=0;i<len;i++)
        {
            char t = TxtData.charAt(i);
            // The range check compares char codes, so only the ASCII digits 0 to 9 pass;
            // full-width digits go on to the dot test and return false.
            if (t<'0' || t>'9')
            {
                if (t!='.') return false;
            }
        }
        return HaveValue;
    }
    /**
     * Queries remaining flow from the account page with the same two cookies. Null arguments
     * return with no message, and exceptions send FAIL.
     */
    public static void queryBalanceFLow(final Handler handler,String routerInfo,String mobileService){
        if (routerInfo==null||mobileService==null)
            return;
        final String cookieString="route="+routerInfo+"; mobileService="+mobileService;

        // As in the fee query, all network work and parsing run off the calling thread, and
        // results come back only through the handler.
        new Thread(new Runnable() {
            @Override
            public void run() {

                URL url = null;
                BufferedReader buffer=null;
                HttpURLConnection conn = null;
                try {
                    final String urlString="https://login.10010.cn/ta/taAccount.htm";
                    CookieManager manager = new CookieManager();
                    url = new URL(urlString);
                    // 自定义Cookie验证
                    manager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
                    // url.openStream 只能用来获取网页的代码（源文件），想要更进一步对url进行操作，需要用到openConnection()，这样可以允许向链接中写入内容，可以实现Post的传参
                    conn = (HttpURLConnection) url.openConnection();
                    //设置Cookie信息
                    conn.addRequestProperty("Cookie",cookieString);
                    // Overwrites the Cookie value added just above, leaving one header, as in the
                    // fee query.
                    conn.setRequestProperty("Cookie", cookieString);
                    conn.setRequestMethod("GET");
                    conn.connect();
                    // 得到网络返回的输入流
                    buffer=new BufferedReader(new InputStreamReader(conn.getInputStream()));
                    int respCode = conn.getResponseCode();
                    // Error statuses have already thrown from getInputStream; the else branch
                    // handles the remaining non-200 codes and sends FAIL.
                    if (HttpURLConnection.HTTP_OK == respCode) {
                        StringBuffer stringBuffer = new StringBuffer();
                        String readLine;
                        while ((readLine = buffer.readLine()) != null) {
                            // Joined without line breaks, as in the fee query, before AnalysisFlow
                            // searches it.
                            stringBuffer.append(readLine);
                        }
                       String flow= AnalysisFlow(stringBuffer.toString());
                        // "none" is the parser's only sentinel, so any other string, even an empty
                        // one, is sent as FLOW.
                        if ("none".equals(flow)){
                            Message message=new Message();
                            message.what=QueryBalanceUtil.FAIL;
                            handler.sendMessage(message);
                        }else {
                            Message message=new Message();
                            message.obj=flow;
                            message.what=QueryBalanceUtil.FLOW;
                            handler.sendMessage(message);
                        }

                    } else {
                        /**
                         * 返回码信息错误，执行FAIL
                         */
                        Message message=new Message();
                        message.what=QueryBalanceUtil.FAIL;
                        handler.sendMessage(message);
                    }
                } catch (Exception e) {
                    // Also receives the substring failures inside AnalysisFlow when a marker is
                    // missing or out of order.
                    e.printStackTrace();
                    Message message=new Message();
                    message.what=QueryBalanceUtil.FAIL;
                    handler.sendMessage(message);
                } finally {
                    // Same cleanup as in the fee query: it runs after every path, closing the
                    // reader and releasing the connection.
                    if (buffer != null) {
                        try {
                            buffer.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (conn != null) {
                        conn.disconnect();
                    }
                }


            }
        }).start();
    }
/**
 * Cuts the text between "currentFlux" (moved on by one character) and "planName". Within that it
 * takes "value" up to the last double quote and returns what follows the last quote-colon-quote.
 * Example: a slice ending in value":"1.5GB" gives "1.5GB". If "planName" is absent, substring
 * throws and the caller sends FAIL.
 */
private static  String AnalysisFlow(String data){
    // If "currentFlux" is absent, indexOf gives -1 and the +1 turns that into 0, so the slice
    // starts at the beginning of the page instead of failing.
    int indexRemainderStart = data.indexOf("currentFlux")+1;
    int indexRemainderEnd = data.indexOf("planName");
    // substring also throws when "planName" comes before the start position.
    String keyFlow=data.substring(indexRemainderStart,indexRemainderEnd);
    int indexFlowStart=keyFlow.indexOf("value");
    // The end index excludes the last double quote itself, so the closing quote of the value is
    // dropped from valuePart.
    int indexFlowEnd=keyFlow.lastIndexOf("\"");
    String valuePart=keyFlow.substring(indexFlowStart,indexFlowEnd);
    int keyIndex=valuePart.lastIndexOf("\":\"");
    if (keyIndex==-1)
        return "none";
    // The +3 skips the three characters of the quote-colon-quote separator.
    return valuePart.substring(keyIndex+3);
}
    /**
     * Queries the fee as JSON for the given phone, sending the cookie exactly as given. Unlike the
     * cookie-pair queries, a non-200 response that raises no exception here sends no message.
     */
    public static void queryYdPhone(final Handler handler,final String cookie,final String phone){
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String cookieString=cookie;
                // The phone number goes into the path and the result of DateUtil.getCurrentTime
                // into the _ query parameter. Neither is encoded, so any characters they contain
                // enter the URL exactly as given.
                final String urlPath="https://shop.10086.cn/i/v1/fee/real/"+phone+"?_="+ DateUtil.getCurrentTime();
                // 获取URL对象
                URL url = null;
                BufferedReader buffer=null;
                HttpURLConnection conn = null;
                try {
                    CookieManager manager = new CookieManager();
                    url = new URL(urlPath);
                    // 自定义Cookie验证
                    manager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
                    // url.openStream 只能用来获取网页的代码（源文件），想要更进一步对url进行操作，需要用到openConnection()，这样可以允许向链接中写入内容，可以实现Post的传参
                    conn = (HttpURLConnection) url.openConnection();
                    //设置Cookie信息
                    conn.setRequestProperty("Cookie", cookieString);
                    conn.setRequestMethod("GET");
                    conn.connect();
                    // 得到网络返回的输入流
                    buffer=new BufferedReader(new InputStreamReader(conn.getInputStream()));
                    int respCode = conn.getResponseCode();
                    if (HttpURLConnection.HTTP_OK == respCode) {
                        StringBuffer stringBuffer = new StringBuffer();
                        String readLine;
                        while ((readLine = buffer.readLine()) != null) {
                            stringBuffer.append(readLine);
                            // Each line is parsed on its own as a JSON object, so a line that is
                            // not a complete object throws and the catch sends FAIL. Every line
                            // that parses sends its own message, so a reply with several lines can
                            // produce several messages.
                            JSONObject  jsonObject = JSONObject.parseObject(readLine);
                            // The data field is read back as JSON text and then parsed a second
                            // time below.
                            String stringData=jsonObject.getString("data");
                            // An absent or empty data field is reported as FAIL without reading
                            // curFee.
                            if (!TextUtils.isEmpty(stringData)){
                                JSONObject object=JSONObject.parseObject(stringData);
                                String fee=object.getString("curFee");
                                Logger.e("话费："+fee);
                                Message message=new Message();
                                // The currency suffix is appended here, so PHONE results from both
                                // fee queries end with the same unit.
                                message.obj=fee+"元";
                                message.what=QueryBalanceUtil.PHONE;
                                handler.sendMessage(message);
                            }else {
                                Message message=new Message();
                                message.what=QueryBalanceUtil.FAIL;
                                handler.sendMessage(message);
                            }
                        }

                    }
                } catch (Exception e) {
                    // Also receives JSON parse errors from any line.
                    e.printStackTrace();
                    Message message=new Message();
                    message.what=QueryBalanceUtil.FAIL;
                    handler.sendMessage(message);
                } finally {
                    // Releases the reader and the connection after every path, as in the other
                    // queries.
                    if (buffer != null) {
                        try {
                            buffer.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (conn != null) {
                        conn.disconnect();
                    }
                }

            }
        }).start();
    }

    /**
     * Queries plan balances for the given phone. As with queryYdPhone, a non-200 response that
     * raises no exception sends no message, and an exception sends FAIL.
     */
    public static void queryYdFlow(final Handler handler,final String cookie,final String phone){
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String cookieString=cookie;
                // Same URL shape as the fee query, with planbal in the path instead of real.
                final String urlPath="https://shop.10086.cn/i/v1/fee/planbal/"+phone+"?_="+ DateUtil.getCurrentTime();
                // 获取URL对象
                URL url = null;
                BufferedReader buffer=null;
                HttpURLConnection conn = null;
                try {
                    CookieManager manager = new CookieManager();
                    url = new URL(urlPath);
                    // 自定义Cookie验证
                    manager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
                    // url.openStream 只能用来获取网页的代码（源文件），想要更进一步对url进行操作，需要用到openConnection()，这样可以允许向链接中写入内容，可以实现Post的传参
                    conn = (HttpURLConnection) url.openConnection();
                    //设置Cookie信息
                    conn.setRequestProperty("Cookie", cookieString);
                    conn.setRequestMethod("GET");
                    conn.connect();
                    // 得到网络返回的输入流
                    buffer=new BufferedReader(new InputStreamReader(conn.getInputStream()));
                    int respCode = conn.getResponseCode();
                    if (HttpURLConnection.HTTP_OK == respCode) {
                        StringBuffer stringBuffer = new StringBuffer();
                        String readLine;
                        while ((readLine = buffer.readLine()) != null) {
                            stringBuffer.append(readLine);
                            Logger.e(readLine);
                            // As in queryYdPhone, each line is parsed on its own, here into
                            // YDFlowBean, and each parsed line sends one message.
                            YDFlowBean ydFlowBean = JSONObject.parseObject(readLine, YDFlowBean.class);
                            // The sum restarts for every line, so no total is carried over from an
                            // earlier line.
                            float value = 0f;
                            if (ydFlowBean!=null){
                               // Only entries of type "1" are summed, and within them only
                               // resources with code "04". Their balMeal strings are parsed as
                               // floats; a non-numeric value throws and FAIL is sent.
                               for (YDFlowBean.DataBean dataBean:ydFlowBean.getData()){
                                   if ("1".equals(dataBean.getType())){
                                       // If getData, getArr, getResInfos or getSecResInfos returns
                                       // null, iterating it throws NullPointerException, which the
                                       // catch reports as FAIL.
                                       List<YDFlowBean.DataBean.ArrBean> arrBean = dataBean.getArr();
                                       for (int i = 0;i < arrBean.size();i++){
                                           List<YDFlowBean.DataBean.ArrBean.ResInfosBean> resInfosBean = arrBean.get(i).getResInfos();
                                           for (YDFlowBean.DataBean.ArrBean.ResInfosBean bean:resInfosBean){
                                               if ("04".equals(bean.getResCode())){
                                                   List<YDFlowBean.DataBean.ArrBean.ResInfosBean.SecResInfosBean> secResInfosBeans = bean.getSecResInfos();
                                                   for (YDFlowBean.DataBean.ArrBean.ResInfosBean.SecResInfosBean secResInfo : secResInfosBeans){
                                                       // A null getResConInfo or balMeal also throws here
                                                       // and ends as FAIL.
                                                       value += Float.parseFloat(secResInfo.getResConInfo().getBalMeal());
                                                   }
                                               }
                                           }
                                       }

                                   }

                               }
                                // Divides once by 1024 and labels the result MB; above 1024 it
                                // divides again and labels it G. Example: a sum of 3145728 becomes
                                // 3072, then 3, sent as formatTwoDecimals(3)+"G". A sum of 51200 becomes 50,
                                // sent as formatTwoDecimals(50)+"MB". Exactly 1024 stays in MB.
                                value /= 1024;
                               if (value > 1024){
                                   Message message = new Message();
                                   message.obj = CommonUtil.formatTwoDecimals((value / 1024)) + "G";
                                   message.what=QueryBalanceUtil.FLOW;
                                   handler.sendMessage(message);
                               }else {
                                   Message message = new Message();
                                   message.obj = CommonUtil.formatTwoDecimals((value)) + "MB";
                                   message.what=QueryBalanceUtil.FLOW;
                                   handler.sendMessage(message);
                               }
                            }else {
                                // FAIL when the line parsed to null rather than throwing.
                                Message message=new Message();
                                message.what=QueryBalanceUtil.FAIL;
                                handler.sendMessage(message);
                            }
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Message message=new Message();
                    message.what=QueryBalanceUtil.FAIL;
                    handler.sendMessage(message);
                } finally {
                    // Same cleanup as the other queries, run after every path.
                    if (buffer != null) {
                        try {
                            buffer.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (conn != null) {
                        conn.disconnect();
                    }
                }

            }
        }).start();
    }

}
