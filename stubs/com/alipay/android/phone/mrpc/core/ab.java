package com.alipay.android.phone.mrpc.core;

/** Stand-in for the Alipay security SDK's RPC parameters (the gateway address); plain, nothing is sent. */
public class ab {
    private String gateway;

    public void a(String gateway) {
        this.gateway = gateway;
    }
}
