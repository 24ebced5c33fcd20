// Stand-in for Google Mobile Ads (not served here): an ad never fills.
package com.google.android.gms.ads;

public class LoadAdError {
}
