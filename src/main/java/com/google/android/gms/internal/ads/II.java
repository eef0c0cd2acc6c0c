package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public final class II implements OH {
    public static final II a = new II();

    @Override
    public void c(Object value) {
        // The payload is only cast; nothing else is done with it.
        JSONObject json = (JSONObject) value;
    }

    private II() {
    }
}
