// Stand-in for AsyncBepHttpClient of the Tencent dksdk demo's HTTP jar (not served): posts a form to the URL with
// OkHttp and hands the response body, or the error, to the TextProcessor on the main thread.
package library;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class AsyncBepHttpClient {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final String url;

    public AsyncBepHttpClient(String url) {
        this.url = url;
    }

    public void post(Map<String, String> params, final TextProcessor processor) {
        final Handler main = new Handler(Looper.getMainLooper());
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> e : params.entrySet()) form.add(e.getKey(), e.getValue());
        Request request;
        try {
            request = new Request.Builder().url(url).post(form.build()).build();
        } catch (IllegalArgumentException e) {
            main.post(() -> processor.onFailure(e.getMessage()));
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> processor.onFailure(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String body = response.body() != null ? response.body().string() : "";
                final boolean ok = response.isSuccessful();
                response.close();
                main.post(() -> {
                    if (ok) processor.onSuccess(body);
                    else processor.onFailure("HTTP " + response.code() + ": " + body);
                });
            }
        });
    }
}
