package hu.sollaro.duelsrpg;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** The README's start command runs this: the game under Robolectric, played from standard input. */
public class Play {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(PlaySession.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
