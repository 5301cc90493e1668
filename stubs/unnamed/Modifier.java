package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The stand-in's modifier: a list of elements, applied to the view of the node or leaf it is
 * given to. Padding, fill, size and weight set the view's padding and layout params; clickable,
 * toggleable and selectable set its click listener. Other elements (the screens' own modifier
 * nodes among them) are carried and ignored.
 */
public class Modifier implements ComposeState, UiModifier {
    public static final Modifier EMPTY = new Modifier(Collections.emptyList());

    final List<Object> elements;

    Modifier(List<Object> elements) {
        this.elements = elements;
    }

    protected Modifier(Object element) {
        this.elements = Collections.singletonList(element);
    }

    /** The modifier m as a stand-in modifier (null and the empty one give EMPTY). */
    static Modifier of(ComposeState m) {
        if (m instanceof Modifier) {
            return (Modifier) m;
        }
        if (m == null || m instanceof NoOpModifier) {
            return EMPTY;
        }
        return new Modifier(Collections.singletonList(m));
    }

    /** m (null taken as empty) followed by element. */
    static Modifier with(Object m, Object element) {
        return of((ComposeState) m).then(new Modifier(Collections.singletonList(element)));
    }

    @Override
    public Modifier then(ComposeState other) {
        Modifier o = of(other);
        if (o.elements.isEmpty()) {
            return this;
        }
        if (elements.isEmpty()) {
            return o;
        }
        ArrayList<Object> all = new ArrayList<>(elements);
        all.addAll(o.elements);
        return new Modifier(all);
    }

    @Override
    public Object foldIn(Object initial, Function2 operation) {
        Object acc = initial;
        for (Object e : elements) {
            acc = operation.invoke(acc, e);
        }
        return acc;
    }

    @Override
    public boolean any(Function1 predicate) {
        for (Object e : elements) {
            if (Boolean.TRUE.equals(predicate.invoke(e))) {
                return true;
            }
        }
        return false;
    }

    /** Padding in dp on each side. */
    static final class Padding {
        final float start, top, end, bottom;

        Padding(float start, float top, float end, float bottom) {
            this.start = start;
            this.top = top;
            this.end = end;
            this.bottom = bottom;
        }
    }

    /** fillMaxWidth (horizontal) or fillMaxHeight. */
    static final class Fill {
        final boolean horizontal, vertical;

        Fill(boolean horizontal, boolean vertical) {
            this.horizontal = horizontal;
            this.vertical = vertical;
        }
    }

    /** A fixed width and/or height in dp; a negative value leaves that side alone. */
    static final class Size {
        final float width, height;

        Size(float width, float height) {
            this.width = width;
            this.height = height;
        }
    }

    /** A weight in a row or column. */
    static final class Weight {
        final float weight;

        Weight(float weight) {
            this.weight = weight;
        }
    }

    /** clickable / selectable: runs onClick on a tap. */
    static final class Click {
        final Function0 onClick;
        final boolean enabled;

        Click(Function0 onClick, boolean enabled) {
            this.onClick = onClick;
            this.enabled = enabled;
        }
    }

    /** toggleable: hands the opposite of value to onValueChange on a tap. */
    static final class Toggle {
        final boolean value;
        final Function1 onValueChange;

        Toggle(boolean value, Function1 onValueChange) {
            this.value = value;
            this.onValueChange = onValueChange;
        }
    }

    /** Applies the elements to v. */
    void applyTo(View v, Composer composer) {
        float density = v.getResources().getDisplayMetrics().density;
        for (Object e : elements) {
            if (e instanceof Padding) {
                Padding p = (Padding) e;
                v.setPadding(v.getPaddingLeft() + (int) (p.start * density), v.getPaddingTop() + (int) (p.top * density),
                        v.getPaddingRight() + (int) (p.end * density), v.getPaddingBottom() + (int) (p.bottom * density));
            } else if (e instanceof Fill) {
                ViewGroup.LayoutParams lp = params(v);
                if (((Fill) e).horizontal) {
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                }
                if (((Fill) e).vertical) {
                    lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                }
                v.setLayoutParams(lp);
            } else if (e instanceof Size) {
                ViewGroup.LayoutParams lp = params(v);
                if (((Size) e).width >= 0) {
                    lp.width = (int) (((Size) e).width * density);
                }
                if (((Size) e).height >= 0) {
                    lp.height = (int) (((Size) e).height * density);
                }
                v.setLayoutParams(lp);
            } else if (e instanceof Weight) {
                ViewGroup.LayoutParams lp = params(v);
                if (lp instanceof LinearLayout.LayoutParams) {
                    ((LinearLayout.LayoutParams) lp).weight = ((Weight) e).weight;
                    v.setLayoutParams(lp);
                }
            } else if (e instanceof Click) {
                Click c = (Click) e;
                v.setOnClickListener(view -> c.onClick.invoke());
                v.setEnabled(c.enabled);
            } else if (e instanceof Toggle) {
                Toggle t = (Toggle) e;
                if (v instanceof CompoundButton) {
                    ((CompoundButton) v).setChecked(t.value);
                }
                v.setOnClickListener(view -> t.onValueChange.invoke(!t.value));
            }
        }
    }

    private static ViewGroup.LayoutParams params(View v) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        if (lp == null) {
            lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return lp;
    }

    @Override
    public String toString() {
        return "Modifier" + elements;
    }
}
