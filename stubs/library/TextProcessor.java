// Stand-in for TextProcessor of the Tencent dksdk demo's HTTP jar (not served): receives a response text or an error.
package library;

public abstract class TextProcessor {
    public abstract void onSuccess(String text);

    public abstract void onFailure(String errMessage);
}
