package com.alipay.android.phone.mrpc.core;

import android.content.Context;

/** Stand-in for the Alipay security SDK's RPC service factory: there is no RPC, so it makes no service. */
public class h {
    public h(Context context) {
    }

    public <T> T a(Class<T> service, ab params) {
        return null;
    }
}
