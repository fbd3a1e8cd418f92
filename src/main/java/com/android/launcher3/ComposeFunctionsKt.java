/*
 * Two render functions, one for a popup menu container and one for a menu item, both driven
 * through a Scope that records groups, stored slot values and change checks. Each builds a dirty
 * bitmask from the caller's changed flags plus scope comparisons, skips all work when the mask
 * shows nothing changed and the scope allows it, and otherwise fills omitted arguments with
 * defaults before rendering. RenderContent keeps a visibility state, a pivot state and a
 * positioner in scope slots and shows the popup only while the visibility state's current or
 * target value is true. Both finish by handing the scope a restart object built from the resolved
 * arguments.
 */
package com.android.launcher3;

public abstract class ComposeFunctionsKt {
    /**
     * Popup settings used by RenderContent whenever defaults are applied; one instance is shared
     * by every call.
     */
    public static final PopupSettings defaultStyle = new PopupSettings(14, true);

    /**
     * In changed, each parameter has a three-bit group starting at bit 1 (visible at 0x6,
     * onDismiss at 0x30, info at 0x180, and so on); changed1 holds the groups for border and
     * content. Bit 0 of changed asks to reuse already resolved defaults.
     */
    public static final void RenderContent(boolean visible, Callback2 onDismiss, NodeInfo info, long offset,
            ScrollPosition scrollPosition, PopupSettings popupSettings, OutlineShape shape, long color,
            float elevation, float shadowElevation, BorderLine border, Continuation2 content, Scope scope,
            int changed, int changed1) {
        scope.beginGroup(1431928300);
        int dirty;
        if ((changed & 6) == 0) {
            // The caller left visible's group empty, so the scope compares it: 4 records a change,
            // 2 records the same value as last time.
            dirty = (scope.isBooleanChanged(visible) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 16 is the unchanged value for a group at bits 4-6, reused below for content's group in
        // changed1.
        int unchangedFlag = 16;
        if ((changed & 0x30) == 0) {
            dirty |= scope.isInstanceChanged(onDismiss) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= scope.isValueChanged(info) ? 256 : 128;
        }
        // From offset onward the parameters are not compared through the scope; 0xc00 is set for
        // offset, and 0x2000, 0x80000 and 0x400000 each set a group's unchanged bit when the
        // caller left that group empty.
        int dirty1 = dirty | 0xc00;
        if ((changed & 0x6000) == 0) {
            dirty1 = dirty | 0x2c00;
        }
        int dirty2 = 0x30000 | dirty1;
        if ((0x180000 & changed) == 0) {
            dirty2 = 0xb0000 | dirty1;
        }
        int dirty3 = ((0xc00000 & changed) == 0 ? dirty2 | 0x400000 : dirty2) | 0x36000000;
        // Border's group in changed1 is forced to 6 without a comparison; content, at 0x30, is
        // compared only when the caller left its group empty.
        int extraBase = changed1 | 6;
        int dirtyExtra = (changed1 & 0x30) == 0
                ? extraBase | (scope.isInstanceChanged(content) ? 32 : unchangedFlag) : extraBase;
        ScrollPosition actualScroll;
        PopupSettings actualSettings;
        OutlineShape actualShape;
        BorderLine actualBorder;
        // Nothing changed and skipping is allowed: keep the previous output.
        if ((0x12492493 & dirty3) == 306783378 && (dirtyExtra & 0x13) == 18 && scope.canSkip()) {
            // The test above passes only when dirty3 has bit 0 clear and bits 1, 4, 7 through 28
            // set (306783378 is 0x12492493 without bit 0), and dirtyExtra has 0x12 set with bit 0
            // clear; a changed visible, recorded as 4, leaves bit 1 clear and fails it.
            scope.skipRest();
            actualScroll = scrollPosition;
            actualSettings = popupSettings;
            actualShape = shape;
            actualBorder = border;
        } else {
            scope.beginDefaults();
            int effectiveDirty;
            // Bit 0 set while the scope still holds valid defaults means the passed arguments were
            // resolved on an earlier run, so they are reused as they are.
            if ((changed & 1) != 0 && !scope.areDefaultsInvalid()) {
                scope.skipRest();
                actualScroll = scrollPosition;
                actualSettings = popupSettings;
                actualShape = shape;
                effectiveDirty = dirty3 & 0xfe071fff;
                actualBorder = border;
            } else {
                // Packs two zero floats into the offset.
                float zero = 0;
                long zeroBits = Float.floatToRawIntBits(zero);
                // The low 32 bits hold one float's raw bits and the high 32 the other's; with both
                // 0.0f the packed offset is 0L, replacing whatever the caller passed.
                offset = Float.floatToRawIntBits(zero) & 0xffffffffL | zeroBits << 32;
                actualScroll = ScrollPositions.rememberPosition(scope);
                actualSettings = defaultStyle;
                actualShape = ShapeResolver.resolve(ShapeTokens.CONTAINER, scope);
                color = ColorSchemes.currentColor(37, scope);
                elevation = MenuMetrics.ELEVATION;
                shadowElevation = MenuMetrics.SHADOW_ELEVATION;
                effectiveDirty = dirty3 & 0xfe071fff;
                actualBorder = null;
            }
            scope.finishDefaults();
            Object stored = scope.getStoredValue();
            EmptyMarker empty = EmptySlot.MARKER;
            // EmptySlot.MARKER marks a slot that was never filled, so the first run stores a
            // VisibilityState starting at false and later runs reuse it.
            if (stored == empty) {
                stored = new VisibilityState(Boolean.FALSE);
                scope.storeValue(stored);
            }
            VisibilityState visibilityState = (VisibilityState) stored;
            Boolean boxedVisible = visible;
            // Only the target is set from visible here; current is left unchanged by this method.
            visibilityState.target.setValue(boxedVisible);
            // Setting visible to false leaves the popup rendered until current is false too,
            // because either value being true keeps this branch running.
            if ((Boolean) visibilityState.current.getValue()
                    || (Boolean) visibilityState.target.getValue()) {
                Object storedPivot = scope.getStoredValue();
                if (storedPivot == empty) {
                    long defaultPivot = PivotPoint.DEFAULT;
                    storedPivot = StateFactory.create(new PivotPoint(defaultPivot), EqualityPolicies.DEFAULT);
                    scope.storeValue(storedPivot);
                }
                ObservableValue pivotState = (ObservableValue) storedPivot;
                ScreenDensity density = (ScreenDensity) scope.readLocal(DensityLocals.CURRENT);
                // The non-short-circuit | makes isValueChanged(density) run on every pass; a new
                // positioner is built when the offset group reads 0x800 within 0x1c00, when the
                // density changed, or when the slot is empty.
                boolean invalid = (effectiveDirty & 0x1c00) == 2048 | scope.isValueChanged(density);
                Object storedPositioner = scope.getStoredValue();
                if (invalid || storedPositioner == empty) {
                    storedPositioner = new MenuPositioner(offset, density, new PivotUpdater(pivotState, 2));
                    scope.storeValue(storedPositioner);
                }
                MenuPositioner positioner = (MenuPositioner) storedPositioner;
                MenuContentBlock menuContent;
                menuContent = new MenuContentBlock(info, visibilityState, pivotState, actualScroll, actualShape, color,
                        elevation, shadowElevation, actualBorder, content);
                // Flags are repacked for PopupHost.show: onDismiss keeps its group at 0x70,
                // popupSettings' group moves from 0x70000 down 9 bits to 0x380, and 0xc00 is fixed
                // for the wrapped content.
                PopupHost.show(positioner, onDismiss, actualSettings,
                        BlockWrappers.wrap(2126968933, menuContent, scope), scope,
                        effectiveDirty & 0x70 | 0xc00 | effectiveDirty >> 9 & 0x380, 0);
            }
        }
        RestartHandle restartHandle = scope.endGroup();
        // A non-null handle gets a restart holding the resolved arguments, including any filled-in
        // defaults, together with the original changed and changed1 flags.
        if (restartHandle != null) {
            restartHandle.restartAction = new RenderContentRestart(visible, onDismiss, info, offset, actualScroll,
                    actualSettings, actualShape, color, elevation, shadowElevation, actualBorder, content, changed,
                    changed1);
        }
    }

    /**
     * As in RenderContent, changed has three-bit groups from bit 1 (text at 0x6, onClick at 0x30),
     * and bit 0 asks to reuse resolved defaults.
     */
    public static final void RenderItem(Continuation2 text, Callback2 onClick, NodeInfo info, SlotContent leadingIcon,
            SlotContent trailingIcon, boolean enabled, ItemColors colors, InsetSpec padding, InteractionTracker tracker,
            Scope scope, int changed) {
        scope.beginGroup(1826340448);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (scope.isInstanceChanged(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= scope.isInstanceChanged(onClick) ? 32 : 16;
        }
        // Only text and onClick are compared through the scope; the groups from info onward get
        // fixed flags, and 0x80000 marks colors unchanged when the caller left its group
        // (0x180000) empty.
        int dirty1 = 0x6c00000 | ((changed & 0x180000) == 0 ? 0xb6d80 | dirty : 0x36d80 | dirty);
        NodeInfo actualInfo;
        SlotContent actualLeadingIcon;
        SlotContent actualTrailingIcon;
        ItemColors actualColors;
        InsetSpec actualPadding;
        InteractionTracker actualTracker;
        // Nothing changed and skipping is allowed: keep the previous output.
        if ((0x2492493 & dirty1) == 38347922 && scope.canSkip()) {
            // With 38347922 equal to 0x2492492, the test needs bit 0 clear and the low bit of each
            // of the nine groups set; a changed text, recorded as 4, fails it.
            scope.skipRest();
            actualInfo = info;
            actualLeadingIcon = leadingIcon;
            actualTrailingIcon = trailingIcon;
            actualColors = colors;
            actualPadding = padding;
            actualTracker = tracker;
        } else {
            scope.beginDefaults();
            int effectiveDirty;
            if ((changed & 1) != 0 && !scope.areDefaultsInvalid()) {
                scope.skipRest();
                effectiveDirty = dirty1 & ~0x380000;
                actualInfo = info;
                actualLeadingIcon = leadingIcon;
                actualTrailingIcon = trailingIcon;
                actualColors = colors;
                actualPadding = padding;
                actualTracker = tracker;
            } else {
                // Defaults: blank info, palette item colors, standard padding, no leading icon,
                // trailing icon or tracker, and enabled.
                BlankNodeInfo blankInfo = BlankNodeInfo.INSTANCE;
                // The palette comes from a scope local, so the default colors follow whichever
                // palette that local currently provides.
                ColorPalette palette = (ColorPalette) scope.readLocal(ColorSchemes.LOCAL_PALETTE);
                actualColors = palette.cachedItemColors;
                // Item colors are built once per palette and cached on it.
                if (actualColors == null) {
                    actualColors = new ItemColors(ColorSchemes.colorOf(palette,
                            ItemColorTokens.PRIMARY_COLOR),
                            ColorSchemes.colorOf(palette, ItemColorTokens.SECONDARY_COLOR),
                            ColorSchemes.colorOf(palette, ItemColorTokens.TERTIARY_COLOR),
                            ColorMath.withAlpha(ColorSchemes.colorOf(palette,
                            ItemColorTokens.FADED_PRIMARY_COLOR), ItemColorTokens.FADED_PRIMARY_ALPHA,
                            0.0f, 0.0f, 0.0f, 14),
                            ColorMath.withAlpha(ColorSchemes.colorOf(palette,
                            ItemColorTokens.FADED_SECONDARY_COLOR), ItemColorTokens.FADED_SECONDARY_ALPHA, 0.0f,
                            0.0f, 0.0f, 14),
                            ColorMath.withAlpha(ColorSchemes.colorOf(palette,
                            ItemColorTokens.FADED_TERTIARY_COLOR), ItemColorTokens.FADED_TERTIARY_ALPHA,
                            0.0f, 0.0f, 0.0f, 14));
                    palette.cachedItemColors = actualColors;
                }
                effectiveDirty = dirty1 & ~0x380000;
                FixedInsets defaultPadding = MenuMetrics.ITEM_PADDING;
                actualInfo = blankInfo;
                actualPadding = defaultPadding;
                actualLeadingIcon = null;
                actualTrailingIcon = null;
                actualTracker = null;
                // With defaults applied, enabled becomes true even if the caller passed false.
                enabled = true;
            }
            scope.finishDefaults();
            // The mask 0xffffffe clears bit 0 and bits 28-31 before the flags are passed on.
            MenuItemLayout.render(text, onClick, actualInfo, actualLeadingIcon, actualTrailingIcon, enabled, actualColors,
                    actualPadding, actualTracker, scope, effectiveDirty & 0xffffffe);
        }
        RestartHandle restartHandle = scope.endGroup();
        if (restartHandle != null) {
            RenderItemRestart restart;
            // The restart gets the resolved arguments, including defaults filled in above, the
            // original changed flags and 0 as the last argument.
            restart = new RenderItemRestart(text, onClick, actualInfo, actualLeadingIcon, actualTrailingIcon, enabled,
                    actualColors, actualPadding, actualTracker, changed, 0);
            restartHandle.restartAction = restart;
        }
    }
}
