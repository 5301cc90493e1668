/*
 * A modifier node that answers each scan callback by visiting the nodes under ComposerKeys.KEY
 * with a task built for that event.
 */
package unnamed;


public final class ScanController extends ModifierNode implements ScanListener {
    public ResultMapper worker;

    @Override
    public final void onPackageEvent(SemanticsReceiver emitter) {
        Preconditions.visit(this, ComposerKeys.KEY, new PackageEventTask(emitter, (byte) 0));
    }

    @Override
    public final void stopScan() {
        Preconditions.visit(this, ComposerKeys.KEY, new ResultMapper((byte) 28));
    }
}
