/*
 * Wraps a target node in a modifier that, when enabled, paints an animated background whose colour
 * depends on a boolean held in remembered state. The state and an effect bound to it live in
 * composer slots, so they are created on the first pass and reused afterwards; the effect is
 * installed keyed on the enabled flag.
 */
package com.android.launcher3;

import androidx.compose.foundation.BackgroundKt;

public final class ConditionalModifierFactory implements ModifierFunction3 {
    public final boolean enabled;

    public ConditionalModifierFactory(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object target, Object composer, Object changed) {
        NodeInfo nodeInfo = (NodeInfo) target;
        Scope scope = (Scope) composer;
        ArgChecks.checkParameterNotNull(nodeInfo, "$this$composed");
        scope.startGroup(1328919117);
        // Stays the empty modifier when disabled, so only the enabled branch adds a background.
        NodeInfo background = ModifierHolder.emptyModifier;
        if (this.enabled) {
            scope.startGroup(761807356);
            Object stateSlot = scope.nextSlot();
            EmptyValue emptyValue = Composers.Empty;
            // The Empty marker means the slot was never filled, so the state is created and stored
            // once.
            if (stateSlot == emptyValue) {
                stateSlot = StateFactory.create(Boolean.FALSE, SnapshotPolicy.NeverEqual);
                scope.updateValue(stateSlot);
            }
            BooleanState booleanState = (BooleanState) stateSlot;
            scope.endGroup(false);
            scope.startGroup(761809661);
            Object effectSlot = scope.nextSlot();
            if (effectSlot == emptyValue) {
                effectSlot = new EffectImpl(booleanState, null);
                scope.updateValue(effectSlot);
            }
            EffectHandle effectHandle = (EffectHandle) effectSlot;
            scope.endGroup(false);
            // Keying on the enabled flag ties the effect's lifetime to that value.
            ErrorFilter.installEffect(scope, effectHandle, Boolean.valueOf(this.enabled));
            scope.startGroup(761814236);
            // Tinted primary colour while the state flag is set, the default colour otherwise.
            long color = ((Boolean) booleanState.getValue()).booleanValue() ? Colors.colorOf(((ColorScheme) scope.consume(ThemeLocals.ColorSchemeKey)).primary, 0.12f, 0.0f, 0.0f, 0.0f, 14) : Colors.Default;
            scope.endGroup(false);
            TweenSpec tweenSpec = AnimationSpecs.tween$default(200, 0, null, 6);
            background = BackgroundKt.background(background, ((Colors) ColorAnimations.animateColor(color, new InfiniteRepeatable(tweenSpec, 2, 0), scope, 48).getValue()).value, ShapeRef.RectangleShape);
        }
        NodeInfo modifier = nodeInfo.then(background);
        // Closes the group opened at the start; starts and ends must stay balanced.
        scope.endGroup(false);
        return modifier;
    }
}
