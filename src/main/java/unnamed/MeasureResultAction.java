/*
 * Deferred measurement step. When invoked, it asks the node's measurer for a result using the
 * captured density, the two specs and the node's layout direction, then writes the long result
 * into the shared MeasureTarget.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MeasureResultAction implements Function0 {
  public final MeasureTarget value;
  public final MeasureNode node;
  public final DensityScale density;
  public final long primarySpec;
  public final long secondarySpec;

  public MeasureResultAction(MeasureTarget value, MeasureNode node, DensityScale density, long primarySpec, long secondarySpec) {
    this.value = value;
    this.node = node;
    this.density = density;
    this.primarySpec = primarySpec;
    this.secondarySpec = secondarySpec;
  }

  @Override
  public final Object invoke() {
    // The measurer and direction are read from the node at invocation time rather than captured at
    // construction, so changes made to the node in between are honoured.
    MeasureNode node = this.node;
    Measurer measurer = node.measurer;
    LayoutDir direction = node.direction;
    long result = measurer.measure(this.density, this.primarySpec, direction, this.secondarySpec);
    this.value.value = result;
    return Unit.INSTANCE;
  }
}
