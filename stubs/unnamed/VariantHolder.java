package unnamed;

/** Stand-in for the holder whose auto-recreate ObserverAdapter's kind 1 enables; compile only, not run. */
public class VariantHolder {
    public void enableAutoRecreate() {
    }
}
