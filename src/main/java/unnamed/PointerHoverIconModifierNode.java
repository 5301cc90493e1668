/*
 * Hover-icon node that applies its icon through the pointer icon service it finds from this node,
 * and does nothing when no such service is present.
 */
package unnamed;

public final class PointerHoverIconModifierNode extends HoverIconModifierNode {
  public PointerHoverIconModifierNode(LayoutHost host, NodeSpec key) {
    super(host, key);
  }

  @Override
  public final Object getTypeName() {
    return "androidx.compose.ui.input.pointer.PointerHoverIcon";
  }

  @Override
  public final void applyPointerIcon(HoverIcon icon) {
    IconHolder holder = (IconHolder)CoroutineUtils.findElement(this, Keys.pointerIconService);
    if (holder != null) {
      PointerIconData data = (PointerIconData)holder;
      HoverIcon value = icon;
      // A null icon is replaced by VpnUtils.sizeDp1000, so IconApplier never receives null from
      // this path.
      if (icon == null) {
        HoverIcon.Companion.getClass();
        value = VpnUtils.sizeDp1000;
      }

      IconApplier.INSTANCE.apply(data.icon, value);
    }

  }
}
