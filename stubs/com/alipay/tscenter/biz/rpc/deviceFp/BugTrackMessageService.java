package com.alipay.tscenter.biz.rpc.deviceFp;

/** Stand-in for the Alipay security SDK's log upload RPC interface. */
public interface BugTrackMessageService {
    String logCollect(String payload);
}
