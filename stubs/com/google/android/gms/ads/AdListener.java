// Stand-in for Google Mobile Ads' listener (an ad service, not rebuilt here); the stand-in AdView
// never calls it, since it loads no ad.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }
}
