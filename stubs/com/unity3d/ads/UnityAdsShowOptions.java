// Stand-in for Unity Ads (not served by any registry here): show options.
package com.unity3d.ads;

public class UnityAdsShowOptions {
}
