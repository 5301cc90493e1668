/*
 * Keeps the suspended state of TunService.startTunnel. Its slots hold a client, two strings, two
 * ints and a flag across suspensions. invokeSuspend stores the result, sets the sign bit of label
 * so startTunnel reuses this continuation, and re-enters it.
 */
package unnamed;

import com.belmeno.cleardeck.service.TunService;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TunServiceContinuation extends ContinuationImpl {
    public ControllerClient L$0;
    public String L$1;
    public String L$2;
    public int I$0;
    public int I$1;
    public boolean Z$0;
    public Object result;
    public int label;
    public final TunService this$0;

    public TunServiceContinuation(TunService tunService, ContinuationImpl b) {
        super(b);
        this.this$0 = tunService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        TunService tunService = this.this$0;
        boolean active = TunService.serviceActive;
        return tunService.startTunnel(this);
    }
}
