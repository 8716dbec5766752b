package com.obmerex.ka.helper.retrofit.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obmerex.ka.AppConfig;
import com.obmerex.ka.api.CacheApi;
import com.obmerex.ka.helper.retrofit.CacheInterceptor;
import com.obmerex.ka.model.BaseVo;
import com.obmerex.ka.model.base.CacheResponseResult;
import com.obmerex.ka.model.base.ParamsBuilder;
import com.obmerex.ka.util.ACache;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.observers.TestSubscriber;

/**
 * A successful answer is kept under its cache key and handed to onGetCache on the next request,
 * before that request's own answer (here a network failure) arrives.
 */
@RunWith(RobolectricTestRunner.class)
public class EnhancedCallTest {

    private BaseVo cached;
    private Throwable failure;

    @Test
    public void successIsCachedAndServedOnTheNextRequest() {
        BaseVo answer = new BaseVo();
        answer.setRetcode("1000000");
        answer.setRetMsg("移动");
        new EnhancedCall<>(new FakeCall(answer), "phone.attribution{\"phone\":\"13800000000\"}").dataClassName(BaseVo.class).enqueue(callback());
        assertNull(cached);

        new EnhancedCall<>(new FakeCall(null), "phone.attribution{\"phone\":\"13800000000\"}").dataClassName(BaseVo.class).enqueue(callback());
        assertEquals("移动", cached.getRetMsg());
        assertEquals("offline", failure.getMessage());
    }

    @Test
    public void gatewayTimeoutOnTheGameListIsHandedOnAsIs() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(504, -1);
            exchange.close();
        });
        server.start();
        try {
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new CacheInterceptor()).build();
            String url = "http://localhost:" + server.getAddress().getPort() + "/?method=game.gamelist";
            assertEquals(504, client.newCall(new Request.Builder().url(url).build()).execute().code());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void cachedAnswerCompletesItsRequest() {
        CacheResponseResult answer = new CacheResponseResult();
        answer.setRetcode("1000000");
        // stored under the key getConfigure reads: its body once ParamsBuilder has filled it in
        JSONObject params = new JSONObject();
        new ParamsBuilder(params).add("method", "comm.getConfigure").build();
        ACache.get(AppConfig.config).put("comm.getConfigure" + params, JSON.toJSONString(answer), 1800);
        TestSubscriber<CacheResponseResult> subscriber = new TestSubscriber<>();
        new CacheApi().getConfigure().subscribe(subscriber);
        subscriber.assertValueCount(1);
        subscriber.assertCompleted();
    }

    private EnhancedCallback<BaseVo> callback() {
        return new EnhancedCallback<BaseVo>() {
            @Override
            public void onResponse(Call<BaseVo> call, Response<BaseVo> response) {
            }

            @Override
            public void onFailure(Call<BaseVo> call, Throwable t) {
                failure = t;
            }

            @Override
            public void onGetCache(BaseVo data) {
                cached = data;
            }
        };
    }

    /** Answers at once: with the given body, or with a network failure when it is null. */
    private static class FakeCall implements Call<BaseVo> {
        private final BaseVo body;

        FakeCall(BaseVo body) {
            this.body = body;
        }

        @Override
        public void enqueue(Callback<BaseVo> callback) {
            if (body == null) {
                callback.onFailure(this, new IOException("offline"));
            } else {
                callback.onResponse(this, Response.success(body));
            }
        }

        @Override
        public Response<BaseVo> execute() {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean isExecuted() {
            return true;
        }

        @Override
        public void cancel() {
        }

        @Override
        public boolean isCanceled() {
            return false;
        }

        @Override
        public Call<BaseVo> clone() {
            return new FakeCall(body);
        }

        @Override
        public Request request() {
            return new Request.Builder().url("http://localhost/").build();
        }
    }
}
