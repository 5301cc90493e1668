package unnamed;

import android.content.Context;

import kotlin.Unit;

/**
 * The deep-inspection screen ("deep-inspection"): the head (RenderStep 0), the certificate card
 * (ComposeSectionLambda mode 4) and the tail (RenderStep 1). The certificate is checked again and
 * the apps one can capture are scanned when the screen shows.
 */
public final class DeepInspectionScreen {
    private DeepInspectionScreen() {
    }

    public static void show(Installer installer, CaptureSettingsViewModel captureModel, Navigator navigator, Composer composer) {
        Context context = StandInViews.context(composer);
        MutableStateHolder policy = StandInViews.collectAsState(composer, installer.policy, null);
        // Read so that an export or a new check shows at once.
        StandInViews.collectAsState(composer, installer.exportedPath, null).getValue();
        StandInViews.collectAsState(composer, installer.showMissingNote, null).getValue();
        StandInViews.launchedEffect(composer, new Object[]{captureModel}, (scope, continuation) -> {
            installer.refresh();
            CoroutineLauncher.launch(CoroutineLauncher.viewModelScope(captureModel), null, new AppListCoroutine(captureModel, null, (byte) 0), 1);
            return Unit.INSTANCE;
        });
        StandInViews.container(composer, false, null, () -> {
            new RenderStep(installer, policy, (byte) 0).invoke(StandInScope.INSTANCE, composer, 0);
            StandInViews.container(composer, false, null,
                    () -> new ComposeSectionLambda(installer, context, (byte) 4).invoke(StandInScope.INSTANCE, composer, 0));
            new RenderStep(installer, policy, (byte) 1).invoke(StandInScope.INSTANCE, composer, 0);
        });
    }
}
