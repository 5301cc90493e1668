/*
 * SetupBase subclass whose constructor calls prepare on the host's target after base setup;
 * binding does nothing, and layout defers to the base class.
 */
package unnamed;

public class RecyclerSetup extends SetupBase {

    public RecyclerSetup(SetupHost recycler) {
        super(recycler);
        recycler.target.prepare();
    }

    @Override
    public void onBind(SetupHost recycler) {

    }

    @Override
    public void onLayout(int width, LayoutHolder holder) {
        super.onLayout(width, holder);

    }

    public RecyclerSetup() {
    }
}
