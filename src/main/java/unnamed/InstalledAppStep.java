package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import kotlin.jvm.functions.Function1;

/**
 * The installed-app list's steps, by kind: 0 keeps the apps the launcher shows, other than this
 * one; 1 makes an app's CaptureOption (package name and label).
 */
public final class InstalledAppStep implements Function1 {
    public final Context context;
    public final byte kind;

    public InstalledAppStep(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        ApplicationInfo info = (ApplicationInfo) obj;
        PackageManager pm = this.context.getPackageManager();
        switch (this.kind) {
            case 0:
                return !info.packageName.equals(this.context.getPackageName()) && pm.getLaunchIntentForPackage(info.packageName) != null;
            default:
                return new CaptureOption(info.packageName, info.loadLabel(pm).toString());
        }
    }
}
