/*
 * Builds the launcher's theme state as reactive streams. A class initializer combines a block
 * source with the theme color and style preferences into one shared flow, started on its own
 * coroutine scope, and publishes it as themeFlow. Each getter or create method combines themeFlow
 * with zero or more preference flows and wraps the result in a new flow object on every call, so
 * callers should hold on to what they get. initThemeManager sets up a single ThemeObserver with a
 * system change source, adds a listener, enables palette support and launches a preference
 * collector. isDarkTheme, isSystemDarkMode and isDarkThemeComposable resolve the theme-mode
 * preference against the system night flag.
 */
package com.android.launcher3;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;

import projekt.launcher.App;

public abstract class ThemeManagerKt {
    public static final ArrayList themeListeners = new ArrayList<>();
    /**
     * Built once during class initialization and shared by every flow factory below, so all of
     * them observe the same upstream collection.
     */
    public static final ThemeFlow themeFlow;

    static {
        SettingFlow flow = FlowBuilders.fromBlock(new ErrorFilterSource(2, null));
        CombinedFlow combinedFlow = CombineKt.combine(
                flow,
                SettingsWriter.toFlow(DrawerSettings.getPrefs().themeColorPref),
                SettingsWriter.toFlow(DrawerSettings.getPrefs().themeStylePref));
        // The sharing coroutine lives in this scope for the life of the class rather than in any
        // caller's scope.
        CoroutineScope scope = Preconditions.createScope(CoroutineDispatchers.INSTANCE);
        SentinelSymbol noValue = SharedFlows.NO_VALUE;
        SharingStartPolicy started = SharingStartPolicies.LAZILY;
        ThemeFields fields = SharingConfigs.configure(combinedFlow);

        Flow sharedTheme = SharedFlows
                .mutableSharedFlow(1, fields.extraBufferCapacity, fields.onBufferOverflow);
        FlowSource upstream = fields.upstream;
        // started is LAZILY, not EAGERLY, so this always resolves to UNDISPATCHED, and because
        // that is not LAZY the ternary below builds a StandaloneJobCoroutine.
        CoroutineStart coroutineStart = started.equals(SharingStartPolicies.EAGERLY) ? CoroutineStart.DEFAULT : CoroutineStart.UNDISPATCHED;
        // themeCollector is handed the start policy, the upstream source and the shared buffer, so
        // it is the piece that links upstream emissions to sharedTheme.
        ThemeCollector themeCollector = new ThemeCollector(started, upstream, sharedTheme, noValue, null);
        CoroutineContext context = ArgChecks.newCoroutineContext(scope, fields.context);
        JobCoroutine coroutine = coroutineStart == CoroutineStart.LAZY ? new LazyJobCoroutine(context, themeCollector)
                : new StandaloneJobCoroutine(context, true, 1);
        coroutine.start(coroutineStart, coroutine, themeCollector);

        // Consumers receive a wrapper over sharedTheme rather than the buffer itself.
        themeFlow = new ThemeFlow(3, new ThemeFlowBridge(sharedTheme));
    }

    /**
     * Puts themeFlow first in the source array, then the theme-state preference; the integer
     * passed to ThemeStateFlow is the only thing telling this wrapper apart from the other
     * ThemeStateFlow getters here.
     */
    public static final ThemeStateFlow getThemeStateFlow() {
        UserPrefs prefs = DrawerSettings.getPrefs();
        SettingFlow flow = SettingsWriter.toFlow(prefs.themeStatePref);
        FlowSource[] sources = new FlowSource[]{themeFlow, flow};
        CombinedFlow combinedFlow = CombineKt.combine(sources);
        return new ThemeStateFlow(combinedFlow, prefs, 4);
    }

    public static final ContextFlow createSettingsFlow(Context context, boolean tinted) {
        ArgChecks.checkNotNullParameter(context, "context");
        // Same wrapper as createAmoledFlow, which passes 1 instead of 0 as its last argument.
        return new ContextFlow(themeFlow, tinted, context, 0);
    }

