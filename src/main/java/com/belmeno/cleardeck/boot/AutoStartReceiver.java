/*
 * Restarts background work when the device finishes booting or this package is replaced. onReceive
 * filters the broadcast action, then passes the context and a pending broadcast result to a
 * BootRestoreJob launched on a coroutine scope backed by the IO dispatcher. A null intent, a null
 * action or any other action returns without starting anything.
 */
package com.belmeno.cleardeck.boot;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import unnamed.BootRestoreJob;
import unnamed.SpanHolder;
import unnamed.CoroutineLauncher;

public final class AutoStartReceiver extends BroadcastReceiver {
    public static final SpanHolder Companion = new SpanHolder((byte) 2);

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Fails with NullPointerException on a null context before any action check.
        context.getClass();
        String action;
        if (intent != null) {
            action = intent.getAction();
        } else {
            action = null;
        }
        if (action != null) {
            // The switch on the string hash only narrows the choice; the equals check in each case
            // rules out a different action that happens to share that hash.
            switch (action.hashCode()) {
                case 798292259:
                    if (!action.equals("android.intent.action.BOOT_COMPLETED")) {
                        return;
                    }
                    break;
                case 1737074039:
                    if (!action.equals("android.intent.action.MY_PACKAGE_REPLACED")) {
                        return;
                    }
                    break;
                default:
                    return;
            }
            // Keeps the broadcast alive while the job runs in the background.
            PendingResult async = goAsync();
            // The receiver never calls finish on the pending result itself; it passes it into the
            // job. The scope is created fresh for each broadcast.
            CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, new BootRestoreJob(context, async, null, (byte) 5), 3);
        }
    }
}
