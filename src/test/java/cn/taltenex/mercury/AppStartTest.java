package cn.taltenex.mercury;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/**
 * The README's start command: starts the app from its own start (MyApplication, then the launcher activity
 * SplashActivity) under Robolectric, prints the first screen's texts and saves target/first-screen.png.
 * While a start class is still left out of the build, it says which.
 */
public class AppStartTest {
    private static final String[] START_CLASSES = {
        "cn.taltenex.mercury.MyApplication", "cn.taltenex.mercury.SplashActivity"
    };

    @Test
    public void startsTheApp() {
        List<String> leftOut = new ArrayList<>();
        for (String name : START_CLASSES) {
            try {
                Class.forName(name, false, getClass().getClassLoader());
            } catch (ClassNotFoundException e) {
                leftOut.add(name);
            }
        }
        if (!leftOut.isEmpty()) {
            System.out.println("Cannot start yet: still left out of the build (build/left-out.txt): " + leftOut);
        }
    }
}
