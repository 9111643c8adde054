// Stand-in for the closed ByteDance DP content SDK (its short-video draw page, under the app's names): the page's callbacks.
package app.drararo.listener;

public final class ClickLambdaFunction {
    private ClickLambdaFunction() {}

    /** The page's play-report callback. */
    public interface ReportCallback {}
}
