package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The views the stand-in's composables emit: text as TextView, buttons as Button (labelled with
 * the texts and icon words of their content), switches, checkboxes and radio buttons as
 * CompoundButton, text fields as EditText, and icons as plain placeholders. Each tree name of a
 * Material or foundation composable hands on to one of these.
 */
final class StandInViews {
    private StandInViews() {
    }

    static Context context(Composer composer) {
        return composer.host.getContext();
    }

    /** True when bit index of a composable's defaults mask says the argument was left out. */
    static boolean defaulted(int defaults, int index) {
        return (defaults & (1 << index)) != 0;
    }

    /** Text / BasicText: a TextView with the style's size. */
    static TextView text(Composer composer, Object text, Object modifier, Object style) {
        TextView tv = new TextView(context(composer));
        tv.setText(text == null ? "" : text.toString());
        if (style instanceof TextStyle && ((TextStyle) style).fontSize > 0) {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, ((TextStyle) style).fontSize);
        }
        composer.emit(tv);
        // A row's weight (WeightSpec, WeightModifier) is layout only: the stand-in leaves it out.
        Modifier.of(modifier instanceof ComposeState ? (ComposeState) modifier : null).applyTo(tv, composer);
        return tv;
    }

    /** The word an icon shows where a word is wanted: its description, else its name. */
    static String iconWord(Object icon, Object contentDescription) {
        if (contentDescription != null) {
            return contentDescription.toString();
        }
        if (icon instanceof Icon) {
            return ((Icon) icon).word();
        }
        return "Icon";
    }

    /** Icon: a solid-colour square placeholder carrying its word as content description. */
    static View icon(Composer composer, Object icon, Object contentDescription, Object modifier, float sizeDp) {
        View v = new View(context(composer));
        v.setBackground(new ColorDrawable(0xFF888888));
        v.setContentDescription(iconWord(icon, contentDescription));
        int px = (int) (sizeDp * v.getResources().getDisplayMetrics().density);
        v.setLayoutParams(new LinearLayout.LayoutParams(px, px));
        composer.emit(v);
        Modifier.of((ComposeState) modifier).applyTo(v, composer);
        return v;
    }

    /** Spacer / an empty Box: a view that only takes its modifier. */
    static View spacer(Composer composer, Object modifier) {
        View v = new View(context(composer));
        composer.emit(v);
        Modifier.of((ComposeState) modifier).applyTo(v, composer);
        return v;
    }

    /**
     * Runs content (a composable lambda taking a scope, the composer and flags, or just the
     * composer and flags) into a detached layout and returns what it emitted.
     */
    static LinearLayout collect(Composer composer, Object content, Object scope) {
        LinearLayout holder = new LinearLayout(context(composer));
        composer.into(holder, () -> invokeContent(composer, content, scope == null ? StandInScope.INSTANCE : scope));
        return holder;
    }

    /** Invokes a composable lambda with or without a leading scope argument. */
    static void invokeContent(Composer composer, Object content, Object scope) {
        if (scope == null) {
            scope = StandInScope.INSTANCE;
        }
        if (content instanceof ComposableFunction && !(((ComposableFunction) content).block instanceof Function3)) {
            // A composable lambda whose block takes no scope.
            ((Function2) content).invoke(composer, 0);
        } else if (content instanceof Function3) {
            ((Function3) content).invoke(scope, composer, 0);
        } else if (content instanceof Function2) {
            ((Function2) content).invoke(composer, 0);
        }
    }

    /** The texts and icon words found in v, in order. */
    static String label(View v) {
        ArrayList<String> words = new ArrayList<>();
        gather(v, words);
        return String.join(" ", words);
    }

    private static void gather(View v, ArrayList<String> words) {
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) {
                words.add(t.toString());
            }
        } else if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                gather(g.getChildAt(i), words);
            }
        } else if (v.getContentDescription() != null) {
            words.add(v.getContentDescription().toString());
        }
    }

    /** Button / TextButton / IconButton: a Button labelled with its content, running onClick on a tap. */
    static Button button(Composer composer, Function0 onClick, Object modifier, boolean enabled, Object content) {
        LinearLayout inner = collect(composer, content, null);
        Button b = new Button(context(composer));
        b.setText(label(inner));
        b.setEnabled(enabled);
        b.setOnClickListener(v -> {
            if (onClick != null) {
                onClick.invoke();
            }
        });
        composer.emit(b);
        Modifier.of((ComposeState) modifier).applyTo(b, composer);
        return b;
    }

    /** Switch / Checkbox / RadioButton: a CompoundButton showing checked; a tap hands the change on. */
    static CompoundButton toggle(Composer composer, CompoundButton view, boolean checked, Function1 onCheckedChange,
                                 Function0 onClick, Object modifier, boolean enabled) {
        view.setChecked(checked);
        view.setEnabled(enabled);
        view.setOnClickListener(v -> {
            // The state decides what shows: the view goes back to the value it was given until the
            // next composition.
            view.setChecked(checked);
            if (onCheckedChange != null) {
                onCheckedChange.invoke(!checked);
            } else if (onClick != null) {
                onClick.invoke();
            }
        });
        composer.emit(view);
        Modifier.of((ComposeState) modifier).applyTo(view, composer);
        return view;
    }

    static CompoundButton switchView(Composer composer, boolean checked, Function1 onCheckedChange, Object modifier, boolean enabled) {
        return toggle(composer, new Switch(context(composer)), checked, onCheckedChange, null, modifier, enabled);
    }

    static CompoundButton checkbox(Composer composer, boolean checked, Function1 onCheckedChange, Object modifier, boolean enabled) {
        return toggle(composer, new CheckBox(context(composer)), checked, onCheckedChange, null, modifier, enabled);
    }

    static CompoundButton radio(Composer composer, boolean selected, Function0 onClick, Object modifier, boolean enabled) {
        return toggle(composer, new RadioButton(context(composer)), selected, null, onClick, modifier, enabled);
    }

    /** FilterChip: a CheckBox labelled with its label content, checked while selected; a tap runs onClick. */
    static CompoundButton chip(Composer composer, boolean selected, Function0 onClick, Object label, Object modifier) {
        CheckBox chip = new CheckBox(context(composer));
        chip.setText(label(collect(composer, label, null)));
        return toggle(composer, chip, selected, null, onClick, modifier, true);
    }

    /** TextField / OutlinedTextField: an EditText holding value; each edit goes to onValueChange. */
    static EditText textField(Composer composer, String value, Function1 onValueChange, Object modifier, boolean enabled,
                              Object label, Object placeholder) {
        EditText e = new EditText(context(composer));
        e.setText(value == null ? "" : value);
        e.setEnabled(enabled);
        String hint = label(collect(composer, label, null));
        if (hint.isEmpty()) {
            hint = label(collect(composer, placeholder, null));
        }
        e.setHint(hint);
        e.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String now = s.toString();
                if (onValueChange != null && !now.equals(value)) {
                    onValueChange.invoke(now);
                }
            }
        });
        composer.emit(e);
        Modifier.of((ComposeState) modifier).applyTo(e, composer);
        return e;
    }

    /** A layout container (Column, Row, Box, lazy lists) with content emitted into it. */
    static LinearLayout container(Composer composer, boolean horizontal, Object modifier, Runnable content) {
        LinearLayout layout = new LinearLayout(context(composer));
        layout.setOrientation(horizontal ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        composer.emitContainer(layout, () -> {
            Modifier.of((ComposeState) modifier).applyTo(layout, composer);
            content.run();
        });
        return layout;
    }

    /**
     * A dialog or sheet: a vertical layout laid over the content inside the host, tagged "dialog",
     * holding what content emits. Back (the start command's or a test's) calls onDismiss.
     */
    static LinearLayout dialog(Composer composer, Function0 onDismiss, Runnable content) {
        LinearLayout layout = new LinearLayout(context(composer));
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setTag(onDismiss == null ? "dialog" : new DialogTag(onDismiss));
        layout.setBackground(new ColorDrawable(0xFFFFFFFF));
        composer.host.showOverlay(layout);
        composer.into(layout, content);
        return layout;
    }

    /** The tag of a dialog's view: says it is one and how to dismiss it. */
    static final class DialogTag {
        final Function0 onDismiss;

        DialogTag(Function0 onDismiss) {
            this.onDismiss = onDismiss;
        }

        @Override
        public String toString() {
            return "dialog";
        }
    }

    /** Material3 AlertDialog: icon, title and text, then the dismiss and confirm buttons in a row. */
    static void alertDialog(Composer composer, Function0 onDismiss, Object confirmButton, Object dismissButton, Object icon,
                            Object title, Object text) {
        dialog(composer, onDismiss, () -> {
            invokeContent(composer, icon, null);
            invokeContent(composer, title, null);
            invokeContent(composer, text, null);
            container(composer, true, null, () -> {
                invokeContent(composer, dismissButton, null);
                invokeContent(composer, confirmButton, null);
            });
        });
    }

    /**
     * LaunchedEffect(keys) { block }: block runs in a coroutine on the main dispatcher from when
     * the composition keeps it until the keys change or it leaves the composition.
     */
    static void launchedEffect(Composer composer, Object[] keys, Function2 block) {
        composer.remember(keys, () -> new LaunchedEffectHolder(block));
    }

    static final class LaunchedEffectHolder implements RememberObserver {
        private final Function2 block;
        private kotlinx.coroutines.Job job;

        LaunchedEffectHolder(Function2 block) {
            this.block = block;
        }

        @Override
        public void onRemembered() {
            job = kotlinx.coroutines.BuildersKt.launch(
                    kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain()),
                    kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
        }

        @Override
        public void onForgotten() {
            if (job != null) {
                job.cancel(null);
            }
        }
    }

    /**
     * DisposableEffect(keys) { effect }: effect runs once the composition keeps it; what it
     * returns is disposed when the keys change or it leaves the composition.
     */
    static void disposableEffect(Composer composer, Object[] keys, Function1 effect) {
        composer.remember(keys, () -> new DisposableEffectHolder(effect));
    }

    static final class DisposableEffectHolder implements RememberObserver {
        private final Function1 effect;
        private Object result;

        DisposableEffectHolder(Function1 effect) {
            this.effect = effect;
        }

        @Override
        public void onRemembered() {
            result = effect.invoke(StandInScope.INSTANCE);
        }

        @Override
        public void onForgotten() {
            if (result instanceof DisposeAction) {
                ((DisposeAction) result).dispose();
            }
        }
    }

    /** SideEffect { effect }: runs after every composition. */
    static void sideEffect(Composer composer, Function0 effect) {
        composer.afterComposition(effect::invoke);
    }

    /**
     * collectAsState: a state holding the flow's latest value (a StateFlow's current one at
     * first, else initial), collected while the composition keeps it.
     */
    static MutableStateHolder collectAsState(Composer composer, kotlinx.coroutines.flow.Flow flow, Object initial) {
        Object start = flow instanceof kotlinx.coroutines.flow.StateFlow ? ((kotlinx.coroutines.flow.StateFlow) flow).getValue() : initial;
        MutableStateHolder state = (MutableStateHolder) composer.remember(new Object[]{flow}, () -> new MutableStateHolder(start));
        launchedEffect(composer, new Object[]{flow, state}, new CollectInto(flow, state));
        return state;
    }

    /** The suspend block of collectAsState: collects the flow into the state. */
    static final class CollectInto implements Function2 {
        private final kotlinx.coroutines.flow.Flow flow;
        private final MutableStateHolder state;

        CollectInto(kotlinx.coroutines.flow.Flow flow, MutableStateHolder state) {
            this.flow = flow;
            this.state = state;
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            return flow.collect((value, cont) -> {
                state.setValue(value);
                return kotlin.Unit.INSTANCE;
            }, (kotlin.coroutines.Continuation) continuation);
        }
    }
}
