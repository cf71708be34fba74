// Stand-in for the ad service's SDK (not rebuilt here, no network): every load succeeds and every
// video is watched to the end. Callbacks reach the listener on the main thread after the call
// returns, as the real SDK's do.
package com.google.android.gms.ads.reward;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private RewardedVideoAdListener listener;
    private boolean cargado;

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    /**
     * Ignores the unit id and request and never reports a failure; if no listener is set when the
     * post runs, the ad never becomes loaded.
     */
    public void loadAd(String idBloque, AdRequest request) {
        handler.post(new Runnable() {
            public void run() {
                if (listener == null) return;
                cargado = true;
                listener.onRewardedVideoAdLoaded();
            }
        });
    }

    public boolean isLoaded() {
        return cargado;
    }

    public void show() {
        if (!cargado) return;
        cargado = false;
        handler.post(new Runnable() {
            public void run() {
                if (listener == null) return;
                listener.onRewardedVideoAdOpened();
                listener.onRewardedVideoStarted();
                listener.onRewardedVideoCompleted();
                listener.onRewarded(new RewardItem());
                listener.onRewardedVideoAdClosed();
            }
        });
    }

    public void resume(Context context) {
    }

    public void pause(Context context) {
    }

    public void destroy(Context context) {
        listener = null;
    }
}
