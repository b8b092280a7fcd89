package com.talrovio.platform.xiaomi;

import com.talrovio.onesdk.platform.PlatformListener;

import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * The game's side: records each result as one line ("method msg code"), and prints it if asked.
 */
class GameListener implements PlatformListener {
    final List<String> results = new ArrayList<>();
    private final boolean print;

    GameListener(boolean print) {
        this.print = print;
    }

    /**
     * Runs the main looper until at least count results have come, or five seconds pass.
     */
    void await(int count) throws InterruptedException {
        for (int i = 0; i < 250 && results.size() < count; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    String last() {
        return results.get(results.size() - 1);
    }

    private void record(String line) {
        results.add(line);
        if (print) {
            System.out.println("game got: " + line);
        }
    }

    @Override
    public void initResult(String msg, int code) {
        record("initResult " + msg + " " + code);
    }

    @Override
    public void loginResult(String msg, int code) {
        record("loginResult " + msg + " " + code);
    }

    @Override
    public void orderIdResult(String orderId, String productId) {
        record("orderIdResult " + orderId + " " + productId);
    }

    @Override
    public void payResult(String msg, int code) {
        record("payResult " + msg + " " + code);
    }

    @Override
    public void payResultContrast(String msg, int code) {
        record("payResultContrast " + msg + " " + code);
    }

    @Override
    public void logoutResult(String msg, int code, int type) {
        record("logoutResult " + msg + " " + code + " " + type);
    }

    @Override
    public void exitResultNew(String msg, int code) {
        record("exitResultNew " + msg + " " + code);
    }

    @Override
    public void protocolResult(String result) {
        record("protocolResult " + result);
    }
}
