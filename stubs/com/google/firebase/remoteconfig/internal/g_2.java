// Stand-in for Firebase Remote Config internals (not served by any registry here): the fetched-config type that ComponentServiceLoader casts to.
package com.google.firebase.remoteconfig.internal;

public class g_2 {
}
