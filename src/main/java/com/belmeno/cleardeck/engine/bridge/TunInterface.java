/*
 * Host callbacks: markSocket takes a descriptor; querySocketUid returns an int uid and may throw
 * lookup exceptions.
 */
package com.belmeno.cleardeck.engine.bridge;

import java.net.MalformedURLException;
import java.net.UnknownHostException;

public interface TunInterface {
    void markSocket(int fd);

    int querySocketUid(int protocol, String source, String target) throws MalformedURLException, UnknownHostException;
}
