// Stand-in for Google Mobile Ads' banner view (an ad service, not rebuilt here): an empty view that
// requests no ad, so its AdListener never hears of a loaded ad and the banner stays hidden.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener adListener) {
    }

    /**
     * Does nothing, where the library fetches an ad and notifies the listener.
     */
    public void loadAd(AdRequest request) {
    }
}