    public static final ThemeStateFlow getAccentColorFlow() {
        UserPrefs prefs = DrawerSettings.getPrefs();
        SettingFlow flow = SettingsWriter.toFlow(prefs.accentColorPref);
        CombinedFlow combinedFlow = CombineKt.combine(themeFlow, flow);
        return new ThemeStateFlow(combinedFlow, prefs, 7);
    }

    /**
     * followSystem is read once from the current preference value; later changes reach the
     * observer only through the PaletteListener that is given the preference getter.
     */
    public static void initPaletteCompat() {
        UserPrefs prefs = DrawerSettings.getPrefs();
        SettingGetter colorSource = prefs.colorSourcePref;
        ThemeObserver.followSystem = ArgChecks.areEqual(colorSource.get(), "follow_system");
        ThemeObserver.paletteListener = new PaletteListener(colorSource, prefs, null);

        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            ThemeObserver.paletteEnabled = true;
        } catch (ClassNotFoundException e) {
            throw new PaletteMissingException("You must include androidx.palette as a dependency to use Palette compat");
        }
        ThemeObserver current = SystemDarkModeHolder.getObserver();
        GlobalAppScope scope = GlobalAppScope.INSTANCE;

        // The palette collector runs on the IO dispatcher in the global app scope, so it outlives
        // any single screen and needs no caller to cancel it.
        LaunchHelper.launch(scope, BackgroundDispatchers.IO, null,
                new PaletteCollector(current, false, null), 2);
    }

    public static final DynamicColorFlow createDynamicColorFlow(Context context) {
        ArgChecks.checkNotNullParameter(context, "context");
        UserPrefs prefs = DrawerSettings.getPrefs();
        SettingFlow flow = SettingsWriter.toFlow(prefs.dynamicColorPref);
        CombinedFlow combinedFlow = CombineKt.combine(themeFlow, flow);
        return new DynamicColorFlow(combinedFlow, prefs, context);
    }

    /**
     * Combines three sources in the order theme, color scheme, dynamic colors;
     * createColorSchemeFlowVariant builds the same combination but passes 1 instead of 0 as the
     * last argument.
     */
    public static final ColorSchemeFlow createColorSchemeFlow(int amoledMode) {
        UserPrefs prefs = DrawerSettings.getPrefs();
        SettingFlow colorSchemeFlow = SettingsWriter.toFlow(prefs.colorSchemePref);
        SettingFlow dynamicColorsFlow = SettingsWriter.toFlow(prefs.dynamicColorsPref);
        FlowSource[] sources = new FlowSource[]{themeFlow, colorSchemeFlow, dynamicColorsFlow};
        CombinedFlow combinedFlow = CombineKt.combine(sources);
        return new ColorSchemeFlow(combinedFlow, prefs, amoledMode, 0);
    }

    public static final ThemeStateFlow getSurfaceColorFlow() {
        UserPrefs prefs = DrawerSettings.getPrefs();
        SettingFlow surfaceSchemeFlow = SettingsWriter.toFlow(prefs.surfaceSchemePref);
        SettingFlow surfaceToneFlow = SettingsWriter.toFlow(prefs.surfaceTonePref);
        SettingFlow adaptiveIconFlow = SettingsWriter.toFlow(prefs.adaptiveIconPref);
        FlowSource[] sources = new FlowSource[]{themeFlow,
                surfaceSchemeFlow, surfaceToneFlow, adaptiveIconFlow};
        CombinedFlow combinedFlow = CombineKt.combine(sources);
        return new ThemeStateFlow(combinedFlow, prefs, 8);
    }

    /**
     * An explicit "dark" or "light" wins; any other stored value, such as "follow_system", falls
     * back to the system night flag.
     */
    public static final boolean isDarkTheme(Context context) {
        ArgChecks.checkNotNullParameter(context, "<this>");
        String mode = (String) DrawerSettings.getPrefs().themeModePref.get();
        return ArgChecks.areEqual(mode, "dark") ? true :
                ArgChecks.areEqual(mode, "light") ? false : isSystemDarkMode(context);
    }

    public static final ThemeStateFlow getContrastFlow() {
        UserPrefs prefs = DrawerSettings.getPrefs();
        SettingFlow surfaceSchemeFlow = SettingsWriter.toFlow(prefs.surfaceSchemePref);
        SettingFlow surfaceToneFlow = SettingsWriter.toFlow(prefs.surfaceTonePref);
        SettingFlow contrastLevelFlow = SettingsWriter.toFlow(prefs.contrastLevelPref);
        CombinedFlow combinedFlow = CombineKt.combine(themeFlow, surfaceSchemeFlow,
                surfaceToneFlow, contrastLevelFlow);
        return new ThemeStateFlow(combinedFlow, prefs, 3);
    }

    /**
     * Reads the application context's configuration, not the caller's. For example, a uiMode of
     * 0x21 masks to 0x20, which is UI_MODE_NIGHT_YES, so the result is true.
     */
    public static final boolean isSystemDarkMode(Context context) {
        ArgChecks.checkNotNullParameter(context, "<this>");
        Configuration config = context.getApplicationContext().getResources().getConfiguration();
        return (config.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    public static final ContextFlow createAmoledFlow(Context context, boolean amoled) {
        ArgChecks.checkNotNullParameter(context, "context");
        return new ContextFlow(themeFlow, amoled, context, 1);
    }

    /**
     * Wraps themeFlow alone with no preference flows; the other ColorBlend getters differ only in
     * the integer passed.
     */
    public static final ColorBlend getTintFlow() {
        return new ColorBlend(themeFlow, 1);
    }

    public static final ThemeStateFlow getShapeFlow() {
        UserPrefs prefs = DrawerSettings.getPrefs();
        SettingFlow iconShapeFlow = SettingsWriter.toFlow(prefs.iconShapePref);
        CombinedFlow combinedFlow = CombineKt.combine(themeFlow, iconShapeFlow);
        return new ThemeStateFlow(combinedFlow, prefs, 6);
    }

    /**
     * Safe to call more than once: an existing ThemeObserver is re-initialized and reused, so
     * system receivers are registered only on the first call.
     */
    public static void initThemeManager(App app, UserPrefs userPrefs) {
        ArgChecks.checkNotNullParameter(userPrefs, "userPrefs");
        ThemeObserver current = ThemeObserver.instance;
        ThemeObserver observer;
        if (current != null) {
            current.init(app);
            observer = ThemeObserver.instance;
            // Guards against instance having been cleared during init.
            ArgChecks.checkNotNull(observer);
        } else {
            observer = new ThemeObserver(app);
            observer.init(app);
            boolean supportsOverlayColors = SystemDarkModeHolder.supportsOverlayColors();
            Handler handler = observer.handler;
            ThemeReceiver receiver = observer.themeReceiver;
            // Exactly one change source is registered, picked by capability: overlay broadcasts if
            // supported, otherwise the wallpaper colors listener on API 27 and later, otherwise
            // the older wallpaper-changed broadcast.
            if (supportsOverlayColors) {
                IntentFilter intentFilter = new IntentFilter(
                        "android.intent.action.OVERLAY_CHANGED");
                intentFilter.addDataScheme("package");
                // With the package scheme, this matches only overlay changes reported for the
                // literal package "android"; 0 is PatternMatcher.PATTERN_LITERAL.
                intentFilter.addDataSchemeSpecificPart("android", 0);
                app.registerReceiver(receiver, intentFilter, null, handler);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                WallpaperColorsCompat.addOnColorsChangedListener(
                        (WallpaperManager) observer.wallpaperManager.getValue(),
                        (WallpaperManager.OnColorsChangedListener) observer.colorsListener.getValue(),
                        handler);
            } else {
                IntentFilter themeFilter = new IntentFilter("android.intent.action.WALLPAPER_CHANGED");
                app.registerReceiver(receiver, themeFilter, null, handler);
            }
            // Published only after registration, so the reuse branch above never sees an observer
            // without a change source.
            ThemeObserver.instance = observer;
        }
        ThemeListener listener = new ThemeListener();
        ArrayList listeners = observer.listeners;
        // A new ThemeListener is created on every call. All are equal, so the duplicate check adds
        // only the first.
        if (!listeners.contains(listener))
            listeners.add(listener);

        // Runs on every call, so each call launches a new palette collector.
        initPaletteCompat();

        CoroutineDispatchers ui = CoroutineDispatchers.INSTANCE;
        CoroutineScope uiScope = Preconditions.createScope(ui);

        // The preference collector is launched in a fresh scope on the UI dispatcher, separate
        // from the palette work on IO.
        LaunchHelper.launch(uiScope, null, null,
                new UserPrefsCollector(userPrefs, ui, null), 3);
    }

    public static final ColorSchemeFlow createColorSchemeFlowVariant(int tone) {
        UserPrefs prefs = DrawerSettings.getPrefs();
        SettingFlow colorSchemeFlow = SettingsWriter.toFlow(prefs.colorSchemePref);
        SettingFlow dynamicColorsFlow = SettingsWriter.toFlow(prefs.dynamicColorsPref);
        CombinedFlow combinedFlow = CombineKt.combine(themeFlow, colorSchemeFlow, dynamicColorsFlow);
        return new ColorSchemeFlow(combinedFlow, prefs, tone, 1);
    }

    public static final ColorBlend getSecondaryColorFlow() {
        return new ColorBlend(themeFlow, 3);
    }

    public static final ColorBlend getTertiaryColorFlow() {
        return new ColorBlend(themeFlow, 4);
    }

    /**
     * startGroup and endGroup must pair on every path, which is why there is one exit after
     * endGroup. Unlike isDarkTheme, only "follow_system" consults the configuration, and every
     * value other than "dark" (including "light" or an unknown string) yields false.
     */
    public static boolean isDarkThemeComposable(ComposerHandle composer) {
        composer.startGroup(-1296552200);

        UserPrefs prefs = (UserPrefs) composer.consume(PrefsLocals.USER_PREFS);
        PrefState currentPreference =
                SettingsWriter.toComposeState(prefs.themeModePref, composer);

        boolean isThemeDark;
        if (ArgChecks.areEqual((String) currentPreference.getValue(), "follow_system")) {
            // Reads uiMode from the composition-local configuration so that a configuration change
            // can recompose callers.
            int configurationFlags = ((Configuration) composer
                    .consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).uiMode;
            isThemeDark = (configurationFlags & Configuration.UI_MODE_NIGHT_MASK)
                    == Configuration.UI_MODE_NIGHT_YES;
        } else {
            isThemeDark = ArgChecks.areEqual((String) currentPreference.getValue(), "dark");
        }

        composer.endGroup(false);
        return isThemeDark;
    }

    public static final ColorBlend getContentColorFlow() {
        return new ColorBlend(themeFlow, 5);
    }

    /**
     * Combines the theme with the custom accent and AMOLED preferences, in that order.
     */
    public static final ThemeStateFlow getPrimaryColorFlow() {
        UserPrefs prefs = DrawerSettings.getPrefs();
        SettingFlow customAccentFlow = SettingsWriter.toFlow(prefs.customAccentPref);
        SettingFlow amoledFlow = SettingsWriter.toFlow(prefs.amoledPref);
        CombinedFlow combinedFlow = CombineKt.combine(themeFlow, customAccentFlow, amoledFlow);
        return new ThemeStateFlow(combinedFlow, prefs, 0);
    }

    public static final ThemeStateFlow getBackgroundFlow() {
        UserPrefs prefs = DrawerSettings.getPrefs();
        SettingFlow backgroundColorFlow = SettingsWriter.toFlow(prefs.backgroundColorPref);
        CombinedFlow combinedFlow = CombineKt.combine(themeFlow, backgroundColorFlow);
        return new ThemeStateFlow(combinedFlow, prefs, 2);
    }

    /**
     * Uses integer 0, which is also passed by getPrimaryColorFlow, though that one builds a
     * ThemeStateFlow, not a ColorBlend.
     */
    public static final ColorBlend getDefaultFlow() {
        return new ColorBlend(themeFlow, 0);
    }
}
