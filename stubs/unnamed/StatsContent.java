package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The detail screen's stats item: bytes up, bytes down and bytes to its hosts, each as value and unit. */
public class StatsContent implements Function3 {
    public final String[] parts;
    public final Object statsInfo;

    public StatsContent(String upValue, String upUnit, String downValue, String downUnit, String lengthValue, String lengthUnit, Object statsInfo) {
        this.parts = new String[]{upValue + " " + upUnit, downValue + " " + downUnit, lengthValue + " " + lengthUnit};
        this.statsInfo = statsInfo;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        StandInViews.container((Composer) composer, true, null, () -> {
            for (String part : parts) {
                Texts.text(part, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 0);
            }
        });
        return Unit.INSTANCE;
    }
}
